/*
 * Shows one shop customer's details, fetched from the server by the id passed to start(), and
 * routes the user from here to edit, account-binding, credit and order screens. initViews reads
 * the id, and onResume fetches the record on every return to the foreground, so the views are
 * refilled after any screen opened from OnClick closes. The fetch stores the record and its bind
 * and status flags in fields, and the click handler, unbind and status-toggle requests then read
 * or flip those fields locally.
 */
package com.mobile.lnappcompany.activity.customermgr;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.TypeReference;
import com.mobile.lnappcompany.R;
import com.mobile.lnappcompany.activity.base.BaseActivity;
import com.mobile.lnappcompany.activity.home.arrears.AddArrearsActivity;
import com.mobile.lnappcompany.activity.home.arrears.ArrearsDetailActivity;
import com.mobile.lnappcompany.activity.home.arrears.ArrearsMgrActivity;
import com.mobile.lnappcompany.activity.home.order.OrderMgrActivity;
import com.mobile.lnappcompany.customerhelper.User;
import com.mobile.lnappcompany.entity.CustomerInfo;
import com.mobile.lnappcompany.entity.MqResult;
import com.mobile.lnappcompany.net.ICallBack;
import com.mobile.lnappcompany.net.RetrofitHelper;
import com.mobile.lnappcompany.utils.GlideUtil;
import com.mobile.lnappcompany.utils.JsonUtil;
import com.mobile.lnappcompany.utils.LogTagUtils;
import com.mobile.lnappcompany.utils.MyToast;
import com.mobile.lnappcompany.utils.UserUtil;

