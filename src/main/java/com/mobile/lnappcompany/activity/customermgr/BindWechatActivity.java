/*
 * Shows the shop's QR code for linking a customer to WeChat and shares a page link. start passes
 * the customer id as the "customerId" extra. initViews reads the extra and requests the QR data,
 * and the response is parsed into data, which fills the shop name and the QR image. The text_right
 * action reads the same data to share its html URL, so sharing does nothing until a response has
 * been parsed.
 */
package com.mobile.lnappcompany.activity.customermgr;

import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.TypeReference;
import com.mobile.lnappcompany.R;
import com.mobile.lnappcompany.activity.base.BaseActivity;
import com.mobile.lnappcompany.entity.BindWechatBean;
import com.mobile.lnappcompany.entity.MqResult;
import com.mobile.lnappcompany.net.ICallBack;
import com.mobile.lnappcompany.net.RetrofitHelper;
import com.mobile.lnappcompany.utils.GlideUtil;
import com.mobile.lnappcompany.utils.JsonUtil;
import com.mobile.lnappcompany.utils.LogTagUtils;
import com.mobile.lnappcompany.utils.UserUtil;
import com.mobile.lnappcompany.wechat.WxShareUtils;

/**
 * 绑定客户微信页
 */

public class BindWechatActivity extends BaseActivity {
    @BindView(R.id.iv_qrcode)
    ImageView iv_qrcode;
    @BindView(R.id.iv_user_avator)
    ImageView iv_user_avator;
    @BindView(R.id.tv_user_name)
    TextView tv_user_name;


    private String mCustomerId="";

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_bind_wechat;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // A missing or empty extra skips the request, leaving data null, so the share action stays
        // inert.
        mCustomerId=getIntent().getStringExtra("customerId");
        if (!TextUtils.isEmpty(mCustomerId)){
            getCustomerQrCode(mCustomerId);
        }
    }

    @Override
    protected void initDatas() {

    }

    public static void start(Context context, String customer_id){
        Intent intent=new Intent(context,BindWechatActivity.class);
        intent.putExtra("customerId",customer_id);
        context.startActivity(intent);
    }
    @OnClick({R.id.ll_back,R.id.text_right})
    public void OnClick(View v){
        switch (v.getId()){
            case R.id.ll_back:
                finish();
                break;
            case R.id.text_right:
                // Taps before the response arrives, or after a parse that produced no data, are
                // ignored.
                if (data!=null){
                    String url=data.getHtmlUrl();
                    LogTagUtils.logInfo("url "+url);
                    // The share's description includes the shop name from UserUtil, and the app
                    // logo is decoded as the thumbnail.
                    WxShareUtils.shareWeb(BindWechatActivity.this,"YOUR_WECHAT_APP_ID",url,"二维码分享","商铺["+ UserUtil.getShopName(mContext)+"]给您分享了二维码，请及时查看",BitmapFactory.decodeResource(getResources(),R.mipmap.ic_logo_v3));
                }
                break;
        }
    }
    /**
     * Written by the network callback and read by OnClick; it holds the last parsed response.
     */
    private BindWechatBean data;
    private void getCustomerQrCode(String customer_id){
        ICallBack callBack=new ICallBack(){
            @Override
            public void onSuccess(String result) {
                LogTagUtils.logInfo(result);
                try {
                    // Errors from parsing or reading the result are caught and printed, leaving
                    // the screen unfilled.
                    MqResult<BindWechatBean> mqResult=JsonUtil.parseObject(result,new TypeReference<MqResult<BindWechatBean>>(){});
                    data=mqResult.getData();
                    if (data!=null){
                        tv_user_name.setText(data.getShop_name());
                        // The image is loaded only for a non-empty QR URL, with ic_default_head as
                        // the placeholder.
                        if (!TextUtils.isEmpty(data.getQrCode())){
                            GlideUtil.loadRoundTransformImage(mContext,data.getQrCode(),R.mipmap.ic_default_head,iv_qrcode);
                        }
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }
            }

            @Override
            public void onFail(String result) {

            }
        };
        RetrofitHelper.getInstance().getCustomerQrCode(callBack,customer_id);
    }
}
