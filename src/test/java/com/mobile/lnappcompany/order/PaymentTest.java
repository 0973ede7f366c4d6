/*
 * Drives the pay screens end to end and checks the gathering and order rows the server stored.
 * walkInPay() seeds a shop, picks 2件 苹果 and 15公斤 香蕉 (100 + 60 = 160) for 散客, and returns the pay
 * screen that opens. type() fills a payment row's amount, and sure() confirms the latest dialog.
 * The arrears test instead seeds two open orders with Counter.order and pays them from the
 * customer's arrears screen.
 */
package com.mobile.lnappcompany.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.widget.EditText;

import com.mobile.lnappcompany.AppRun;
import com.mobile.lnappcompany.R;
import com.mobile.lnappcompany.activity.home.arrears.ArrearsDetailActivity;
import com.mobile.lnappcompany.activity.home.order.AddOrderSuccessActivity;
import com.mobile.lnappcompany.activity.home.order.PayNewActivity;

import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;

import com.mobile.lnappcompany.views.QrCodeDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class PaymentTest {

    /** A walk-in sale paid half in cash and half by WeChat: one gathering holds both parts and the order is paid. */
    @Test
    public void aWalkInSaleIsPaidInCashAndWeChat() {
        Activity pay = walkInPay();
        assertTrue(pay instanceof PayNewActivity);

        Counter.click(pay, R.id.pay_multiple);
        // 200 is more than the 160 due, so the screen caps the amount and shows the toast checked
        // next.
        type(pay, R.id.item_wechat, "200");
        assertEquals("最大金额不能超过应收，已修改为最大能输入金额", ShadowToast.getTextOfLatestToast());
        // With 80 by WeChat and cash still empty, 80 of the 160 would stay unpaid, and the add is
        // refused for this walk-in customer.
        type(pay, R.id.item_wechat, "80");
        Counter.click(pay, R.id.btn_add);
        assertEquals("临时客户不能有下欠", ShadowToast.getTextOfLatestToast());
        type(pay, R.id.item_cash, "80");
        Counter.click(pay, R.id.btn_add);
        sure();

        // The gathering row only exists once the payment request has been answered, so the test
        // polls until it appears.
        AppRun.waitFor(() -> !Counter.rows("gatherings").isEmpty());
        Map<String, Object> g = Counter.rows("gatherings").get(0);
        assertEquals(80.0, ((Number) g.get("cash")).doubleValue(), 0.001);
        assertEquals(80.0, ((Number) g.get("wechat")).doubleValue(), 0.001);
        // The two parts add up to the full sale: 80 + 80 = 160.
        assertEquals(160.0, ((Number) g.get("gathering_money")).doubleValue(), 0.001);
        Map<String, Object> order = Counter.rows("orders").get(0);
        // pay_status 1 is what a fully paid order is expected to hold.
        assertEquals(1, ((Number) order.get("pay_status")).intValue());
        assertEquals(1, ((Number) order.get("customer_id")).intValue());
        Activity done = AppRun.next(pay);
        assertTrue(done instanceof AddOrderSuccessActivity);
        assertTrue(AppRun.texts(done).contains("订单号：" + order.get("orderno")));
    }

    /** Paying by QR shows the code the server drew; no payment is recorded until one is made. */
    @Test
    public void aQrPaymentShowsTheCodeAndRecordsNothingByItself() {
        Activity pay = walkInPay();

        Counter.click(pay, R.id.pay_qrcode);
        // The dialog is waited for because it shows only after the code has been fetched.
        AppRun.waitFor(() -> ShadowDialog.getLatestDialog() instanceof QrCodeDialog);
        ImageView code = ShadowDialog.getLatestDialog().findViewById(R.id.qr_code);
        // A BitmapDrawable in the image view shows that a code image was set.
        assertTrue(code.getDrawable() instanceof BitmapDrawable);
        assertTrue(Counter.rows("gatherings").isEmpty());
    }

    /** After the QR code was shown, the sale can still be paid in cash. */
    @Test
    public void aSaleCanBePaidInCashAfterTheQrCodeWasShown() {
        Activity pay = walkInPay();

        Counter.click(pay, R.id.pay_qrcode);
        AppRun.waitFor(() -> ShadowDialog.getLatestDialog() instanceof QrCodeDialog);
        // The QR dialog is closed so that the cash button beneath it can be tapped.
        ShadowDialog.getLatestDialog().dismiss();
        Counter.click(pay, R.id.pay_cash);
        // No amount is typed, and the stored gathering still comes to the whole 160.
        Counter.click(pay, R.id.btn_add);
        // the confirm dialog is shown
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        sure();

        AppRun.waitFor(() -> !Counter.rows("gatherings").isEmpty());
        assertEquals(160.0, ((Number) Counter.rows("gatherings").get(0).get("gathering_money")).doubleValue(), 0.001);
    }

    /** Two open orders of a customer (230 owed) settled with 100 from the arrears screen: 130 is still owed. */
    @Test
    public void settlingACustomersOpenOrdersLowersTheArrears() {
        Counter shop = Counter.shop();
        // 2件 × 50 = 100.
        shop.order("2", "0");
        // 32.5公斤 × 4 = 130, so the customer owes 100 + 130 = 230, the figure the pay screen is
        // awaited to show.
        shop.order("0", "32.5");
        ArrearsDetailActivity arrears = AppRun.start(ArrearsDetailActivity.class,
                new android.content.Intent(RuntimeEnvironment.getApplication(), ArrearsDetailActivity.class).putExtra("customerId", Integer.parseInt(shop.customerId)));
        AppRun.waitFor(() -> AppRun.texts(arrears).contains("张三"));
        Counter.click(arrears, R.id.btn_pay);
        Counter.click(arrears, R.id.ll_pay_now);
        Activity pay = AppRun.next(arrears);
        AppRun.waitFor(() -> AppRun.texts(pay).contains("230"));
        type(pay, R.id.item_gathering, "100");
        Counter.click(pay, R.id.btn_add);
        sure();

        AppRun.waitFor(() -> !Counter.rows("gatherings").isEmpty());
        Map<String, Object> g = Counter.rows("gatherings").get(0);
        assertEquals(100.0, ((Number) g.get("gathering_money")).doubleValue(), 0.001);
        // One gathering covers both open orders.
        assertEquals(2, ((java.util.List<?>) g.get("order_ids")).size());
        // Adds up the totals of orders still marked unpaid. Getting 130 means the 100 apple order
        // was settled and the 130 banana order stayed open.
        double owed = 0;
        for (Map<String, Object> o : Counter.rows("orders")) {
            owed += ((Number) o.get("pay_status")).intValue() == 0 ? ((Number) o.get("total_money")).doubleValue() : 0;
        }
        assertEquals(130.0, owed, 0.001);
    }

    /** Types an amount into a payment row, as a person does after tapping it. */
    static void type(Activity pay, int item, String amount) {
        // The amount box is looked up inside the given payment row, because every row shares the
        // et_content id.
        EditText field = pay.findViewById(item).findViewById(R.id.et_content);
        field.requestFocus();
        field.setText(amount);
        AppRun.waitFor(() -> true);
    }

    /** Confirms the payment dialog. */
    static void sure() {
        // This relies on the confirm dialog being the latest one shown, which holds because
        // callers tap btn_add just before.
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.btn_sure).performClick();
        AppRun.waitFor(() -> true);
    }

    /** A new shop's walk-in sale, counted and confirmed for 散客, and the pay screen it opens. */
    private static Activity walkInPay() {
        // The returned Counter is not kept; only the rows it seeded are needed.
        Counter.shop();
        Activity confirm = SaleOrderTest.pickAndCount(Counter.openOrderEntry());
        Counter.click(confirm, R.id.layout_select_provider);
        // The customer list opened from the confirm screen is tapped on 散客.
        Counter.tap(AppRun.next(confirm), "散客");
        // The button text is waited for before btn_add is tapped for the pay screen.
        AppRun.waitFor(() -> AppRun.texts(confirm).contains("收银"));
        Counter.click(confirm, R.id.btn_add);
        return AppRun.next(confirm);
    }
}
