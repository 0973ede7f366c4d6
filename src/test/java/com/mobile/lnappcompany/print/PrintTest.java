package com.mobile.lnappcompany.print;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.mobile.lnappcompany.AppRun;
import com.mobile.lnappcompany.R;
import com.mobile.lnappcompany.activity.blue.DeviceInfoSettingActivity;
import com.mobile.lnappcompany.activity.blue.DeviceListActivity;
import com.mobile.lnappcompany.activity.blue.NetDeviceInfoSettingActivity;
import com.mobile.lnappcompany.activity.blue.NetPrintListMgrActivity;
import com.mobile.lnappcompany.activity.blue.NetPrintModelActivity;
import com.mobile.lnappcompany.activity.blue.baseB.BaseBlueActivity;
import com.mobile.lnappcompany.activity.home.MainActivity;
import com.mobile.lnappcompany.activity.home.order.OrderDetailActivity;
import com.mobile.lnappcompany.utils.DateUtil;
import com.mobile.lnappcompany.utils.SPHelper;
import com.mobile.lnappcompany.utils.UserUtil;
import com.ralvatix.demo.gpsdkdemo.DeviceConnFactoryManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.nio.charset.Charset;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/** Bluetooth and built-in receipt printers with their templates, and network printers through the server. */
@RunWith(RobolectricTestRunner.class)
public class PrintTest {
    private static final Charset GB = Charset.forName("GB18030");
    private static final byte[] CUT = {0x1D, 0x56, 0x41, 0x00};
    private static final String MAC = "00:11:22:33:44:55";

    private Map<String, Object> shop;
    private String orderId;
    private String customer;
    private String lines;
    private String creditOrderNo;
    private String brand;

    @Before
    @org.junit.After
    public void freshPrinterState() {
        // the connection state lives in statics, as on a phone that keeps the app's process
        for (DeviceConnFactoryManager m : DeviceConnFactoryManager.getDeviceConnFactoryManagers()) {
            if (m != null && m.getConnState()) {
                m.closePort(0);
            }
        }
        java.util.Arrays.fill(DeviceConnFactoryManager.getDeviceConnFactoryManagers(), null);
        BaseBlueActivity.isConnect = false;
        com.mobile.lnappcompany.sunmi_v2.SunMiV2Deleate.service = null;
        if (brand != null) {
            org.robolectric.shadows.ShadowBuild.setBrand(brand);
        }
        SPHelper.getInstance().put("DeviceName", "").save();
        SPHelper.getInstance().put("DeviceAdress", "").save();
    }

    /** A fresh paid shop with a customer and one paid order of 2 boxes of apples at 8, as PayNewActivity sends it. */
    private void seedOrder() {
        shop = AppRun.paidShop();
        customer = id(AppRun.post("ShopCustomer/AddShopCustomer", "customerName=张三&phone=13800000000&creditMoney=0&arrear_max_day=0&remark=&province=&city=&shipping_address="));
        orderId = order("苹果");
    }

    /** A paid order of the customer's, 2 boxes at 8 of the named goods, kept in a warehouse of their own; its id. */
    private String order(String goodsName) {
        String warehouse = id(AppRun.post("Warehouse/EditWarehouse", "id=0&warehouse_name=一号库&warehouse_type=self&status=1"));
        AppRun.post("Provider/EditProviderGoods", "id=0&providerinfo_id=0&goods_code=&provider_goods_name=" + goodsName + "&package_type=定装"
                + "&package_standard=10&amount_unit=件&weight_unit=公斤&sale_price=10&goods_type=self&warehouse_id=" + warehouse + "&price_type=amount");
        Object stock = AppRun.server().store.select("stocks", r -> String.valueOf(r.get("warehouse_id")).equals(warehouse)).get(0).get("id");
        String date = DateUtil.getCurrentDate();
        lines = "[{\"batchgoods_id\":\"" + stock + "\",\"warehouse_id\":\"" + warehouse
                + "\",\"amount\":\"2\",\"weight\":\"20\",\"sale_price\":\"8\",\"price_type\":\"amount\"}]";
        return JSON.parseObject(AppRun.post("Order/AddOrderAndSettlement", "customerinfo_id=" + customer + "&orderDate=" + date + "&totalMoneys=16"
                + "&remark=&shipping_address=&detailsJsonStr=" + lines + "&gathering_sum=16&adjustment_money=0"
                + "&gathering_money=16&arrears_moneys=0&pay_type=0&settlementRemark=&in_basket=0&out_basket=0&otherFeeJsonStr=[]&cash=16"
                + "&alipay=0&wechat=0&bank_card=0&online=0&orderno=&gather_date=" + date)).getJSONObject("data").getString("order_id");
    }

