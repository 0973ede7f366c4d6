/*
 * Shows a bitmap delivered over EventBus. The screen registers for events while setting up its
 * views, and each Message whose what is 10022 and that carries a non-null Bitmap in obj replaces
 * the displayed image.
 */
package com.mobile.lnappcompany.activity.blue;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Message;
import android.widget.ImageView;

import butterknife.BindView;

import com.mobile.lnappcompany.R;
import com.mobile.lnappcompany.activity.base.BaseActivity;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PreViewActivity extends BaseActivity {
    @BindView(R.id.iv_pre)
    ImageView iv_pre;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_aaa;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        registerEvent();
    }

    @Override
    protected void initDatas() {

    }


    /**
     * Delivered on the main thread, so the ImageView is updated directly. Messages with any other
     * what value are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(Message message) {
        if (message.what ==10022) {
            // An obj that is not a Bitmap throws a ClassCastException here.
            final Bitmap preview = (Bitmap) message.obj;
            if (preview != null) {
                iv_pre.setImageBitmap(preview);
            }
        }
    }
}
