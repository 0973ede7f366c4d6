package com.mobile.lnappcompany.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.mobile.lnappcompany.R;
import com.mobile.lnappcompany.entity.user.LoginInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class UserUtilTest {

    @Test
    public void loginIsStoredAndClearedThroughPref() {
        Context context = RuntimeEnvironment.getApplication();
        LoginInfo info = JSON.parseObject("{\"loginStatus\":1,\"shopUser\":{\"user_id\":7,"
                + "\"login_token\":\"t-1\",\"shop_name\":\"鲜果行\",\"shopno\":\"S7\"}}", LoginInfo.class);

        UserUtil.saveUserInfo(context, info);
        assertTrue(UserUtil.hasLogin(context));
        assertEquals("t-1", UserUtil.getToken());
        assertEquals("鲜果行", UserUtil.getShopName(context));

        UserUtil.clearUserInfo(context);
        assertFalse(UserUtil.hasLogin(context));
        assertEquals("", UserUtil.getShopName(context));
        // the user id stays for the next login
        assertEquals("7", UserUtil.getUserId(context));
        // the app's resources are built and found
        assertFalse(context.getString(R.string.app_name).isEmpty());
    }
}