    private static Map<String, Object> rec(Object... pairs) {
        Map<String, Object> out = new java.util.LinkedHashMap<>();
        for (int i = 0; i < pairs.length; i += 2) {
            out.put((String) pairs[i], pairs[i + 1]);
        }
        return out;
    }

    private static int num(Object value) {
        return value == null ? 0 : (int) Double.parseDouble(String.valueOf(value));
    }

    /** The same goods once more, on credit (as OrderConfirmActivity sends it), and the customer's arrears screen, loaded. */
    private Activity arrears(Activity from) {
        creditOrderNo = JSON.parseObject(AppRun.post("Order/AddOrder", "customerinfo_id=" + customer + "&orderDate=" + DateUtil.getCurrentDate()
                + "&totalMoneys=16&remark=&shipping_address=&in_basket=0&out_basket=0&detailsJsonStr=" + lines + "&otherFeeJsonStr=[]&orderno="))
                .getJSONObject("data").getString("orderno");
        com.mobile.lnappcompany.activity.home.arrears.ArrearsDetailActivity.start(from, Integer.parseInt(customer));
        Activity detail = AppRun.next(from);
        AppRun.waitFor(() -> AppRun.texts(detail).contains("张三"));
        return detail;
    }

    /** A provider's settlement bill for today's sales, and its screen, opened as the bill list opens it, loaded. */
    private Activity bill(Activity from) {
        String provider = id(AppRun.post("Provider/EditProviderInfo", "id=0&provider_name=王五&phone=&service_type=按销售金额"
                + "&servicefee_ratio=0&tax_ratio=0&unload_ratio=0&per_fee=0"));
        String date = DateUtil.getCurrentDate();
        String bill = JSON.parseObject(AppRun.post("ProviderReport/AddProviderBill", "billno=JS1&provider_id=" + provider
                + "&provider_name=王五&service_type=按销售金额&servicefee_ratio=0&service_fee=0&count_way=按时间&batch_id=&batchno="
                + "&start_date=" + date + "&end_date=" + date + "&sumListJsonStr=[]&sale_money=0&sale_amount=0&sale_weight=0"
                + "&unload_type=按销售金额&unload_ratio=0&unload_fee=0&tax_ratio=0&tax_fee=0&balance=0&remark=&billFeesJson=[]"
                + "&old_id=&lastGoodsJson=[]&car_no=")).getString("data");
        com.mobile.lnappcompany.activity.home.providerbill.BillDetailActivity.start(from, bill);
        Activity detail = AppRun.next(from);
        AppRun.waitFor(() -> AppRun.texts(detail).stream().anyMatch(t -> t.contains("王五")));
        return detail;
    }

    private static String id(String answer) {
        return JSON.parseObject(answer).getJSONObject("data").getString("id");
    }

    /** The home screen, loaded (the shop's printer ids saved from GetShop). */
    private MainActivity home() {
        MainActivity main = AppRun.start(MainActivity.class);
        AppRun.waitFor(() -> UserUtil.getOrderManage(RuntimeEnvironment.getApplication()) == 1
                && ((TextView) main.findViewById(R.id.tv_work_time)).getText().length() > 0);
        return main;
    }

    /** The order's detail screen, opened as the order list opens it, loaded. */
    private Activity orderDetail(Activity from) {
        OrderDetailActivity.start(from, Integer.parseInt(orderId));
        Activity detail = AppRun.next(from);
        AppRun.waitFor(() -> AppRun.texts(detail).stream().anyMatch(t -> t.startsWith("单号：")));
        return detail;
    }

