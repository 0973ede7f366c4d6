/*
 * Records a customer's unpaid debt. The screen collects a customer, a date, an amount, an optional
 * remark and some picked photos, then sends them through RetrofitHelper.addCustomerArrears. The
 * customer comes from the "user" intent extra or from a Message event with what 10001. The date
 * comes from the CalendarList overlay, and the photos come from ImagePicker's grid screen through
 * onActivityResult. mList is shared by the photo grid adapter and the submit step, and it always
 * ends with an empty ImageItem that serves as the add cell.
 */
package com.mobile.lnappcompany.activity.home.arrears;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ActivityUtils;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.mobile.lnappcompany.R;
import com.mobile.lnappcompany.activity.base.BaseActivity;
import com.mobile.lnappcompany.activity.customermgr.CustomerMgrActivity;
import com.mobile.lnappcompany.adapter.AdapterAddArrearsImgList;
import com.mobile.lnappcompany.customerhelper.User;
import com.mobile.lnappcompany.listener.ItemClickListener;
import com.mobile.lnappcompany.net.ICallBack;
import com.mobile.lnappcompany.net.RetrofitHelper;
import com.mobile.lnappcompany.net.helper.MyOnSubscribe;
import com.mobile.lnappcompany.utils.DateUtil;
import com.mobile.lnappcompany.utils.MyToast;
import com.mobile.lnappcompany.utils.load.GlideImageLoader;
import com.mobile.lnappcompany.widget.CalendarList;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.Observable;
import rx.functions.Action1;

public class AddArrearsActivity extends BaseActivity {

    @BindView(R.id.text_title)
    TextView text_title;
    @BindView(R.id.tv_time)
    TextView tv_time;
    @BindView(R.id.tv_customer_name)
    TextView tv_customer_name;
    @BindView(R.id.cl_add_remark_button)
    ConstraintLayout cl_add_remark_button;
    @BindView(R.id.cl_add_remark)
    ConstraintLayout cl_add_remark;

    @BindView(R.id.et_remark)
    EditText et_remark;
    @BindView(R.id.et_money)
    EditText et_money;

    @BindView(R.id.recycler_view)
    RecyclerView recycler_view;
    @BindView(R.id.btn_add)
    Button btn_add;
    @BindView(R.id.calendarList)
    CalendarList calendarList;
    /**
     * Selected customer. It stays null until the intent extra or an event sets it, and submission
     * refuses to run while it is null.
     */
    private User itemBean;
    /**
     * Date sent with the record. It starts as today's date in initViews and is replaced only by a
     * single-day calendar pick.
     */
    private String mSelectDate = "";
    private AdapterAddArrearsImgList adapter;
    /**
     * Photo grid contents. The last element is always a pathless placeholder, so picked images
     * occupy indices 0 to size-2.
     */
    private List<ImageItem> mList = new ArrayList<>();

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_add_arrears;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        text_title.setText("赊欠录入");
        initImagePicker();

        //赊欠录入：有默认选中用户
        itemBean = (User) getIntent().getSerializableExtra("user");
        if (itemBean != null) {
            tv_customer_name.setText(itemBean.getName());
        }

        mSelectDate = DateUtil.getCurrentDate();
        tv_time.setText(mSelectDate);
        tv_time.setTextColor(getResources().getColor(R.color.B33));

        // Seeds the placeholder so the grid shows one add cell before any image is picked.
        mList.add(new ImageItem());
        recycler_view.setLayoutManager(new GridLayoutManager(mContext, 3));
        adapter = new AdapterAddArrearsImgList(mList);
        adapter.setItemClickListener(new ItemClickListener() {
            @Override
            public void onItemClick(View v, Object object) {
                // Only the last cell opens the picker. For example, with two images picked the
                // list has size 3, so only position 2 reacts and taps on the images do nothing.
                int position = (int) object;
                if (position == mList.size() - 1) {
                    setAlbum();
                }
            }
        });
        recycler_view.setAdapter(adapter);