public class CustomerInfoActivity extends BaseActivity {
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_phone)
    TextView tv_phone;
    @BindView(R.id.tv_credit)
    TextView tv_credit;
    @BindView(R.id.iv_head)
    ImageView iv_head;
    @BindView(R.id.iv_wechat_head)
    ImageView iv_wechat_head;
    @BindView(R.id.iv_open_state)
    ImageView iv_open_state;
    @BindView(R.id.btn_return)
    TextView btn_save;
    @BindView(R.id.text_title)
    TextView text_title;
    @BindView(R.id.tv_sheqian_money)
    TextView tv_sheqian_money;
    @BindView(R.id.tv_unbind)
    TextView tv_unbind;
    @BindView(R.id.tv_bind_title)
    TextView tv_bind_title;
    @BindView(R.id.cl_unbind)
    ConstraintLayout cl_unbind;
    /**
     * Customer id taken from the "customerId" extra; when it is null or empty, onResume never
     * fetches and data stays null.
     */
    private String id;
    /**
     * Customer status flag from the server, where 1 shows iv_open_state as selected;
     * changeCustomerStatus sends the opposite value and flips this field only on success.
     */
    private int status;
    /**
     * Account-binding flag from the server, where 1 means bound; it picks between the unbind
     * request and the binding screen in OnClick.
     */
    private int bindState;
    /**
     * Last record fetched, or null until a fetch succeeds; the permission-gated navigation cases
     * read its id and name.
     */
    private CustomerInfo data;

    public void onCreate(Bundle savedInstanceState) {
        setBar();
        super.onCreate(savedInstanceState);
    }

    protected void initDatas() {
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        text_title.setText("客户详情");
        // The fetch is left to onResume, which also runs right after creation, so the first load
        // and every later refresh take the same path.
        id = getIntent().getStringExtra("customerId");

    }

    @Override
    protected void onResume() {
        super.onResume();
        if (!TextUtils.isEmpty(id)) {
            getCustomerInfo(id);
        }
    }

    private void getCustomerInfo(String id) {
        ICallBack callBack = new ICallBack() {
            @Override
            public void onSuccess(String result) {
                LogTagUtils.logInfo(result);
                try {
                    // The generic TypeReference lets the JSON data field be deserialized as
                    // CustomerInfo rather than a plain map, which is what makes the cast below
                    // work.
                    MqResult mqResult = JsonUtil.parseObject(result, new TypeReference<MqResult<CustomerInfo>>() {
                    });
                    data = (CustomerInfo) mqResult.getData();
                    // A null data payload leaves every view as it was, including any values from
                    // an earlier fetch.
                    if (data != null) {
                        bindState = data.getIs_bind();
                        status = data.getStatus();
                        // bindState 1 gives the unbind label, a visible second avatar and the
                        // nickname as the title; any other value gives the bind label, a hidden
                        // avatar and the unbound title.
                        tv_unbind.setText(bindState == 1 ? "解绑" : "去绑定");
                        iv_wechat_head.setVisibility(bindState == 1 ? View.VISIBLE : View.GONE);
                        tv_bind_title.setText(bindState == 1 ? "" + data.getNick_name() : "未绑定微信");
                        tv_name.setText(data.getCustomer_name());
                        tv_phone.setText(data.getPhone());
                        tv_credit.setText("" + data.getCreadit_money());
                        tv_sheqian_money.setText("" + data.getArrears());

                        // Both avatars load from the same head image URL, drawn as circles, with
                        // the default head as placeholder; with no URL, both fall back to the
                        // default head.
                        if (!TextUtils.isEmpty(data.getHeadimgurl())) {
                            GlideUtil.loadCircleImage(mContext, data.getHeadimgurl(), R.mipmap.ic_default_head, iv_head);
                            GlideUtil.loadCircleImage(mContext, data.getHeadimgurl(), R.mipmap.ic_default_head, iv_wechat_head);
                        } else {
                            iv_head.setImageResource(R.mipmap.ic_default_head);
                            iv_wechat_head.setImageResource(R.mipmap.ic_default_head);
                        }
                        iv_open_state.setSelected(data.getStatus() == 1 ? true : false);
                    }
                } catch (Exception e) {
                    // A parse or view error is only printed, so the screen keeps its previous
                    // contents.
                    e.printStackTrace();
                }
            }

            // A failed fetch is silent, unlike the unbind and status requests, which toast the
            // server message.
            @Override
            public void onFail(String result) {
            }
        };
        RetrofitHelper.getInstance().getShopCustomerInfo(callBack, id);
    }


    /**
     * Entry point that puts the id under the same "customerId" key that initViews reads back.
     */
    public static void start(Context context, String id) {
        Intent starter = new Intent(context, CustomerInfoActivity.class);
        starter.putExtra("customerId", id);
        context.startActivity(starter);
    }

    @OnClick({R.id.btn_return, R.id.tv_edit, R.id.tv_sheqian, R.id.tv_unbind, R.id.iv_open_state, R.id.layout_look_sheqian, R.id.layout_order_detail, R.id.ll_back})
    public void OnClick(View view) {
        // btn_return, tv_sheqian and layout_look_sheqian require the repayment-on-credit
        // permission to equal 1, and layout_order_detail requires order management to equal 1;
        // otherwise a no-permission toast is shown and nothing opens.
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.btn_return:
                if (UserUtil.getRepaymentOnCredit(mContext) == 1) {
                    // When data is still null, a permitted tap does nothing.
                    if (data != null)
                        ArrearsDetailActivity.start(mContext, data.getId());
                } else {
                    MyToast.showToast(mContext, "暂无权限，请联系管理员");
                }

                break;
            case R.id.tv_edit:
                // Concatenating with "" turns a null id into the text "null".
                EditCustomerActivity.start(mContext, id + "");
                break;
            case R.id.tv_sheqian:
                if (UserUtil.getRepaymentOnCredit(mContext) == 1) {
                    if (data != null)
                        AddArrearsActivity.start(mContext, new User(data.getCustomer_name(), data.getId()));

                } else {
                    MyToast.showToast(mContext, "暂无权限，请联系管理员");
                }

                break;
            case R.id.tv_unbind:
                // Bound customers are unbound in place, and unbound ones go to the binding screen,
                // whose result shows up through the fetch in onResume.
                if (bindState == 1) {
                    unbindShopCustomer();
                } else {
                    BindWechatActivity.start(mContext, id);
                }
                break;
            case R.id.iv_open_state:
                changeCustomerStatus();
                break;
            case R.id.layout_look_sheqian:
                if (UserUtil.getRepaymentOnCredit(mContext) == 1) {
                    // Unlike the two cases above, the record is passed even if no fetch has
                    // succeeded yet.
                    ArrearsMgrActivity.start(mContext, data);

                } else {
                    MyToast.showToast(mContext, "暂无权限，请联系管理员");
                }
                break;
            case R.id.layout_order_detail:
                if (UserUtil.getOrderManage(mContext) == 1) {
                    OrderMgrActivity.start(mContext, data);

                } else {
                    MyToast.showToast(mContext, "暂无权限，请联系管理员");
                }
                break;
        }

    }

    /**
     * 解绑
     */

    private void unbindShopCustomer() {
        ICallBack callBack = new ICallBack() {
            @Override
            public void onSuccess(String result) {
                MyToast.showToast(mContext, "解绑成功");
                // Flips the local flag instead of refetching, so with bindState 1 a successful
                // call sets 0 and the views below switch to the unbound state.
                bindState = bindState == 0 ? 1 : 0;
                tv_unbind.setText(bindState == 1 ? "解绑" : "去绑定");
                iv_wechat_head.setVisibility(bindState == 1 ? View.VISIBLE : View.GONE);
                // The main avatar is reset to the default head whatever the new bindState is.
                iv_head.setImageResource(R.mipmap.ic_default_head);
                tv_bind_title.setText(bindState == 1 ? "" + data.getNick_name() : "未绑定微信");

            }

            @Override
            public void onFail(String result) {
                MyToast.showToast(mContext, result);
            }
        };
        RetrofitHelper.getInstance().unbindShopCustomer(callBack, id);
    }

    private void changeCustomerStatus() {
        ICallBack callBack = new ICallBack() {
            @Override
            public void onSuccess(String result) {
                // The new status matches what was sent below: with status 0 the request carries 1,
                // and success sets status to 1 and selects the icon.
                status = status == 0 ? 1 : 0;
                iv_open_state.setSelected(status == 1 ? true : false);
            }

            @Override
            public void onFail(String result) {
                MyToast.showToast(mContext, result);
            }
        };
        // Sends the opposite of the current status; local state changes only in onSuccess, so a
        // failure leaves the icon unchanged.
        RetrofitHelper.getInstance().changeCustomerStatus(callBack, id, status == 0 ? 1 : 0);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_customer_detail;
    }
}