    /** Taps the row or button that shows the text. */
    private static void tap(Activity activity, String text) {
        AppRun.waitFor(() -> AppRun.find(activity.getWindow().getDecorView(), text) != null);
        View view = AppRun.find(activity.getWindow().getDecorView(), text);
        while (!view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void tap(Activity activity, int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Opens the screen for a result, lets the person pick, and hands the result back. */
    private static void pick(Activity from, int button, String choice) {
        tap(from, button);
        Intent request = shadowOf(from).peekNextStartedActivityForResult().intent;
        Activity chooser = AppRun.next(from);
        tap(chooser, choice);
        shadowOf(from).receiveResult(request, shadowOf(chooser).getResultCode(), shadowOf(chooser).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Collects what the printer receives, on a thread of its own, as a printer does. */
    private static ByteArrayOutputStream receive(InputStream in) {
        ByteArrayOutputStream got = new ByteArrayOutputStream();
        Thread t = new Thread(() -> {
            byte[] buf = new byte[4096];
            try {
                for (int n; (n = in.read(buf)) > 0; ) {
                    synchronized (got) {
                        got.write(buf, 0, n);
                    }
                }
            } catch (Exception ignored) {
                // the connection closed
            }
        });
        t.setDaemon(true);
        t.start();
        return got;
    }

    private static boolean holds(ByteArrayOutputStream got, byte[] part) {
        byte[] all;
        synchronized (got) {
            all = got.toByteArray();
        }
        outer:
        for (int i = 0; i + part.length <= all.length; i++) {
            for (int j = 0; j < part.length; j++) {
                if (all[i + j] != part[j]) {
                    continue outer;
                }
            }
            return true;
        }
        return false;
    }

    /** A receipt of the order: shop, goods and total in GB18030, ending with the cut. */
    private void assertReceipt(ByteArrayOutputStream got) {
        AppRun.waitFor(() -> holds(got, CUT));
        String text = new String(got.toByteArray(), GB);
        for (String part : List.of(String.valueOf(shop.get("shop_name")), "张三", "苹果", "16.00")) {
            assertTrue(part + " in " + text, holds(got, part.getBytes(GB)));
        }
    }

    @Test
    public void bluetoothPrinterIsChosenAndPrintsTheOrder() throws Exception {
        seedOrder();
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_SCAN);
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        shadowOf(adapter).setEnabled(true);
        BluetoothDevice printer = adapter.getRemoteDevice(MAC);
        shadowOf(printer).setName("GP-58");
        shadowOf(printer).setBondState(BluetoothDevice.BOND_BONDED);

        MainActivity main = home();
        // no printer: 打印设置 opens the device list
        tap(main, R.id.btn_printer_setting);
        Activity first = AppRun.next(main);
        assertTrue(first instanceof DeviceListActivity);
        first.finish();

        // printing with no printer connected offers the device list
        Activity detail = orderDetail(main);
        tap(detail, R.id.tv_print);
        Dialog offer = ShadowDialog.getLatestDialog();
        offer.findViewById(R.id.btn_sure).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Activity list = AppRun.next(detail);
        assertTrue(list instanceof DeviceListActivity);
        assertTrue(adapter.isDiscovering());
        // the adapter reports the paired printer it finds
        list.sendBroadcast(new Intent(BluetoothDevice.ACTION_FOUND).putExtra(BluetoothDevice.EXTRA_DEVICE, printer));
        tap(list, "GP-58");
        AppRun.waitFor(() -> BaseBlueActivity.isConnect && shadowOf(list).peekNextStartedActivity() != null);
        assertEquals(MAC, SPHelper.getInstance().getString("DeviceAdress", ""));
        Activity info = AppRun.next(list);
        assertTrue(info instanceof DeviceInfoSettingActivity);
        AppRun.waitFor(() -> AppRun.texts(info).containsAll(List.of("GP-58", MAC, "已连接", "1")));

        // the receipt goes to the printer over its RFCOMM socket
        ByteArrayOutputStream got = receive(shadowOf(printer.createRfcommSocketToServiceRecord(
                UUID.fromString("00001101-0000-1000-8000-00805F9B34FB"))).getOutputStreamSink());
        tap(detail, R.id.tv_print);
        assertReceipt(got);
        // no template set: 模板1, with the unit price
        assertTrue(holds(got, "8.00".getBytes(GB)));
        AppRun.waitFor(() -> num(AppRun.server().store.find("orders", orderId).get("print_time")) == 1);

        // the template chosen is kept by the server
        pick(info, R.id.ll_model, "模板2");
        assertEquals("模板2", ((TextView) info.findViewById(R.id.tv_model)).getText().toString());
        tap(info, R.id.tv_save);
        AppRun.waitFor(info::isFinishing);
        assertEquals("模板2", ((Map<?, ?>) shop.get("print")).get("template"));

        synchronized (got) {
            got.reset();
        }
        tap(detail, R.id.tv_print);
        assertReceipt(got);
        // 模板2 leaves the unit price out of the goods lines
        assertFalse(holds(got, "8.00".getBytes(GB)));

        // the customer's arrears (the order on credit) print to the same printer
        tap(arrears(main), R.id.btn_print);
        AppRun.waitFor(() -> holds(got, creditOrderNo.getBytes(GB)));

        // printed as a sale, not as a return: its number with its total, and its baskets
        AppRun.waitFor(() -> holds(got, (creditOrderNo + "16").getBytes(GB)) && holds(got, (DateUtil.getCurrentDate() + "     0").getBytes(GB)));

        // and so does a provider's settlement bill
        tap(bill(main), R.id.ll_print);
        AppRun.waitFor(() -> holds(got, "王五".getBytes(GB)) && holds(got, "结算单".getBytes(GB)));

        // a goods name that wraps onto more than ten lines prints whole
        orderId = order("长".repeat(199) + "尾");
        synchronized (got) {
            got.reset();
        }
        tap(orderDetail(main), R.id.tv_print);
        AppRun.waitFor(() -> holds(got, CUT) && holds(got, "尾".getBytes(GB)));
    }

    @Test
    public void builtInSunmiPrinterPrintsTheOrder() throws Exception {
        seedOrder();
        brand = android.os.Build.BRAND;
        org.robolectric.shadows.ShadowBuild.setBrand("SUNMI");
        MainActivity main = home();
        AppRun.waitFor(() -> com.mobile.lnappcompany.sunmi_v2.SunMiV2Deleate.getService() != null && BaseBlueActivity.isConnect);
        tap(orderDetail(main), R.id.tv_print);
        Field buffer = com.sunmi.peripheral.printer.SunmiPrinterService.class.getDeclaredField("buffer");
        buffer.setAccessible(true);
        List<?> printed = (List<?>) buffer.get(com.mobile.lnappcompany.sunmi_v2.SunMiV2Deleate.getService());
        AppRun.waitFor(() -> !printed.isEmpty());
        android.graphics.Bitmap receipt = (android.graphics.Bitmap) printed.get(0);
        assertEquals(383, receipt.getWidth());
        assertTrue(receipt.getHeight() > 0);
    }

    /** The network template picker, given a template index that the shop's list no longer holds, still takes a tap. */
    @Test
    public void networkTemplatePickerTakesATapPastAnOldIndex() {
        shop = AppRun.paidShop();
        AppRun.server().store.insert("printModels", rec("shop_id", String.valueOf(shop.get("id")), "print_title", "标准小票"));
        Activity picker = AppRun.start(NetPrintModelActivity.class, new Intent(RuntimeEnvironment.getApplication(), NetPrintModelActivity.class).putExtra("model", 2));
        tap(picker, "标准小票");
        assertTrue(picker.isFinishing());
        assertEquals(100, shadowOf(picker).getResultCode());
        assertEquals(0, shadowOf(picker).getResultIntent().getIntExtra("result", -1));
    }

    @Test
    public void networkPrinterIsBoundAndPrintsThroughTheServer() throws Exception {
        seedOrder();
        // the shop's cloud printer and print models are set up by the back office, outside the app
        String shopId = String.valueOf(shop.get("id"));
        AppRun.server().store.insert("printers", rec("shop_id", shopId, "printer_name", "前台云打印", "printer_no", "918500123"));
        AppRun.server().store.insert("printModels", rec("shop_id", shopId, "print_title", "标准小票"));
        Map<String, Object> narrow = AppRun.server().store.insert("printModels", rec("shop_id", shopId, "print_title", "窄幅小票"));

        MainActivity main = home();
        assertTrue(UserUtil.getShopPrinterId(main) > 0);
        // the user has no printer yet: printing opens the printer list
        Activity detail = orderDetail(main);
        tap(detail, R.id.tv_print);
        assertTrue(AppRun.next(detail) instanceof NetPrintListMgrActivity);

        tap(main, R.id.btn_printer_setting);
        Activity list = AppRun.next(main);
        assertTrue(list instanceof NetPrintListMgrActivity);
        tap(list, "前台云打印");
        Activity setting = AppRun.next(list);
        assertTrue(setting instanceof NetDeviceInfoSettingActivity);
        AppRun.waitFor(() -> AppRun.texts(setting).contains("918500123"));
        // the screen's own template list, which saving needs, comes back apart from the chooser's
        Field models = NetDeviceInfoSettingActivity.class.getDeclaredField("mList");
        models.setAccessible(true);
        AppRun.waitFor(() -> {
            try {
                return !((List<?>) models.get(setting)).isEmpty();
            } catch (IllegalAccessException e) {
                throw new AssertionError(e);
            }
        });
        pick(setting, R.id.ll_model, "窄幅小票");
        tap(setting, R.id.iv_add);
        tap(setting, R.id.tv_save);
        AppRun.waitFor(() -> UserUtil.getUserPrinterId(main) > 0 && setting.isFinishing());
        Map<String, Object> mine = AppRun.server().store.ofShop("userPrinters", shopId).get(0);
        assertEquals(num(narrow.get("id")), num(mine.get("print_model_id")));
        assertEquals(2, num(mine.get("print_times")));

        tap(detail, R.id.tv_print);
        AppRun.waitFor(() -> !AppRun.server().store.ofShop("printJobs", shopId).isEmpty());
        Map<String, Object> job = AppRun.server().store.ofShop("printJobs", shopId).get(0);
        assertEquals("918500123", job.get("printer_no"));
        assertEquals(orderId, String.valueOf(job.get("ref_id")));

        // the customer's arrears print there too
        tap(arrears(main), R.id.btn_print);
        AppRun.waitFor(() -> AppRun.server().store.ofShop("printJobs", shopId).size() == 2);
        assertEquals(customer, String.valueOf(AppRun.server().store.ofShop("printJobs", shopId).get(1).get("ref_id")));
    }
}
