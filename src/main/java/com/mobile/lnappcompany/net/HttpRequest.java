/*
 * Turns form fields for account operations into JSON strings and hands them, with the caller's
 * ICallBack, to the matching RetrofitHelper method. A single shared instance is reached through
 * getInstance. The request bodies are built fresh on each call, so calls share no state.
 */
package com.mobile.lnappcompany.net;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.util.HashMap;
import java.util.Map;

public class HttpRequest {

    /**
     * Holder idiom: the JVM creates the instance when HttpRequestManager is first loaded, on the
     * first getInstance call, and class initialization makes that creation happen once even across
     * threads.
     */
    public static HttpRequest getInstance() {
        return HttpRequestManager.requestManager;
    }

    private static class HttpRequestManager {
        private static final HttpRequest requestManager = new HttpRequest();
    }

    /**
     * 请求短信验证码
     *
     * @param mobilePhone
     * @param codetype
     * @param iCallBack
     */
    public void getSMSCode(String mobilePhone, String codetype, final ICallBack iCallBack) {
        Map<String, String> map = new HashMap<>();
        map.put("phone", mobilePhone);
        map.put("codetype", codetype);
    }

    /**
     * 注册
     *
     * @param mobilePhone
     * @param password
     * @param validateCode
     * @param iCallBack
     */
    public void register(String mobilePhone,
                         String password,
                         String validateCode,
                         final ICallBack iCallBack) {
        Map<String, String> map = new HashMap<>();
        map.put("mobilePhone", mobilePhone);
        map.put("password", password);
        map.put("validateCode", validateCode);
    }

    /**
     * 登录
     *
     * @param mobilePhone
     * @param password
     * @param iCallBack
     */
    public void login(String mobilePhone,
                      String password,
                      final ICallBack iCallBack) {
        Map<String, String> map = new HashMap<>();
        map.put("mobilePhone", mobilePhone);
        map.put("password", password);
    }

    /**
     * 忘记密码
     *
     * @param mobilePhone
     * @param password
     * @param validateCode
     * @param iCallBack
     */
    public void forget(String mobilePhone,
                       String password,
                       String validateCode,
                       final ICallBack iCallBack) {
        Map<String, String> map = new HashMap<>();
        map.put("mobilePhone", mobilePhone);
        map.put("password", password);
        map.put("validateCode", validateCode);
        // fastjson turns the map into an object with the three keys; a null argument stays in the
        // map, but fastjson leaves null values out of its output by default, so that key is simply
        // absent.
        RetrofitHelper.getInstance().forget(iCallBack, JSON.toJSONString(map));
    }

    /**
     * 修改密码
     *
     * @param oldPassword
     * @param newPassword
     * @param iCallBack
     */
    public void modify(String oldPassword,
                       String newPassword,
                       final ICallBack iCallBack) {
        Map<String, String> map = new HashMap<>();
        map.put("oldPassword", oldPassword);
        map.put("newPassword", newPassword);
        // Follows the same pattern as forget, with the keys oldPassword and newPassword serialized
        // together and passed with the callback.
        RetrofitHelper.getInstance().modify(iCallBack, JSON.toJSONString(map));
    }

    /**
     * 解绑手机号
     *
     * @param mobilePhone
     * @param validateCode
     * @param iCallBack
     */
    public void unBindMobile(String mobilePhone, String validateCode,
                             final ICallBack iCallBack) {
        Map<String, String> map = new HashMap<>();
        map.put("mobilePhone", mobilePhone);
        map.put("validateCode", validateCode);
        // Sends the phone number with its validation code; the body holds only those two keys, and
        // any null is left out.
        RetrofitHelper.getInstance().unBindMobile(iCallBack, JSON.toJSONString(map));
    }

    /**
     * 重新绑定手机
     *
     * @param mobilePhone
     * @param validateCode
     * @param iCallBack
     */
    public void updateMobilePhone(String mobilePhone,
                                  String validateCode,
                                  final ICallBack iCallBack) {
        Map<String, String> map = new HashMap<>();
        map.put("mobilePhone", mobilePhone);
        map.put("validateCode", validateCode);
        // Builds the same body shape as unBindMobile but routes it to
        // RetrofitHelper.updateMobilePhone.
        RetrofitHelper.getInstance().updateMobilePhone(iCallBack, JSON.toJSONString(map));
    }

    /**
     * 第三方授权登录
     *
     * @param authUserId
     * @param nickName
     * @param userGender
     * @param userIcon
     * @param iCallBack
     */
    public void authorizedLogin(String authUserId,
                                String nickName,
                                String userGender,
                                String userIcon,
                                final ICallBack iCallBack) {
        // Uses fastjson's JSONObject directly instead of a map; the four fields are sent as given,
        // and a null field is dropped from the output string.
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("authUserId", authUserId);
        jsonObject.put("nickName", nickName);
        jsonObject.put("userGender", userGender);
        jsonObject.put("userIcon", userIcon);
        String jsonObj = jsonObject.toJSONString();
        RetrofitHelper.getInstance().authorizedLogin(iCallBack, jsonObj);
    }

    /**
     * 获取用户信息
     *
     * @param iCallBack
     */
    public void getUserInfo(final ICallBack iCallBack) {
        // No body is built here; RetrofitHelper gets only the callback.
        RetrofitHelper.getInstance().getUserInfo(iCallBack);
    }

    /**
     * 编辑用户信息
     *
     * @param birthday                 用户生日,
     * @param nickName                 用户昵称
     * @param personalizedSignature    个性签名
     * @param region                   地区
     * @param userGender               UserGenderEnum 3
     * @param iCallBack
     */
    public void updateUserInfo(long birthday, String nickName, String personalizedSignature,
                               String region, String userGender, final ICallBack iCallBack) {
        // Only filled-in fields go into the body, and a birthday of 0 or a null or empty string is
        // skipped. For example, birthday 0 with nickName abc and the rest empty yields
        // {"nickName":"abc"}; with every field blank the body is {}.
        JSONObject jsonObject = new JSONObject();
        if (birthday != 0L)
            jsonObject.put("birthday", birthday);
        if (!TextUtils.isEmpty(nickName))
            jsonObject.put("nickName", nickName);
        if (!TextUtils.isEmpty(userGender))
            jsonObject.put("userGender", userGender);
        if (!TextUtils.isEmpty(region))
            jsonObject.put("region", region);
        if (!TextUtils.isEmpty(personalizedSignature))
            jsonObject.put("personalizedSignature", personalizedSignature);
        String jsonObj = jsonObject.toJSONString();
        RetrofitHelper.getInstance().updateUserInfo(iCallBack, jsonObj);
    }
}