        // In single-day mode a pick arrives through singleSelected, while selected and close only
        // dismiss the overlay.
        calendarList.setSingleDay(true);
        calendarList.setOnDateSelected(new CalendarList.OnDateSelected() {
            //选中日期
            @Override
            public void selected(String cycleTime, String endTime) {
                // Every callback hides the calendar and shows btn_add again, undoing what the
                // layout_select_time click hid.
                calendarList.setVisibility(View.GONE);
                btn_add.setVisibility(View.VISIBLE);
            }

            @Override
            public void singleSelected(String time) {
                calendarList.setVisibility(View.GONE);
                mSelectDate = time;
                tv_time.setText(mSelectDate);
                tv_time.setTextColor(getResources().getColor(R.color.B33));
                btn_add.setVisibility(View.VISIBLE);
            }

            //点击关闭
            @Override
            public void close() {
                calendarList.setVisibility(View.GONE);
                btn_add.setVisibility(View.VISIBLE);
            }

        });
        registerEvent();
        rxAndroidClick();
    }

    private void rxAndroidClick() {
        // throttleFirst lets the first tap in each one-second window through and drops the rest,
        // so a quick double tap sends one record, not two.
        Observable.create(new MyOnSubscribe(btn_add))
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(new Action1<View>() {
                    @Override
                    public void call(View view) {
                        addCustomerArrears();
                    }
                });
    }

    /**
     * EventBus subscriber run on the main thread. Only what 10001 is handled; its obj must be a
     * User, and it replaces any customer chosen earlier. Other codes are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(Message msg) {
        switch (msg.what) {
            case 10001:
                itemBean = (User) msg.obj;
                tv_customer_name.setText(itemBean.getName());
                break;
        }
    }

    @Override
    protected void initDatas() {

    }

    /**
     * Opens the screen with no customer preselected, so one must be picked before submitting.
     */
    public static void start(Context context) {
        Intent mIntent = new Intent(context, AddArrearsActivity.class);
        context.startActivity(mIntent);
    }

    /**
     * Passes the customer as the "user" extra that initViews reads to preselect it.
     */
    public static void start(Context context, User user) {
        Intent mIntent = new Intent(context, AddArrearsActivity.class);
        mIntent.putExtra("user", user);
        context.startActivity(mIntent);
    }

    @OnClick({R.id.ll_back, R.id.cl_add_remark_button, R.id.layout_select_time,R.id.layout_select_customer,  R.id.tv_clear})
    public void OnClick(View v) {
        switch (v.getId()) {
            case R.id.layout_select_customer:
                // Finishes any running CustomerMgrActivity before starting a new one for the pick.
                ActivityUtils.finishActivity(CustomerMgrActivity.class);
                CustomerMgrActivity.start(mContext, true, false);
                break;
            case R.id.ll_back:
                finish();
                break;
            case R.id.layout_select_time:
                // btn_add stays hidden while the calendar is open, so no submit can happen in the
                // middle of a date pick.
                calendarList.setVisibility(View.VISIBLE);
                btn_add.setVisibility(View.GONE);
                break;
            case R.id.cl_add_remark_button:
                // Reveals the remark field and hides its button; nothing in this class hides the
                // field again.
                cl_add_remark_button.setVisibility(View.GONE);
                cl_add_remark.setVisibility(View.VISIBLE);
                break;
            case R.id.tv_clear:
                et_remark.setText("");
                break;
        }
    }

    /**
     * Sets up the shared ImagePicker instance with the camera shown, no cropping and at most 9
     * images. initViews calls it first so these settings are in place before setAlbum can launch
     * the picker.
     */
    private void initImagePicker() {
        ImagePicker imagePicker = ImagePicker.getInstance();
        imagePicker.setImageLoader(new GlideImageLoader());   //设置图片加载器
        imagePicker.setShowCamera(true);  //显示拍照按钮
        imagePicker.setCrop(false);        //不允许裁剪
        imagePicker.setSaveRectangle(true); //是否按矩形区域保存
        imagePicker.setSelectLimit(9);    //选中数量限制

    }

    private void setAlbum() {
        Intent intent = new Intent(this, ImageGridActivity.class);
        // Request code 100 is matched in onActivityResult; results for other request codes are not
        // treated as image picks.
        startActivityForResult(intent, 100);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Any other result code leaves mList unchanged.
        if (resultCode == ImagePicker.RESULT_CODE_ITEMS) {
            if (data != null && requestCode == 100) {
                ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra(ImagePicker.EXTRA_RESULT_ITEMS);
                // A new pick replaces earlier picks instead of adding to them, and the placeholder
                // is re-added last to keep the add cell. For example, picking 3 images gives a
                // list of 4.
                mList.clear();
                mList.addAll(images);
                mList.add(new ImageItem());
                adapter.setNewData(mList);
            } else {
                MyToast.showToast(mContext, "未选择图片");
            }
        }
    }

    //添加客户赊欠
    private void addCustomerArrears() {
        String money = et_money.getText().toString().trim();
        // Checks run in the order customer, date, amount. The first missing value shows its toast
        // and stops, so nothing is sent. The amount is sent as the trimmed text, with no numeric
        // parsing here.
        if (itemBean == null) {
            MyToast.showToast(mContext, "请选择客户");
            return;
        }
        if (TextUtils.isEmpty(mSelectDate)) {
            MyToast.showToast(mContext, "请选择日期");
            return;
        }
        if (TextUtils.isEmpty(money)) {
            MyToast.showToast(mContext, "请输入欠款金额");
            return;
        }

        ICallBack callBack = new ICallBack() {
            @Override
            public void onSuccess(String result) {
                // The request may finish after the screen has closed, and this check stops the
                // toast and finish on an activity that is no longer alive.
                if (!ActivityUtils.isActivityAlive(mContext)) {
                    return;
                }
                MyToast.showToast(mContext, "录入成功");
                finish();
            }

            @Override
            public void onFail(String result) {
                // The failure text is shown as is, and the screen stays open so the user can
                // retry.
                MyToast.showToast(mContext, result);

            }
        };
        // The picked images (the trailing add cell has no path), joined by commas as the order details read them.
        StringBuilder pictures = new StringBuilder();
        // For example, [a.jpg, b.jpg, placeholder] gives "a.jpg,b.jpg"; with only the placeholder
        // the string is empty.
        for (ImageItem item : mList) {
            if (!TextUtils.isEmpty(item.path)) {
                pictures.append(pictures.length() == 0 ? "" : ",").append(item.path);
            }
        }
        // The remark is trimmed and is empty when the remark field was never opened or was
        // cleared.
        RetrofitHelper.getInstance().addCustomerArrears(callBack,itemBean.getId(), mSelectDate, money,pictures.toString(),et_remark.getText().toString().trim());
    }
}
