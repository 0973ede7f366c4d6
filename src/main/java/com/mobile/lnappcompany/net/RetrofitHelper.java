/*
 * Wraps one Retrofit service behind a lazily created singleton and exposes one method per backend
 * call. Each method turns its arguments into an application/x-www-form-urlencoded string, posts it
 * on the io scheduler and hands the parsed MqResult to a callback on the Android main thread. Most
 * methods build their body through getBody, which appends appChannel=android and shows the shared
 * loading dialog before the request starts. The Subscriber from getSubscribe or
 * getSubscribeContainError hides that dialog again and routes the reply code to success, failure
 * or a return to the login screen. Because every request uses the same dialog field, overlapping
 * calls share one dialog and the first to finish hides it.
 */
package com.mobile.lnappcompany.net;

import android.content.Context;
import android.text.TextUtils;
import android.view.KeyEvent;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.mobile.baselibrary.tool.Pref;
import com.mobile.lnappcompany.activity.App;
import com.mobile.lnappcompany.activity.user.LoginActivity;
import com.mobile.lnappcompany.entity.MqResult;
import com.mobile.lnappcompany.utils.LogTagUtils;
import com.mobile.lnappcompany.utils.UserUtil;
import com.mobile.lnappcompany.views.LoadingDialog;

import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

/**
 * Retrofit助手类，封装Retrofit，简化调用
 */
public class RetrofitHelper {
    /**
     * Log prefix for this class; getSimpleName already yields "RetrofitHelper", so log lines read
     * like "RetrofitHelper:onNext".
     */
    public static final String TAG = RetrofitHelper.class.getSimpleName().toString();
    //请求访问为application/x-www-form-urlencoded;charset=utf-8类型
    public static final MediaType FORM_URLENCODED_TYPE = MediaType.parse("application/x-www-form-urlencoded;charset=utf-8");
    /**
     * OkHttp builder configured once in the constructor; build() snapshots it, so changing this
     * builder after construction would not affect the client Retrofit already holds.
     */
    private OkHttpClient.Builder builder;
    /**
     * Proxy Retrofit generates from the RetrofitService interface; every public request method in
     * this class goes through it, and it lives as long as the singleton.
     */
    private RetrofitService retrofitService;
    /**
     * Holds the base URL, converter and call adapter; it is needed only to create the service
     * proxy.
     */
    private Retrofit retrofit;
    /**
     * Connect timeout in seconds; connectTimeout is the only setting that uses it, so read and
     * write timeouts stay at OkHttp's defaults.
     */
    private static final int DEFAULT_TIMEOUT = 30;
    //接口调用时的等待提示
    private LoadingDialog mProgressDialog = null;

    /**
     * Private, so the holder class below is the only place an instance is made. The base URL is
     * read from Pref here, once, so a URL stored later takes effect only in a new process after
     * getInstance first runs.
     */
    private RetrofitHelper() {
        //初始化
        builder = new OkHttpClient.Builder();
        //设置超时
        builder.connectTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS);
        // Application interceptors run in the order they are added, so HeadersInterceptor sees
        // each outgoing request before ContentInterceptor, and ContentInterceptor sees each
        // response first on the way back.
        builder.addInterceptor(new HeadersInterceptor());
        builder.addInterceptor(new ContentInterceptor());
        // Gson parses each response into the MqResult type the service declares, and the RxJava 1
        // call adapter makes the service methods return Observables, which the map, subscribeOn
        // and observeOn chains below depend on. Retrofit rejects a base URL whose path does not
        // end with a slash, so any value stored under Pref.BASE_URL must end with one; the literal
        // is used only when nothing is stored.
        retrofit = new Retrofit.Builder()
                .client(builder.build())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .baseUrl(Pref.getString(Pref.BASE_URL, App.getContext(), "http://api.vendor.example/"))
                .build();
        // Retrofit checks each interface method's annotations when that method is first called,
        // not here, so a badly declared endpoint fails on its first request rather than at
        // start-up.
        retrofitService = retrofit.create(RetrofitService.class);
    }

    /**
     * Initialization-on-demand holder: the JVM creates the instance the first time getInstance
     * touches this class, exactly once and thread-safely, so no locking is needed.
     */
    private static class RetrofitManager {
        private static final RetrofitHelper retrofitManage = new RetrofitHelper();
    }

    //获取RetrofitManage实例
    public static RetrofitHelper getInstance() {
        // Every call returns the same object, so the service proxy and the loading-dialog field
        // are shared by all screens.
        return RetrofitManager.retrofitManage;
    }

    /**
     * 获取验证码
     */
    public void getSMSCode(ICallBack iCallBack, String phone, String codeType) {
        // The codeType argument is sent under the key codetype with a lower-case t; with phone 123
        // and codeType 1 the final body is phone=123&codetype=1&appChannel=android. A null String
        // argument is concatenated as the literal text null.
        String params = "phone=" + phone + "&codetype=" + codeType;
        // getBody runs here on the calling thread, so the loading dialog appears before
        // subscribeOn moves the HTTP call to the io scheduler; the request itself is sent only
        // when subscribe runs.
        retrofitService.getSMSCode(getBody(params)).map(new Func1<MqResult, MqResult>() {
            @Override
            public MqResult call(MqResult result) {
                // The map step returns its input unchanged, so the Subscriber receives the
                // MqResult exactly as Gson parsed it.
                return result;
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(getSubscribe(iCallBack));
    }

    /**
     * 注册
     */
    public void register(ICallBack iCallBack, String userName, String province, String city, String shopName, String phone, String code) {
        // The key order differs from the parameter order: phone is the fifth argument but the
        // second field, and code comes last. Values pass through untouched, so province and city
        // are sent as whatever text the caller holds.
        String params = "userName=" + userName + "&phone=" + phone + "&province=" + province + "&city=" + city + "&shopName=" + shopName + "&code=" + code;
        retrofitService.userRegist(getBody(params)).map(new Func1<MqResult, MqResult>() {
            @Override
            public MqResult call(MqResult result) {
                return result;
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(getSubscribe(iCallBack));
    }

    /**
     * 登录
     */
    public void login(ICallBack iCallBack, String phone, String code) {
        // Only phone and code are posted; with phone 123 and code 456 the body is
        // phone=123&code=456&appChannel=android. A "1000" reply reaches onSuccess as the whole
        // MqResult re-serialised to JSON by fastjson, so callers parse their fields out of that
        // string.
        String params = "phone=" + phone + "&code=" + code;
        retrofitService.login(getBody(params)).map(new Func1<MqResult, MqResult>() {
            @Override
            public MqResult call(MqResult result) {
                return result;
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(getSubscribe(iCallBack));
    }

    /**
     * 退出登录
     */
    public void outLoginStatus(ICallBack iCallBack, String phone, String userId) {
        // Posts phone and userId. If the reply carries one of the login-expiry codes, getSubscribe
        // itself clears the stored user and opens LoginActivity, and the callback gets neither
        // onSuccess nor onFail.
        String params = "phone=" + phone + "&userId=" + userId;
        retrofitService.outLoginStatus(getBody(params)).map(new Func1<MqResult, MqResult>() {
            @Override
            public MqResult call(MqResult result) {
                return result;
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(getSubscribe(iCallBack));
    }

    /**
     * 判断是否登录
     */
    public void isLoginByLoginToken(ICallBack iCallBack, String token) {
        // The token goes to the service method directly and no form body is built, so getBody is
        // not called: no loading dialog appears and no appChannel field is added. onCompleted
        // still calls dismissProgressDialog, which can hide a dialog another request opened.
        retrofitService.isLoginByLoginToken(token).map(new Func1<MqResult, MqResult>() {
            @Override
            public MqResult call(MqResult result) {
                return result;
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(getSubscribe(iCallBack));
    }

    /**
     * 切换用户
     */
    public void switchShopAccount(ICallBack iCallBack, String userId, String oldUserId, String phone) {
        // Sends the target userId, the current oldUserId and phone, in that order; the multi-line
        // map below is the same identity step used everywhere else.
        String params = "userId=" + userId + "&oldUserId=" + oldUserId + "&phone=" + phone;
        retrofitService.switchShopAccount(getBody(params)).map(new Func1<MqResult, MqResult>() {
            @Override
            public MqResult call(MqResult mqResult) {
                return mqResult;
            }
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(getSubscribe(iCallBack));
    }

    /**
     * 获取用户列表
     */
    public void getShopUserList(ICallBack iCallBack) {
        // The service method takes no body, so no dialog is shown and no appChannel is added; the
        // reply is still routed through getSubscribe.
        retrofitService.getShopUserList().map(new Func1<MqResult, MqResult>() {
            @Override
            public MqResult call(MqResult result) {
                return result;
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(getSubscribe(iCallBack));
    }

    /**
     * 获取登录用户功能权限列表
     */
    public void getMyPower(ICallBack iCallBack) {
        // Same body-less pattern as getShopUserList; a transport failure produces only the
        // network-error toast, because getSubscribe calls nothing on ICallBack from onError.
        retrofitService.getMyPower().map(new Func1<MqResult, MqResult>() {
            @Override
            public MqResult call(MqResult result) {
                return result;
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(getSubscribe(iCallBack));
    }

    /**
     * 获取当前登录用户信息
     */
    public void getNowLoginUser(ICallBack iCallBack) {
        // Body-less request; the user data returns only through onSuccess, as a JSON string of the
        // whole MqResult rather than a typed object.
        retrofitService.getNowLoginUser().map(new Func1<MqResult, MqResult>() {
            @Override
            public MqResult call(MqResult result) {
                return result;
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(getSubscribe(iCallBack));
    }

    /**
     * 获取付款产品信息
     */
    public void getLiannongProduct(ICallBack iCallBack) {
        // Body-less request with no dialog; a reply code that is not "1000", not "201" and not a
        // login-expiry code sends its message both to onFail and to a toast.
        retrofitService.getLiannongProduct().map(new Func1<MqResult, MqResult>() {
            @Override
            public MqResult call(MqResult result) {
                return result;
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(getSubscribe(iCallBack));
    }

    /**
     * 生成付款二维码
     */
    public void getQrCodePay(ICallBack iCallBack, int product_id, String pay_money, int shop_id, int userId, String phone) {
        // The int ids are appended in decimal while pay_money is passed on as the caller's own
        // string, so its format, for example 12.50, is whatever the caller chose. The userId
        // argument is sent under the key user_id.
        String params = "product_id=" + product_id + "&pay_money=" + pay_money + "&shop_id=" + shop_id + "&user_id=" + userId + "&phone=" + phone;
        retrofitService.getQrCodePay(getBody(params)).map(new Func1<MqResult, MqResult>() {
            @Override
            public MqResult call(MqResult result) {
                return result;
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(getSubscribe(iCallBack));
    }

    /**
     * 获取充值记录
     */
    public void getPagLogList(ICallBack iCallBack, int shop_id, int pageIndex, int pageSize) {
        // Paged query; with shop_id 7, pageIndex 1 and pageSize 20 the body becomes
        // shop_id=7&pageIndex=1&pageSize=20&appChannel=android.
        String params = "shop_id=" + shop_id + "&pageIndex=" + pageIndex + "&pageSize=" + pageSize;
        retrofitService.getPagLogList(getBody(params)).map(new Func1<MqResult, MqResult>() {
            @Override
            public MqResult call(MqResult result) {
                return result;
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(getSubscribe(iCallBack));
    }

    /**
     * 同意用户协议及隐私政策
     */
    public void agreeUserAgreementAndPrivacyPolicy(ICallBack iCallBack) {
        // Body-less call without a dialog; the caller learns of success only through onSuccess on
        // code "1000".
        retrofitService.agreeUserAgreementAndPrivacyPolicy().map(new Func1<MqResult, MqResult>() {
            @Override
            public MqResult call(MqResult result) {
                return result;
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(getSubscribe(iCallBack));
    }

    /**
     * 获取接口版本
     */
    public void getApiVersion(ICallBack iCallBack) {
        // Body-less, so the dialog is skipped and a failed request shows only a toast.
        retrofitService.getApiVersion().map(new Func1<MqResult, MqResult>() {
            @Override
            public MqResult call(MqResult result) {
                return result;
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(getSubscribe(iCallBack));
    }

    /**
     * 账号注销
     */
    public void accountCancel(ICallBack iCallBack) {
        // Body-less call; a login-expiry reply sends the user to LoginActivity just as for any
        // other request.
        retrofitService.accountCancel().map(new Func1<MqResult, MqResult>() {
            @Override
            public MqResult call(MqResult result) {
                return result;
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(getSubscribe(iCallBack));
    }

    /**
     * 计算今日销售总价
     */
    public void getShopTotalToday(ICallBack iCallBack) {
        // Body-less; the total arrives inside the MqResult JSON passed to onSuccess.
        retrofitService.getShopTotalToday().map(new Func1<MqResult, MqResult>() {
            @Override
            public MqResult call(MqResult result) {
                return result;
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(getSubscribe(iCallBack));
    }

    /**
     * 获取当前人所在公司信息
     */
    public void getShop(ICallBack iCallBack) {
        // Body-less request; the caller supplies only the callback.
        retrofitService.getShop().map(new Func1<MqResult, MqResult>() {
            @Override
            public MqResult call(MqResult result) {
                return result;
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(getSubscribe(iCallBack));
    }

    /**
     * 查询首页推送未读数目
     */
    public void getNotifitionCount(ICallBack iCallBack) {
        // Body-less; unlike getNotifition it sends no paging fields and shows no dialog.
        retrofitService.getNotifitionCount().map(new Func1<MqResult, MqResult>() {
            @Override
            public MqResult call(MqResult result) {
                return result;
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(getSubscribe(iCallBack));
    }

    /**
     * 查询首页推送信息列表
     */
    public void getNotifition(ICallBack iCallBack, int pageIndex, int pageSize) {
        // Same paging keys as getPushInfo but posted to getNotifition; no clamping happens here,
        // so pageIndex 0 is sent as pageIndex=0.
        String params = "pageIndex=" + pageIndex + "&pageSize=" + pageSize;
        retrofitService.getNotifition(getBody(params)).map(new Func1<MqResult, MqResult>() {
            @Override
            public MqResult call(MqResult result) {
                return result;
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(getSubscribe(iCallBack));
    }

    /**
     * 获取推送信息
     */
    public void getPushInfo(ICallBack iCallBack, int pageIndex, int pageSize) {
        // Only the two paging fields are sent; with pageIndex 2 and pageSize 10 the body is
        // pageIndex=2&pageSize=10&appChannel=android.
        String params = "pageIndex=" + pageIndex + "&pageSize=" + pageSize;
        retrofitService.getPushInfo(getBody(params)).map(new Func1<MqResult, MqResult>() {
            @Override
            public MqResult call(MqResult result) {
                return result;
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(getSubscribe(iCallBack));
    }

    /**
     * 设置推送为已读
     */
    public void readNotifition(ICallBack iCallBack, int notifId) {
        // notifId is an int, so it cannot be null; 42 becomes notifId=42&appChannel=android.
        String params = "notifId=" + notifId;
        retrofitService.readNotifition(getBody(params)).map(new Func1<MqResult, MqResult>() {
            @Override
            public MqResult call(MqResult result) {
                return result;
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(getSubscribe(iCallBack));
    }

    /**
     * 上传设备token
     */
    public void uploadDeviceToken(ICallBack iCallBack, String deviceToken) {
        // The device token is appended as given; a null token becomes deviceToken=null.
        String params = "deviceToken=" + deviceToken;
        retrofitService.uploadDeviceToken(getBody(params)).map(new Func1<MqResult, MqResult>() {
            @Override
            public MqResult call(MqResult result) {
                return result;
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(getSubscribe(iCallBack));
    }

    //----------------------------------------------------客户管理模块--------------------------------------------

    /**
     * 获取客户列表
     */
    public void getCustomerBookList(ICallBack iCallBack, String search_key, int sale_status, int arr_status) {
        // Argument names differ from the wire keys: sale_status is sent as type and arr_status as
        // status, while search_key keeps its name. An empty search_key yields search_key= with no
        // value.
        String params = "search_key=" + search_key + "&type=" + sale_status + "&status=" + arr_status;
        retrofitService.getCustomerBookList(getBody(params)).map(new Func1<MqResult, MqResult>() {
            @Override
            public MqResult call(MqResult result) {
                return result;
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(getSubscribe(iCallBack));
    }

    /**
     * 手动添加客户
     */
    public void addShopCustomer(ICallBack iCallBack, String customerName, String phone, String creditMoney, String arreasDay, String remark, String province, String city, String shipping_address) {
        // Eight fields; arreasDay is sent as arrear_max_day, and the money and day values pass
        // through as strings without parsing or range checks.
        String params = "customerName=" + customerName + "&phone=" + phone + "&creditMoney=" + creditMoney + "&arrear_max_day=" + arreasDay + "&remark=" + remark + "&province=" + province + "&city=" + city + "&shipping_address=" + shipping_address;
        retrofitService.addShopCustomer(getBody(params)).map(new Func1<MqResult, MqResult>() {
            @Override
            public MqResult call(MqResult result) {
                return result;
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(getSubscribe(iCallBack));
    }

    /**
     * 修改客户信息
     */
    public void modifyCustomerInfo(ICallBack iCallBack, String customerId, String customerName, String phone, String creditMoney, String arreasDay, String remark, String province, String city, String shipping_address) {
        // Uses the same keys as addShopCustomer, including arrear_max_day, with customerId placed
        // first.
        String params = "customerId=" + customerId + "&customerName=" + customerName + "&phone=" + phone + "&creditMoney=" + creditMoney + "&arrear_max_day=" + arreasDay + "&remark=" + remark + "&province=" + province + "&city=" + city + "&shipping_address=" + shipping_address;
        retrofitService.modifyCustomerInfo(getBody(params)).map(new Func1<MqResult, MqResult>() {
            @Override
            public MqResult call(MqResult result) {
                return result;
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(getSubscribe(iCallBack));
    }

    /**
     * 获取客户信息
     */
    public void getShopCustomerInfo(ICallBack iCallBack, String customerId) {
        // customerId is a String here, so it is sent exactly as passed; an empty string yields
        // customerId= followed by &appChannel=android.
        String params = "customerId=" + customerId;
        retrofitService.getShopCustomerInfo(getBody(params)).map(new Func1<MqResult, MqResult>() {
            @Override
            public MqResult call(MqResult result) {
                return result;
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(getSubscribe(iCallBack));
    }

    /**
     * 生成客户个人二维码
     */
    public void getCustomerQrCode(ICallBack iCallBack, String id) {
        // The id is sent under the bare key id.
        String params = "id=" + id;
        retrofitService.getCustomerQrCode(getBody(params)).map(new Func1<MqResult, MqResult>() {
            @Override
            public MqResult call(MqResult result) {
                return result;
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(getSubscribe(iCallBack));
    }

    /**
     * 删除客户信息
     */
    public void deleteCustomer(ICallBack iCallBack, String customerId) {
        // Nothing is checked locally; only the reply code decides whether onSuccess or onFail
        // fires.
        String params = "customerId=" + customerId;
        retrofitService.deleteCustomer(getBody(params)).map(new Func1<MqResult, MqResult>() {
            @Override
            public MqResult call(MqResult result) {
                return result;
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(getSubscribe(iCallBack));
    }

    /**
     * 解绑客户
     */
    public void unbindShopCustomer(ICallBack iCallBack, String customerId) {
        // Posts the customerId alone; the reply is routed like any other through getSubscribe.
        String params = "customerId=" + customerId;
        retrofitService.unbindShopCustomer(getBody(params)).map(new Func1<MqResult, MqResult>() {
            @Override
            public MqResult call(MqResult result) {
                return result;
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(getSubscribe(iCallBack));
    }

    /**
     * 客户停用 启用
     */
    public void changeCustomerStatus(ICallBack iCallBack, String customerId, int status) {
        // status is an int appended in decimal, for example
        // customerId=5&status=0&appChannel=android.
        String params = "customerId=" + customerId + "&status=" + status;
        retrofitService.changeCustomerStatus(getBody(params)).map(new Func1<MqResult, MqResult>() {
            @Override
            public MqResult call(MqResult result) {
                return result;
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(getSubscribe(iCallBack));
    }

    /**
     * 导入通讯录客户
     */
    public void addShopCustomers(ICallBack iCallBack, String customersJsonStr) {
        // The whole contact list travels as one JSON string in customersJsonStr. Values are
        // concatenated without encoding, so any & or = inside the JSON must already be
        // form-encoded by the caller to stay within this one field.
        String params = "customersJsonStr=" + customersJsonStr;
        retrofitService.addShopCustomers(getBody(params)).map(new Func1<MqResult, MqResult>() {
            @Override
            public MqResult call(MqResult result) {
                return result;
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(getSubscribe(iCallBack));
    }


    //-----------------------------------------------------供应商管理模块--------------------------------------

    /**
     * 获取供应商列表
     */
    public void getProviderBookList(ICallBack iCallBack, String searchKey, String provider_type, int search_type) {
        // searchKey is sent as search_key; provider_type is passed as a String while search_type
        // is an int.
        String params = "search_key=" + searchKey + "&provider_type=" + provider_type + "&search_type=" + search_type;
        retrofitService.getProviderBookList(getBody(params)).map(new Func1<MqResult, MqResult>() {
            @Override
            public MqResult call(MqResult result) {
                return result;
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(getSubscribe(iCallBack));
    }

    /**
     * 编辑供应商信息
     */
    public void editProviderInfo(ICallBack iCallBack, int id, String provider_name, String phone, String packup_type, String packup_fee, String provider_type, String batch_no, String tax, String porter, String porter_fee, int status) {
        // Eleven fields with several renames: packup_type goes out as service_type, packup_fee as
        // servicefee_ratio, batch_no as batch_number, tax as tax_ratio, porter as unload_ratio and
        // porter_fee as per_fee.
        String params = "id=" + id + "&provider_name=" + provider_name + "&phone=" + phone + "&service_type=" + packup_type + "&servicefee_ratio=" + packup_fee + "&provider_type=" + provider_type + "&batch_number=" + batch_no + "&tax_ratio=" + tax + "&unload_ratio=" + porter + "&per_fee=" + porter_fee + "&status=" + status;
        retrofitService.editProviderInfo(getBody(params)).map(new Func1<MqResult, MqResult>() {
            @Override
            public MqResult call(MqResult result) {
                return result;
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(getSubscribe(iCallBack));
    }

    /**
     * 批量新增供应商信息
     */
    public void batchAddProviderInfo(ICallBack iCallBack, String providerArrayJsonStr) {
        // The providers travel as one JSON array string under providerArrayJsonStr, with the same
        // encoding precondition as other JSON-carrying fields.
        String params = "providerArrayJsonStr=" + providerArrayJsonStr;
        retrofitService.batchAddProviderInfo(getBody(params)).map(new Func1<MqResult, MqResult>() {
            @Override
            public MqResult call(MqResult result) {
                return result;
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(getSubscribe(iCallBack));
    }

    /**
     * 查看供应商信息
     */
    public void getProviderInfo(ICallBack iCallBack, int id) {
        // The int id becomes id=<n>; 3 gives id=3&appChannel=android.
        String params = "id=" + id;
        retrofitService.getProviderInfo(getBody(params)).map(new Func1<MqResult, MqResult>() {
            @Override
            public MqResult call(MqResult result) {
                return result;
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(getSubscribe(iCallBack));
    }

    /**
     * 获取购销供应商批号
     */
    public void getSelfBatchNo(ICallBack iCallBack) {
        // Body-less; the batch number comes back only inside the MqResult JSON.
        retrofitService.getSelfBatchNo().map(new Func1<MqResult, MqResult>() {
            @Override
            public MqResult call(MqResult result) {
                return result;
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(getSubscribe(iCallBack));
    }

    /**
     * 删除供应商信息
     */
    public void deleteProviderInfo(ICallBack iCallBack, int providerId) {
        // providerId is sent under the key id, the same key getProviderInfo uses.
        String params = "id=" + providerId;
        retrofitService.deleteProviderInfo(getBody(params)).map(new Func1<MqResult, MqResult>() {
            @Override
            public MqResult call(MqResult result) {
                return result;
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(getSubscribe(iCallBack));
    }

    /**
     * 获取售卖商品列表
     */
    public void getProviderGoodsList(ICallBack iCallBack, String searchKey, int provider_id, String order_type, int status, int pageIndex, int pageSize) {
        // provider_id is sent as providerinfo_id and order_type as goods_type. Example: searchKey
        // apple, ids 3 and 1, status 1, page 1 of 20 gives
        // searchKey=apple&providerinfo_id=3&goods_type=1&status=1&pageIndex=1&pageSize=20&appChannel=android.
        String params = "searchKey=" + searchKey + "&providerinfo_id=" + provider_id + "&goods_type=" + order_type + "&status=" + status + "&pageIndex=" + pageIndex + "&pageSize=" + pageSize;
        retrofitService.getProviderGoodsList(getBody(params)).map(new Func1<MqResult, MqResult>() {
            @Override
            public MqResult call(MqResult result) {
                return result;
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(getSubscribe(iCallBack));
    }

    /**
     * 编辑售卖商品信息
     */
    public void editProviderGoods(ICallBack iCallBack, int provider_goodsId, int provider_id, String good_code, String provider_name, String packet_type, String packet_standard, String amount_unit, String weight_unit, String price, String goods_type, int warehouse_id, String price_type) {
        // Twelve fields with renames: provider_goodsId goes out as id, provider_id as
        // providerinfo_id, good_code as goods_code, provider_name as provider_goods_name,
        // packet_type and packet_standard as package_type and package_standard, and price as
        // sale_price.
        String params = "id=" + provider_goodsId + "&providerinfo_id=" + provider_id + "&goods_code=" + good_code + "&provider_goods_name=" + provider_name + "&package_type=" + packet_type + "&package_standard=" + packet_standard + "&amount_unit=" + amount_unit + "&weight_unit=" + weight_unit + "&sale_price=" + price + "&goods_type=" + goods_type + "&warehouse_id=" + warehouse_id + "&price_type=" + price_type;
        retrofitService.editProviderGoods(getBody(params)).map(new Func1<MqResult, MqResult>() {
            @Override
            public MqResult call(MqResult result) {
                return result;
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(getSubscribe(iCallBack));
    }

    /**
     * 上下架供应商商品信息
     */
    public void setUpSaleStatus(ICallBack iCallBack, int provider_goodsId, int status) {
        // The id is sent as providerGoodsId in camel case, unlike the key id that getProviderGoods
        // uses for the same value.
        String params = "providerGoodsId=" + provider_goodsId + "&status=" + status;
        retrofitService.setUpSaleStatus(getBody(params)).map(new Func1<MqResult, MqResult>() {
            @Override
            public MqResult call(MqResult result) {
                return result;
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(getSubscribe(iCallBack));
    }

    /**
     * 获取供应商售卖商品信息
     */
    public void getProviderGoods(ICallBack iCallBack, int provider_goodsId) {
        // provider_goodsId is sent under the key id.
        String params = "id=" + provider_goodsId;
        retrofitService.getProviderGoods(getBody(params)).map(new Func1<MqResult, MqResult>() {
            @Override
            public MqResult call(MqResult result) {
                return result;
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(getSubscribe(iCallBack));
    }

    /**
     * 根据供应商ID以及 采购或者售卖 获取供应商所有可用商品
     */
    public void getProviderGoodsBookList(ICallBack iCallBack, int provider_id, String order_type, int status) {
        // Same providerinfo_id and goods_type renames as getProviderGoodsList, but without search
        // or paging fields.
        String params = "providerinfo_id=" + provider_id + "&goods_type=" + order_type + "&status=" + status;
        retrofitService.getProviderGoodsBookList(getBody(params)).map(new Func1<MqResult, MqResult>() {
            @Override
            public MqResult call(MqResult result) {
                return result;
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(getSubscribe(iCallBack));
    }

    /**
     * 根据关键字搜索商品信息 用来获取拼音
     */
    public void getSelfGoods(ICallBack iCallBack, String searchKey) {
        // The search text is sent under searchKey, singular, unlike getBatchGoods's searchKeys.
        String params = "searchKey=" + searchKey;
        // getNoProgressBody keeps the dialog hidden while the user types; getSubscribe still calls
        // dismissProgressDialog on completion, which can close a dialog another request opened.
        retrofitService.getSelfGoods(getNoProgressBody(params)).map(new Func1<MqResult, MqResult>() {
            @Override
            public MqResult call(MqResult result) {
                return result;
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(getSubscribe(iCallBack));
    }

    /**
     * 获取仓库列表
     */
    public void getWarehouse(ICallBack iCallBack, String warehouse_type) {
        // warehouse_type is a String and is sent as given.
        String params = "warehouse_type=" + warehouse_type;
        retrofitService.getWarehouse(getBody(params)).map(new Func1<MqResult, MqResult>() {
            @Override
            public MqResult call(MqResult result) {
                return result;
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(getSubscribe(iCallBack));
    }

    /**
     * 新加商品
     */
    public void addShopGoods(ICallBack iCallBack, String good_name) {
        // good_name is sent under goods_name.
        String params = "goods_name=" + good_name;
        retrofitService.addShopGoods(getBody(params)).map(new Func1<MqResult, MqResult>() {
            @Override
            public MqResult call(MqResult result) {
                return result;
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(getSubscribe(iCallBack));
    }

    /**
     * 获取供应商商品信息
     */
    public void getProviderGoodsDetails(ICallBack iCallBack, String goods_id, String provider_id) {
        // Both ids are Strings and are sent unparsed.
        String params = "goods_id=" + goods_id + "&provider_id=" + provider_id;
        retrofitService.getProviderGoodsDetails(getBody(params)).map(new Func1<MqResult, MqResult>() {
            @Override
            public MqResult call(MqResult result) {
                return result;
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(getSubscribe(iCallBack));

    }

    //-------------------------------------------供应商进货模块---------

    /**
     * 获取供应商进货单据
     */
    public void getProviderBatch(ICallBack iCallBack, String startDate, String endDate, int providerInfoId, int pageIndex, int pageSize, int status, int apiType, String batch_type, String searchKey) {
        // Ten fields; the String dates, batch_type and searchKey pass through as text while the
        // ids, paging, status and apiType are appended in decimal.
        String params = "startDate=" + startDate + "&endDate=" + endDate + "&providerInfoId=" + providerInfoId + "&pageIndex=" + pageIndex + "&pageSize=" + pageSize + "&status=" + status + "&apiType=" + apiType + "&batch_type=" + batch_type + "&searchKey=" + searchKey;
        retrofitService.getProviderBatch(getBody(params)).map(new Func1<MqResult, MqResult>() {
            @Override
            public MqResult call(MqResult result) {
                return result;
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(getSubscribe(iCallBack));
    }

    /**
     * 获取首页顶部一级菜单列表
     */
    public void getFirstList(ICallBack iCallBack) {
        // getBody("") still shows the dialog; TextUtils.isEmpty makes the body exactly
        // appChannel=android, with no leading ampersand.
        retrofitService.getFirstList(getBody("")).map(new Func1<MqResult, MqResult>() {
            @Override
            public MqResult call(MqResult result) {
                return result;
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(getSubscribe(iCallBack));
    }


    /**
     * 获取进货单详情
     */
    public void GetProviderBatch(ICallBack iCallBack, int batchId) {
        // Capital-G twin of getProviderBatch that takes a single batch id, sent as batch_id, and
        // posts to the service's GetProviderBatch method.
        String params = "batch_id=" + batchId;
        retrofitService.GetProviderBatch(getBody(params)).map(new Func1<MqResult, MqResult>() {
            @Override
            public MqResult call(MqResult result) {
                return result;
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(getSubscribe(iCallBack));

    }

    /**
     * 获取购销单据详情
     */
    public void getSelfProviderBatch(ICallBack iCallBack, int batchId) {
        // Same batch_id body as GetProviderBatch, posted to getSelfProviderBatch.
        String params = "batch_id=" + batchId;
        retrofitService.getSelfProviderBatch(getBody(params)).map(new Func1<MqResult, MqResult>() {
            @Override
            public MqResult call(MqResult result) {
                return result;
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(getSubscribe(iCallBack));

    }

    /**
     * 获取单据详情汇总
     */
    public void getProviderBatchSum(ICallBack iCallBack, String batchId) {
        // Here batchId is a String, so it is sent exactly as the caller passes it.
        String params = "batch_id=" + batchId;
        retrofitService.getProviderBatchSum(getBody(params)).map(new Func1<MqResult, MqResult>() {
            @Override
            public MqResult call(MqResult result) {
                return result;
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(getSubscribe(iCallBack));

    }

    /**
     * 新增进货单据
     */
    public void addProviderBatch(ICallBack iCallBack, int provider_id, String documents_code, String car_code, String documents_type, String servicefee_ratio, String remark, String goods_info) {
        // Renames: documents_code goes out as batchno, car_code as car_no, documents_type as
        // batch_type and goods_info as batchGoodsJsonStr, the last carrying the goods as JSON.
        String params = "providerinfo_id=" + provider_id + "&batchno=" + documents_code + "&car_no=" + car_code + "&batch_type=" + documents_type + "&servicefee_ratio=" + servicefee_ratio + "&remark=" + remark + "&batchGoodsJsonStr=" + goods_info;
        retrofitService.addProviderBatch(getBody(params)).map(new Func1<MqResult, MqResult>() {
            @Override
            public MqResult call(MqResult result) {
                return result;
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(getSubscribe(iCallBack));

    }

    /**
     * 新增自拟单据
     */
    public void addSelfProviderBatch(ICallBack iCallBack, String batchno, String car_no, int warehouse_id, String warehouse_name, String remark, String providersJsonStr, String batchGoodsJsonStr, String batch_date) {
        // Eight fields, two of them JSON strings, providersJsonStr and batchGoodsJsonStr, which
        // must already be form-safe because nothing is encoded here.
        String params = "batchno=" + batchno + "&car_no=" + car_no + "&warehouse_id=" + warehouse_id + "&warehouse_name=" + warehouse_name + "&remark=" + remark + "&providersJsonStr=" + providersJsonStr + "&batchGoodsJsonStr=" + batchGoodsJsonStr + "&batch_date=" + batch_date;
        retrofitService.addSelfProviderBatch(getBody(params)).map(new Func1<MqResult, MqResult>() {
            @Override
            public MqResult call(MqResult result) {
                return result;
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(getSubscribe(iCallBack));

    }

    /**
     * 删除购销单据及信息
     */
    public void deleteSelfProviderBatch(ICallBack iCallBack, int batch_id) {
        // Deletes by batch_id; the map below is the same identity step under a different parameter
        // name.
        String params = "batch_id=" + batch_id;
        retrofitService.deleteSelfProviderBatch(getBody(params)).map(new Func1<MqResult, MqResult>() {
            @Override
            public MqResult call(MqResult mqResult) {
                return mqResult;
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(getSubscribe(iCallBack));
    }


    /**
     * 在供应商进货单新增供应商
     */
    public void addProviderBatchGoods(ICallBack iCallBack, int batch_id, String documents_code, String provider_name, String goods_info) {
        // documents_code is sent as batchno and goods_info as batchGoodsJsonStr, matching the keys
        // addProviderBatch uses.
        String params = "batch_id=" + batch_id + "&batchno=" + documents_code + "&provider_name=" + provider_name + "&batchGoodsJsonStr=" + goods_info;
        retrofitService.addProviderBatchGoods(getBody(params)).map(new Func1<MqResult, MqResult>() {
            @Override
            public MqResult call(MqResult result) {
                return result;
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(getSubscribe(iCallBack));

    }

    /**
     * 变更批号商品库存
     */
    public void changeBatchGoodsStock(ICallBack iCallBack, int batch_id, String goods_info) {
        // goods_info is sent under changeJsonStr.
        String params = "batch_id=" + batch_id + "&changeJsonStr=" + goods_info;
        retrofitService.changeBatchGoodsStock(getBody(params)).map(new Func1<MqResult, MqResult>() {
            @Override
            public MqResult call(MqResult result) {
                return result;
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(getSubscribe(iCallBack));

    }

    /**
     * Builds the same batch_id and changeJsonStr body as changeBatchGoodsStock but hands it to the
     * service's capitalised ChangeBatchGoodsStock method, so the two differ only in which service
     * method receives it.
     */
    public void ChangeBatchGoodsStock(ICallBack iCallBack, int batch_id, String batchGoodsJsonStr) {
        String params = "batch_id=" + batch_id + "&changeJsonStr=" + batchGoodsJsonStr;
        retrofitService.ChangeBatchGoodsStock(getBody(params)).map(new Func1<MqResult, MqResult>() {
            @Override
            public MqResult call(MqResult result) {
                return result;
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(getSubscribe(iCallBack));
    }

    /**
     * 调整仓库提交
     */
    public void addStockChange(ICallBack iCallBack, int warehouse_stock_id, String before_stock_amount, String change_number_amount, String before_stock_weight, String change_number_weight, String change_reason) {
        // The before and change amounts and weights are Strings passed through unparsed; the stock
        // row is identified by the int warehouse_stock_id.
        String params = "warehouse_stock_id=" + warehouse_stock_id + "&before_stock_amount=" + before_stock_amount + "&change_number_amount=" + change_number_amount + "&before_stock_weight=" + before_stock_weight + "&change_number_weight=" + change_number_weight + "&change_reason=" + change_reason;
        retrofitService.addStockChange(getBody(params)).map(new Func1<MqResult, MqResult>() {
            @Override
            public MqResult call(MqResult result) {
                return result;
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(getSubscribe(iCallBack));

    }

    /**
     * 停用或启用商品
     */
    public void stopOrStartBatchGoods(ICallBack iCallBack, String billGoodId, String status) {
        // billGoodId goes out as batch_goods_id and the status string as typeStr, so the server
        // receives text rather than a number.
        String params = "batch_goods_id=" + billGoodId + "&typeStr=" + status;
        retrofitService.stopOrStartBatchGoods(getBody(params)).map(new Func1<MqResult, MqResult>() {
            @Override
            public MqResult call(MqResult result) {
                return result;
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(getSubscribe(iCallBack));

    }

    /**
     * 停用或启用售卖商品
     */
    public void setWarehouseGoodsStatus(ICallBack iCallBack, int goodsId, int status) {
        // goodsId is sent as warehouse_stock_id, the same key addStockChange uses for a stock row.
        String params = "warehouse_stock_id=" + goodsId + "&status=" + status;
        retrofitService.setWarehouseGoodsStatus(getBody(params)).map(new Func1<MqResult, MqResult>() {
            @Override
            public MqResult call(MqResult result) {
                return result;
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(getSubscribe(iCallBack));

    }

    /**
     * 修改购销商品进价
     */
    public void modifySelfBatchGoodsEntryPrice(ICallBack iCallBack, int batch_id, int batch_goods_id, String entry_price) {
        // entry_price is a String sent as given next to the two int ids.
        String params = "batch_id=" + batch_id + "&batch_goods_id=" + batch_goods_id + "&entry_price=" + entry_price;
        retrofitService.modifySelfBatchGoodsEntryPrice(getBody(params)).map(new Func1<MqResult, MqResult>() {
            @Override
            public MqResult call(MqResult result) {
                return result;
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(getSubscribe(iCallBack));

    }

    /**
     * 获取批号商品变动记录
     */
    public void getChangeBatchGoodsLogs(ICallBack iCallBack, int batch_id, String batch_goods_id) {
        // batch_goods_id is a String here although batch_id is an int.
        String params = "batch_id=" + batch_id + "&batch_goods_id=" + batch_goods_id;
        retrofitService.getChangeBatchGoodsLogs(getBody(params)).map(new Func1<MqResult, MqResult>() {
            @Override
            public MqResult call(MqResult result) {
                return result;
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(getSubscribe(iCallBack));

    }

    /**
     * 获取商品调整记录
     */
    public void getStockChangeList(ICallBack iCallBack, int warehouse_id, int warehouse_stock_id, int pageIndex, int pageSize) {
        // warehouse_id 2, warehouse_stock_id 15, page 1 of 20 gives
        // warehouse_id=2&warehouse_stock_id=15&pageIndex=1&pageSize=20&appChannel=android.
        String params = "warehouse_id=" + warehouse_id + "&warehouse_stock_id=" + warehouse_stock_id + "&pageIndex=" + pageIndex + "&pageSize=" + pageSize;
        retrofitService.getStockChangeList(getBody(params)).map(new Func1<MqResult, MqResult>() {
            @Override
            public MqResult call(MqResult result) {
                return result;
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(getSubscribe(iCallBack));

    }

    /**
     * 获取变更库存原因
     */
    public void getChangeBatchGoodsReasons(ICallBack iCallBack) {
        // Empty parameters, so the body is only appChannel=android, but getBody still shows the
        // dialog.
        retrofitService.getChangeBatchGoodsReasons(getBody("")).map(new Func1<MqResult, MqResult>() {
            @Override
            public MqResult call(MqResult result) {
                return result;
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(getSubscribe(iCallBack));

    }

    /**
     * 添加变更库存原因
     */
    public void addChangeBatchGoodsReason(ICallBack iCallBack, String reason) {
        // The reason text goes under the generic key name, the same key addDict and
        // addOrderFeeDict use.
        String params = "name=" + reason;
        retrofitService.addChangeBatchGoodsReason(getBody(params)).map(new Func1<MqResult, MqResult>() {
            @Override
            public MqResult call(MqResult result) {
                return result;
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(getSubscribe(iCallBack));

    }

    /**
     * 新增供应商售卖商品
     */
    public void addProviderGoods(ICallBack iCallBack, int providerinfo_id, String goods_code, String goods_id, String provider_goods_name, String package_type, String package_standard, String amount_unit, String weight_unit, String sale_price, String goods_type,
                                 String entry_weight, String entry_amount, String entry_price, String price_type, String entry_type) {
        // Fifteen fields built from the arguments in order; all but providerinfo_id are Strings,
        // so numeric values such as entry_weight arrive as the caller formatted them.
        String params = "providerinfo_id=" + providerinfo_id + "&goods_code=" + goods_code + "&goods_id=" + goods_id + "&provider_goods_name=" + provider_goods_name + "&package_type=" + package_type + "&package_standard=" + package_standard + "&amount_unit=" + amount_unit + "&weight_unit=" + weight_unit + "&sale_price=" + sale_price + "&goods_type=" + goods_type + "&entry_weight=" + entry_weight + "&entry_amount=" + entry_amount + "&entry_price=" + entry_price + "&price_type=" + price_type + "&entry_type=" + entry_type;
        retrofitService.addProviderGoods(getBody(params)).map(new Func1<MqResult, MqResult>() {
            @Override
            public MqResult call(MqResult result) {
                return result;
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(getSubscribe(iCallBack));
    }

    /**
     * 新增供应商售卖商品（直接提交已拼好的参数）
     */
    public void addProviderGoods(ICallBack iCallBack, String json) {
        // The string becomes the whole form body with only appChannel appended, so despite its
        // name it must already be key=value pairs joined by &, like those the other overload
        // builds.
        retrofitService.addProviderGoods(getBody(json)).map(new Func1<MqResult, MqResult>() {
            @Override
            public MqResult call(MqResult result) {
                return result;
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(getSubscribe(iCallBack));
    }

    /**
     * 在购销单据新增商品
     */
    public void addSelfProviderBatchGoods(ICallBack iCallBack, int batch_id, String providersJsonStr, String batchGoodsJsonStr) {
        // batch_id plus two JSON strings; the same three keys are posted by
        // addSelfWarehouseBatchGoods to a different service method.
        String params = "batch_id=" + batch_id + "&providersJsonStr=" + providersJsonStr + "&batchGoodsJsonStr=" + batchGoodsJsonStr;
        retrofitService.addSelfProviderBatchGoods(getBody(params)).map(new Func1<MqResult, MqResult>() {
            @Override
            public MqResult call(MqResult result) {
                return result;
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(getSubscribe(iCallBack));
    }

    /**
     * 购销单据提交
     */
    public void addSelfWarehouseBatchGoods(ICallBack iCallBack, int batch_id, String providersJsonStr, String batchGoodsJsonStr) {
        // Same body layout as addSelfProviderBatchGoods, sent to addSelfWarehouseBatchGoods.
        String params = "batch_id=" + batch_id + "&providersJsonStr=" + providersJsonStr + "&batchGoodsJsonStr=" + batchGoodsJsonStr;
        retrofitService.addSelfWarehouseBatchGoods(getBody(params)).map(new Func1<MqResult, MqResult>() {
            @Override
            public MqResult call(MqResult result) {
                return result;
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(getSubscribe(iCallBack));
    }

    /**
     * 更新购销单据信息
     */
    public void updateSelfBatch(ICallBack iCallBack, int batchId, String updateJson, String deleteIdStr, String batch_date) {
        // updateJson carries changed rows and deleteIdStr the ids to remove, both as caller-built
        // text; batch_date is sent as given.
        String params = "batch_id=" + batchId + "&updateJson=" + updateJson + "&deleteIdStr=" + deleteIdStr + "&batch_date=" + batch_date;
        retrofitService.updateSelfBatch(getBody(params)).map(new Func1<MqResult, MqResult>() {
            @Override
            public MqResult call(MqResult result) {
                return result;
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(getSubscribe(iCallBack));
    }

    /**
     * 新增供应商退货单
     */
    public void addReturnSelfBatchGoods(ICallBack iCallBack, int provider_id, String batch_date, String remark, String goodsJsonStr) {
        // The goods go out as JSON under goodsJsonStr; provider_id is an int.
        String params = "provider_id=" + provider_id + "&batch_date=" + batch_date + "&remark=" + remark + "&goodsJsonStr=" + goodsJsonStr;
        retrofitService.addReturnSelfBatchGoods(getBody(params)).map(new Func1<MqResult, MqResult>() {
            @Override
            public MqResult call(MqResult result) {
                return result;
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(getSubscribe(iCallBack));
    }

    /**
     * 修改供应商退货单
     */
    public void updateReturnSelfBatchGoods(ICallBack iCallBack, int returnId, String returnTime, String returnRemark, String jsonUpdate, String jsonDelete) {
        // returnId goes out as batch_id, returnTime as batch_date, returnRemark as remark,
        // jsonUpdate as updateJson and jsonDelete as deleteIdStr, the same keys updateSelfBatch
        // uses plus remark.
        String params = "batch_id=" + returnId + "&batch_date=" + returnTime + "&remark=" + returnRemark + "&updateJson=" + jsonUpdate + "&deleteIdStr=" + jsonDelete;
        retrofitService.updateReturnSelfBatchGoods(getBody(params)).map(new Func1<MqResult, MqResult>() {
            @Override
            public MqResult call(MqResult result) {
                return result;
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(getSubscribe(iCallBack));
    }

    /**
     * 出库确认
     */
    public void batchSellOut(ICallBack iCallBack, int batch_id) {
        // Posts batch_id alone.
        String params = "batch_id=" + batch_id;
        retrofitService.batchSellOut(getBody(params)).map(new Func1<MqResult, MqResult>() {
            @Override
            public MqResult call(MqResult result) {
                return result;
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(getSubscribe(iCallBack));
    }

    /**
     * 撤回
     */
    public void batchDeAudit(ICallBack iCallBack, int batch_id) {
        // Same single batch_id body as batchSellOut, posted to batchDeAudit.
        String params = "batch_id=" + batch_id;
        retrofitService.batchDeAudit(getBody(params)).map(new Func1<MqResult, MqResult>() {
            @Override
            public MqResult call(MqResult result) {
                return result;
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(getSubscribe(iCallBack));
    }

    /**
     * 获取可结算购销单据
     */
    public void getSelfBatchGoods(ICallBack iCallBack, String providerId, String startTime, String endTime, int purchase_settlement_id) {
        // startTime and endTime are sent as startDate and endDate; purchase_settlement_id is an
        // int.
        String params = "provider_id=" + providerId + "&startDate=" + startTime + "&endDate=" + endTime + "&purchase_settlement_id=" + purchase_settlement_id;
        retrofitService.getSelfBatchGoods(getBody(params)).map(new Func1<MqResult, MqResult>() {
            @Override
            public MqResult call(MqResult result) {
                return result;
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(getSubscribe(iCallBack));
    }

    /**
     * 获取购销结算列表
     */
    public void getPurchaseSettlementList(ICallBack iCallBack, String providerId, String startTime, String endTime, String searchKey, int status, int pageIndex, int pageSize) {
        // Seven fields; providerId is a String and status an int, so an empty provider filter is
        // sent as provider_id= with no value.
        String params = "provider_id=" + providerId + "&startDate=" + startTime + "&endDate=" + endTime + "&searchKey=" + searchKey + "&status=" + status + "&pageIndex=" + pageIndex + "&pageSize=" + pageSize;
        retrofitService.getPurchaseSettlementList(getBody(params)).map(new Func1<MqResult, MqResult>() {
            @Override
            public MqResult call(MqResult result) {
                return result;
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(getSubscribe(iCallBack));
    }

    /**
     * 获取购销供应商
     */
    public void getSelfBatchAll(ICallBack iCallBack, int providerId, String desc_asc, String startDate, String endDate, String searchKey, int pageIndex, int pageSize) {
        // Uses the same seven keys as getBatchAll, but posts to getSelfBatchAll.
        String params = "provider_id=" + providerId + "&desc_asc=" + desc_asc + "&startDate=" + startDate + "&endDate=" + endDate + "&searchKey=" + searchKey + "&pageIndex=" + pageIndex + "&pageSize=" + pageSize;
        retrofitService.getSelfBatchAll(getBody(params)).map(new Func1<MqResult, MqResult>() {
            @Override
            public MqResult call(MqResult result) {
                return result;
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(getSubscribe(iCallBack));
    }

    /**
     * 获取购销供应商进货单据
     */
    public void getSelfBatchList(ICallBack iCallBack, String providerId, String startTime, String endTime, int status, int pageIndex, int pageSize) {
        // startTime and endTime are renamed to startDate and endDate, as in getSelfBatchGoods.
        String params = "provider_id=" + providerId + "&startDate=" + startTime + "&endDate=" + endTime + "&status=" + status + "&pageIndex=" + pageIndex + "&pageSize=" + pageSize;
        retrofitService.getSelfBatchList(getBody(params)).map(new Func1<MqResult, MqResult>() {
            @Override
            public MqResult call(MqResult result) {
                return result;
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(getSubscribe(iCallBack));
    }

    /**
     * 购销进货商品汇总
     */
    public void getProviderPurchaseGoods(ICallBack iCallBack, int provider_id, int batch_id) {
        // Two int ids; 4 and 9 give provider_id=4&batch_id=9&appChannel=android.
        String params = "provider_id=" + provider_id + "&batch_id=" + batch_id;
        retrofitService.getProviderPurchaseGoods(getBody(params)).map(new Func1<MqResult, MqResult>() {
            @Override
            public MqResult call(MqResult result) {
                return result;
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(getSubscribe(iCallBack));
    }

    /**
     * 新增结算
     */
    public void addPurchaseSettlement(ICallBack iCallBack, String providerId, String startDate, String endDate, String total_amount, String total_weight, String total_money, String batch_goods_idStr) {
        // Totals are Strings passed through unchanged; batch_goods_idStr lists the batch goods ids
        // as caller-formatted text.
        String params = "provider_id=" + providerId + "&startDate=" + startDate + "&endDate=" + endDate + "&total_amount=" + total_amount + "&total_weight=" + total_weight + "&total_money=" + total_money + "&batch_goods_idStr=" + batch_goods_idStr;
        retrofitService.addPurchaseSettlement(getBody(params)).map(new Func1<MqResult, MqResult>() {
            @Override
            public MqResult call(MqResult result) {
                return result;
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(getSubscribe(iCallBack));
    }

    /**
     * 编辑结算
     */
    public void updatePurchaseSettlement(ICallBack iCallBack, int purchase_settlement_id, String providerId, String startDate, String endDate, String total_amount, String total_weight, String total_money, String batch_goods_idStr) {
        // Same keys as addPurchaseSettlement plus purchase_settlement_id, which is placed after
        // provider_id.
        String params = "provider_id=" + providerId + "&purchase_settlement_id=" + purchase_settlement_id + "&startDate=" + startDate + "&endDate=" + endDate + "&total_amount=" + total_amount + "&total_weight=" + total_weight + "&total_money=" + total_money + "&batch_goods_idStr=" + batch_goods_idStr;
        retrofitService.updatePurchaseSettlement(getBody(params)).map(new Func1<MqResult, MqResult>() {
            @Override
            public MqResult call(MqResult result) {
                return result;
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(getSubscribe(iCallBack));
    }

    /**
     * 获取购销结算详情
     */
    public void getPSDetials(ICallBack iCallBack, String purchase_settlement_id) {
        // The settlement id is a String here, though updatePurchaseSettlement takes it as an int.
        String params = "purchase_settlement_id=" + purchase_settlement_id;
        retrofitService.getPSDetials(getBody(params)).map(new Func1<MqResult, MqResult>() {
            @Override
            public MqResult call(MqResult result) {
                return result;
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(getSubscribe(iCallBack));
    }

    /**
     * 购销结算提交
     */
    public void purchaseSettlement(ICallBack iCallBack, String purchase_settlement_id, String remain_money, String pay_money, int pay_type) {
        // pay_type is the only int; remain_money and pay_money travel as text.
        String params = "purchase_settlement_id=" + purchase_settlement_id + "&remain_money=" + remain_money + "&pay_money=" + pay_money + "&pay_type=" + pay_type;
        retrofitService.purchaseSettlement(getBody(params)).map(new Func1<MqResult, MqResult>() {
            @Override
            public MqResult call(MqResult result) {
                return result;
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(getSubscribe(iCallBack));

    }

    /**
     * 购销结算作废
     */
    public void pSToVoid(ICallBack iCallBack, String purchaseId) {
        // purchaseId is sent as purchase_settlement_id.
        String params = "purchase_settlement_id=" + purchaseId;
        retrofitService.pSToVoid(getBody(params)).map(new Func1<MqResult, MqResult>() {
            @Override
            public MqResult call(MqResult result) {
                return result;
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(getSubscribe(iCallBack));

    }

    /**
     * 批号的详情页获取数据
     */
    public void getProviderBatchGoods(ICallBack iCallBack, int batch_id, String provider_name, int pageIndex, int pageSize) {
        // provider_name filters the batch's goods by text; the rest are ints.
        String params = "batch_id=" + batch_id + "&provider_name=" + provider_name + "&pageIndex=" + pageIndex + "&pageSize=" + pageSize;
        retrofitService.getProviderBatchGoods(getBody(params)).map(new Func1<MqResult, MqResult>() {
            @Override
            public MqResult call(MqResult result) {
                return result;
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(getSubscribe(iCallBack));
    }

    /**
     * 获取供应商可用商品
     */
    public void getOpenOrderGoodsBook(ICallBack iCallBack, int batchId, int warehouse_id) {
        // batchId goes out as batch_id next to warehouse_id.
        String params = "batch_id=" + batchId + "&warehouse_id=" + warehouse_id;
        retrofitService.getOpenOrderGoodsBook(getBody(params)).map(new Func1<MqResult, MqResult>() {
            @Override
            public MqResult call(MqResult result) {
                return result;
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(getSubscribe(iCallBack));

    }

    /**
     * 获取用户收藏商品
     */
    public void getUserCollectionGoods(ICallBack iCallBack) {
        // Body is appChannel=android only, but the dialog is shown.
        retrofitService.getUserCollectionGoods(getBody("")).map(new Func1<MqResult, MqResult>() {
            @Override
            public MqResult call(MqResult result) {
                return result;
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(getSubscribe(iCallBack));

    }

    /**
     * 收藏商品
     */
    public void editUserCollectionGoods(ICallBack iCallBack, String goods) {
        // The goods argument is sent as JSON text under goodsJsonStr.
        String params = "goodsJsonStr=" + goods;
        retrofitService.editUserCollectionGoods(getBody(params)).map(new Func1<MqResult, MqResult>() {
            @Override
            public MqResult call(MqResult result) {
                return result;
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(getSubscribe(iCallBack));

    }

    /**
     * 获取可新开单的商品列表
     */
    public void getNewStockGoodsBook(ICallBack iCallBack, int warehouse_id, int max_id) {
        // max_id is appended in decimal next to warehouse_id.
        String params = "warehouse_id=" + warehouse_id + "&max_id=" + max_id;
        retrofitService.getNewStockGoodsBook(getBody(params)).map(new Func1<MqResult, MqResult>() {
            @Override
            public MqResult call(MqResult result) {
                return result;
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(getSubscribe(iCallBack));
    }

    /**
     * 获取销售新单据号
     */
    public void getOrderNo(ICallBackPay iCallBack) {
        // Takes an ICallBackPay and subscribes with getSubscribeContainError, so a transport
        // failure also reaches iCallBack.onError; the body is appChannel=android alone.
        retrofitService.getOrderNo(getBody("")).map(new Func1<MqResult, MqResult>() {
            @Override
            public MqResult call(MqResult result) {
                return result;
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(getSubscribeContainError(iCallBack));
    }

    /**
     * 新增订单
     */
    public void addOrder(ICallBackPay iCallBack, int customer_id, String documentTime, String total, String remark, String customer_address, String in_basket, String out_basket, String detailsJsonStr, String otherFeeJsonStr, String orderCode) {
        // Renames: customer_id goes out as customerinfo_id, documentTime as orderDate, total as
        // totalMoneys, customer_address as shipping_address and orderCode as orderno.
        String params = "customerinfo_id=" + customer_id + "&orderDate=" + documentTime + "&totalMoneys=" + total + "&remark=" + remark + "&shipping_address=" + customer_address + "&in_basket=" + in_basket + "&out_basket=" + out_basket + "&detailsJsonStr=" + detailsJsonStr + "&otherFeeJsonStr=" + otherFeeJsonStr + "&orderno=" + orderCode;
        retrofitService.addOrder(getBody(params)).map(new Func1<MqResult, MqResult>() {
            @Override
            public MqResult call(MqResult result) {
                return result;
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(getSubscribeContainError(iCallBack));
    }

    /**
     * 更新订单
     */
    public void updateOrder(ICallBackPay iCallBack, String order_id, String customer_id, String documentTime, String remark, String customer_address, String detailsJsonStr, String in_basket, String out_basket, String otherFeeJsonStr) {
        // Here the date key is order_date, in snake case, whereas addOrder sends orderDate; totals
        // are not sent by this method.
        String params = "order_id=" + order_id + "&customerinfo_id=" + customer_id + "&order_date=" + documentTime + "&remark=" + remark + "&shipping_address=" + customer_address + "&detailsJsonStr=" + detailsJsonStr + "&in_basket=" + in_basket + "&out_basket=" + out_basket + "&otherFeeJsonStr=" + otherFeeJsonStr;
        retrofitService.updateOrder(getBody(params)).map(new Func1<MqResult, MqResult>() {
            @Override
            public MqResult call(MqResult result) {
                return result;
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(getSubscribeContainError(iCallBack));
    }

    /**
     * 修改订单 并进行结算
     */
    public void updateOrderAndSettlement(ICallBackPay iCallBack, String order_id, String customerinfo_id, String order_date, String remark, String shipping_address, String detailsJsonStr, String in_basket, String out_basket, String gathering_sum, String adjustment_money, String gathering_money, String arrears_moneys, int pay_type, String settlementRemark,
                                         String otherFeeJsonStr, int bizuser_id, String biz_user, String cash, String alipay, String wechat, String bank_card, String online, String gather_date) {
        // Twenty-three fields; the split payment amounts cash, alipay, wechat, bank_card and
        // online are Strings, while pay_type and bizuser_id are ints.
        String params = "order_id=" + order_id + "&customerinfo_id=" + customerinfo_id + "&order_date=" + order_date + "&remark=" + remark + "&shipping_address=" + shipping_address + "&detailsJsonStr=" + detailsJsonStr + "&in_basket=" + in_basket + "&out_basket=" + out_basket + "&gathering_sum=" + gathering_sum + "&adjustment_money=" + adjustment_money + "&gathering_money=" + gathering_money + "&arrears_moneys=" + arrears_moneys + "&pay_type=" + pay_type + "&settlementRemark=" + settlementRemark + "&otherFeeJsonStr=" + otherFeeJsonStr + "&bizuser_id=" + bizuser_id + "&biz_user=" + biz_user + "&cash=" + cash + "&alipay=" + alipay + "&wechat=" + wechat + "&bank_card=" + bank_card + "&online=" + online + "&gather_date=" + gather_date;
        retrofitService.updateOrderAndSettlement(getBody(params)).map(new Func1<MqResult, MqResult>() {
            @Override
            public MqResult call(MqResult result) {
                return result;
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(getSubscribeContainError(iCallBack));

    }

    /**
     * 客户结算
     */
    public void settlement2(ICallBackPay iCallBack, int customerinfo_id, String customerinfo_name, String order_id_str, String gathering_sum, String adjustment_money, String gathering_money, String arrears_moneys, String pay_type, String remark, String startDate, String endDate,
                            String cash, String alipay, String wechat, String bank_card, String online, String gather_date) {
        // pay_type is a String here, unlike updateOrderAndSettlement; order_id_str carries the
        // settled orders as caller-built text.
        String params = "customerinfo_id=" + customerinfo_id + "&customerinfo_name=" + customerinfo_name + "&order_id_str=" + order_id_str + "&gathering_sum=" + gathering_sum + "&adjustment_money=" + adjustment_money + "&gathering_money=" + gathering_money + "&arrears_moneys=" + arrears_moneys + "&pay_type=" + pay_type + "&remark=" + remark + "&startDate=" + startDate + "&endDate=" + endDate + "&cash=" + cash + "&alipay=" + alipay + "&wechat=" + wechat + "&bank_card=" + bank_card + "&online=" + online + "&gather_date=" + gather_date;
        retrofitService.settlement2(getBody(params)).map(new Func1<MqResult, MqResult>() {
            @Override
            public MqResult call(MqResult result) {
                return result;
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(getSubscribeContainError(iCallBack));

    }

    /**
     * 在线结算
     */
    public void onlinePay(ICallBackPay iCallBack, int customerinfo_id, int order_id, String customerinfo_name, String order_id_str, String gathering_sum, String adjustment_money, String gathering_money, String arrears_moneys, String pay_type, String remark, String startDate, String endDate,
                          String cash, String alipay, String wechat, String bank_card, String online) {
        // Both a single order_id and the list-style order_id_str are sent, and failures reach
        // ICallBackPay.onError through getSubscribeContainError.
        String params = "customerinfo_id=" + customerinfo_id + "&order_id=" + order_id + "&customerinfo_name=" + customerinfo_name + "&order_id_str=" + order_id_str + "&gathering_sum=" + gathering_sum + "&adjustment_money=" + adjustment_money + "&gathering_money=" + gathering_money + "&arrears_moneys=" + arrears_moneys + "&pay_type=" + pay_type + "&remark=" + remark + "&startDate=" + startDate + "&endDate=" + endDate;
        retrofitService.onlinePay(getBody(params)).map(new Func1<MqResult, MqResult>() {
            @Override
            public MqResult call(MqResult result) {
                return result;
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(getSubscribeContainError(iCallBack));

    }

    /**
     * 批量新增订单 并结算
     */
    public void addOrderAndSettlement(ICallBackPay iCallBack, int customer_id, String documentTime, String totalMoneys, String remark, String shipping_address, String detailsJsonStr, String gathering_sum, String adjustment_money, String gathering_money, String arrears_moneys,
                                      String pay_type, String settlementRemark, String in_basket, String out_basket, String otherFeeJsonStr, String cash, String alipay, String wechat, String bank_card, String online, String billCode, String time) {
        // billCode is sent as orderno and time as gather_date, at the end of twenty-two fields.
        String params = "customerinfo_id=" + customer_id + "&orderDate=" + documentTime + "&totalMoneys=" + totalMoneys + "&remark=" + remark + "&shipping_address=" + shipping_address + "&detailsJsonStr=" + detailsJsonStr + "&gathering_sum=" + gathering_sum + "&adjustment_money=" + adjustment_money + "&gathering_money=" + gathering_money + "&arrears_moneys=" + arrears_moneys + "&pay_type=" + pay_type + "&settlementRemark=" + settlementRemark + "&in_basket=" + in_basket + "&out_basket=" + out_basket + "&otherFeeJsonStr=" + otherFeeJsonStr + "&cash=" + cash + "&alipay=" + alipay + "&wechat=" + wechat + "&bank_card=" + bank_card + "&online=" + online + "&orderno=" + billCode + "&gather_date=" + time;
        retrofitService.addOrderAndSettlement(getBody(params)).map(new Func1<MqResult, MqResult>() {
            @Override
            public MqResult call(MqResult result) {
                return result;
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(getSubscribeContainError(iCallBack));
    }

    /**
     * 批量单据页面的搜索 根据关键字
     */
    public void getBatchGoods(ICallBack iCallBack, String searchKey) {
        // The search text goes out as searchKeys, plural; getNoProgressBody keeps the dialog
        // hidden during searching.
        String params = "searchKeys=" + searchKey;
        retrofitService.getBatchGoods(getNoProgressBody(params)).map(new Func1<MqResult, MqResult>() {
            @Override
            public MqResult call(MqResult result) {
                return result;
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(getSubscribe(iCallBack));
    }

    /**
     * 获取订单列表
     */
    public void getOrderList(ICallBack iCallBack, String searchKey, String startDate, String endDate, int operateUserId, int bizUserId, String printOrnot, int bindingStatus, int sendTimes, int pay_status, int mStatus, String sign_status, int pageIndex, int pageSize) {
        // Thirteen filters: operateUserId goes out as operateuser_id, bizUserId as bizuser_id and
        // mStatus as distribution_status, while printOrnot and sign_status are Strings.
        String params = "searchKeys=" + searchKey + "&startDate=" + startDate + "&endDate=" + endDate + "&operateuser_id=" + operateUserId + "&bizuser_id=" + bizUserId + "&printOrnot=" + printOrnot + "&bindingStatus=" + bindingStatus + "&sendTimes=" + sendTimes + "&pay_status=" + pay_status + "&distribution_status=" + mStatus + "&sign_status=" + sign_status + "&pageIndex=" + pageIndex + "&pageSize=" + pageSize;
        retrofitService.getOrderList(getBody(params)).map(new Func1<MqResult, MqResult>() {
            @Override
            public MqResult call(MqResult result) {
                return result;
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(getSubscribe(iCallBack));
    }

    /**
     * 获取订单打印详情数据
     */
    public void getPrintData(ICallBack iCallBack, String orderId) {
        // orderId is a String and is sent under order_id.
        String params = "order_id=" + orderId;
        retrofitService.getPrintData(getBody(params)).map(new Func1<MqResult, MqResult>() {
            @Override
            public MqResult call(MqResult result) {
                return result;
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(getSubscribe(iCallBack));
    }

    /**
     * 获取订单详情
     */

    public void getOrderDetails(ICallBack iCallBack, int billId) {
        // billId is sent as order_id.
        String params = "order_id=" + billId;
        retrofitService.getOrderDetails(getBody(params)).map(new Func1<MqResult, MqResult>() {
            @Override
            public MqResult call(MqResult result) {
                return result;
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(getSubscribe(iCallBack));
    }

    /**
     * 改变订单配送状态
     */
    public void setOrderDistributionStatus(ICallBack iCallBack, int resultId, int status) {
        // resultId is sent as order_id next to the int status.
        String params = "order_id=" + resultId + "&status=" + status;
        retrofitService.setOrderDistributionStatus(getBody(params)).map(new Func1<MqResult, MqResult>() {
            @Override
            public MqResult call(MqResult result) {
                return result;
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(getSubscribe(iCallBack));
    }

    /**
     * 订单作废
     */
    public void toVoidOrder(ICallBack iCallBack, int orderId) {
        // Posts order_id only.
        String params = "order_id=" + orderId;
        retrofitService.toVoidOrder(getBody(params)).map(new Func1<MqResult, MqResult>() {
            @Override
            public MqResult call(MqResult result) {
                return result;
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(getSubscribe(iCallBack));
    }

    /**
     * 打印次数+1
     */
    public void doPrintingTimes(ICallBack iCallBack, int orderId) {
        // Posts order_id only; the count itself is kept by the server.
        String params = "order_id=" + orderId;
        retrofitService.doPrintingTimes(getBody(params)).map(new Func1<MqResult, MqResult>() {
            @Override
            public MqResult call(MqResult result) {
                return result;
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(getSubscribe(iCallBack));
    }

    /**
     * 订单撤回
     */
    public void payOrderDeAudit(ICallBack iCallBack, int orderId, int payType) {
        // payType goes out as pay_type next to order_id.
        String params = "order_id=" + orderId + "&pay_type=" + payType;
        retrofitService.payOrderDeAudit(getBody(params)).map(new Func1<MqResult, MqResult>() {
            @Override
            public MqResult call(MqResult result) {
                return result;
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(getSubscribe(iCallBack));
    }

    /**
     * 获取要导出的数据
     */
    public void getOrderHtml(ICallBack iCallBack, String order_ids) {
        // order_ids goes out as order_id_str.
        String params = "order_id_str=" + order_ids;
        retrofitService.getOrderHtml(getBody(params)).map(new Func1<MqResult, MqResult>() {
            @Override
            public MqResult call(MqResult result) {
                return result;
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(getSubscribe(iCallBack));

    }

    /**
     * 带时间的数据导出
     */
    public void getOrderHtmlByDate(ICallBack iCallBack, String customer_id, String start_date, String end_date, String order_ids, int status) {
        // start_date and end_date are sent as startDate and endDate, and order_ids as
        // order_id_str.
        String params = "customer_id=" + customer_id + "&startDate=" + start_date + "&endDate=" + end_date + "&order_id_str=" + order_ids;
        retrofitService.getOrderHtmlByDate(getBody(params)).map(new Func1<MqResult, MqResult>() {
            @Override
            public MqResult call(MqResult result) {
                return result;
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(getSubscribe(iCallBack));

    }


    /**
     * 获取客欠页面数据
     */
    public void getTotalArrears(ICallBack iCallBack, String searchkey, int pageIndex, int pageSize, String startDate, String endDate, String orderByStr) {
        // searchkey goes out as searchKey; orderByStr is passed through as the caller's sort text.
        String params = "searchKey=" + searchkey + "&pageIndex=" + pageIndex + "&pageSize=" + pageSize + "&startDate=" + startDate + "&endDate=" + endDate + "&orderByStr=" + orderByStr;
        retrofitService.getTotalArrears(getBody(params)).map(new Func1<MqResult, MqResult>() {
            @Override
            public MqResult call(MqResult result) {
                return result;
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(getSubscribe(iCallBack));
    }

    /**
     * 生成往来单据
     */

    public void getPrintDatas2(ICallBack iCallBack, String startDate, String endDate, String customer_name, String customer_id) {
        // Four text fields; customer_id is a String and is sent as given.
        String params = "startDate=" + startDate + "&endDate=" + endDate + "&customer_name=" + customer_name + "&customer_id=" + customer_id;
        retrofitService.getPrintDatas2(getBody(params)).map(new Func1<MqResult, MqResult>() {
            @Override
            public MqResult call(MqResult result) {
                return result;
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(getSubscribe(iCallBack));
    }

    /**
     * 生成往来单据推送到列表页
     */


    public void getPrintDatas2Old(ICallBack iCallBack, String startDate, String endDate, String customerName, String customerId) {
        // Sends the same keys as getPrintDatas2, posted to getPrintDatas2Old.
        String params = "startDate=" + startDate + "&endDate=" + endDate + "&customer_name=" + customerName + "&customer_id=" + customerId;
        retrofitService.getPrintDatas2Old(getBody(params)).map(new Func1<MqResult, MqResult>() {
            @Override
            public MqResult call(MqResult result) {
                return result;
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(getSubscribe(iCallBack));
    }

    /**
     * 获取客户欠款流水
     */
    public void getCustomerArrears(ICallBack iCallBack, int customerId, String searchDate, int pageIndex, int pageSize, String startDate, String endDate) {
        // Sends customerId, the paging fields and the date range.
        String params = "customerId=" + customerId + "&pageIndex=" + pageIndex + "&pageSize=" + pageSize + "&startDate=" + startDate + "&endDate=" + endDate;
        retrofitService.getCustomerArrears(getBody(params)).map(new Func1<MqResult, MqResult>() {
            @Override
            public MqResult call(MqResult result) {
                return result;
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(getSubscribe(iCallBack));
    }

    /**
     * 新增客户欠款
     */
    public void addCustomerArrears(ICallBack iCallBack, int customerId, String arrearsDate, String arrears, String pcitures, String remark) {
        // The pictures value is sent under the key pcitures, spelled exactly that way.
        String params = "customerId=" + customerId + "&arrearsDate=" + arrearsDate + "&arrears=" + arrears + "&pcitures=" + pcitures + "&remark=" + remark;
        retrofitService.addCustomerArrears(getBody(params)).map(new Func1<MqResult, MqResult>() {
            @Override
            public MqResult call(MqResult result) {
                return result;
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(getSubscribe(iCallBack));
    }

    /**
     * 获取结算信息
     */
    public void getGatheringInfo(ICallBack iCallBack, String gatheringId) {
        // gatheringId keeps its name on the wire.
        String params = "gatheringId=" + gatheringId;
        retrofitService.getGatheringInfo(getBody(params)).map(new Func1<MqResult, MqResult>() {
            @Override
            public MqResult call(MqResult result) {
                return result;
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(getSubscribe(iCallBack));
    }

    /**
     * 获取结算信息
     */
    public void getGatheringForOrder(ICallBack iCallBack, String gatheringId) {
        // Same gatheringId body as getGatheringInfo, posted to getGatheringForOrder.
        String params = "gatheringId=" + gatheringId;
        retrofitService.getGatheringForOrder(getBody(params)).map(new Func1<MqResult, MqResult>() {
            @Override
            public MqResult call(MqResult result) {
                return result;
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(getSubscribe(iCallBack));
    }

    /**
     * 修改付款方式
     */
    public void modifyGatheringPayType(ICallBack iCallBack, String gathering_id, int pay_type, String cash, String alipay, String wechat, String bank_card, String online) {
        // pay_type is an int while the five per-channel amounts are Strings.
        String params = "gathering_id=" + gathering_id + "&pay_type=" + pay_type + "&cash=" + cash + "&alipay=" + alipay + "&wechat=" + wechat + "&bank_card=" + bank_card + "&online=" + online;
        retrofitService.modifyGatheringPayType(getBody(params)).map(new Func1<MqResult, MqResult>() {
            @Override
            public MqResult call(MqResult result) {
                return result;
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(getSubscribe(iCallBack));
    }

    /**
     * 往来结算单撤回
     */
    public void gatheringDeAudit(ICallBack iCallBack, String cancelId) {
        // cancelId is sent as gathering_id.
        String params = "gathering_id=" + cancelId;
        retrofitService.gatheringDeAudit(getBody(params)).map(new Func1<MqResult, MqResult>() {
            @Override
            public MqResult call(MqResult result) {
                return result;
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(getSubscribe(iCallBack));
    }

    /**
     * 获取收款流水列表
     */
    public void getWholesaleGathering(ICallBack iCallBack, String startDate, String endDate, String customer_id, String operate_user_id, String searchKey, int pay_type, String isOnline, int pageIndex, int pageSize) {
        // Nine filters plus paging; isOnline is a String, while pay_type, pageIndex and pageSize
        // are ints.
        String params = "startDate=" + startDate + "&endDate=" + endDate + "&customer_id=" + customer_id + "&operate_user_id=" + operate_user_id + "&searchKey=" + searchKey + "&pay_type=" + pay_type + "&isOnline=" + isOnline + "&pageIndex=" + pageIndex + "&pageSize=" + pageSize;
        retrofitService.getWholesaleGathering(getBody(params)).map(new Func1<MqResult, MqResult>() {
            @Override
            public MqResult call(MqResult result) {
                return result;
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(getSubscribe(iCallBack));
    }

    /**
     * 订单批量配送
     */
    public void allSend(ICallBack iCallBack, String order_id_str) {
        // The order ids go out as one caller-built string under order_id_str.
        String params = "order_id_str=" + order_id_str;
        retrofitService.allSend(getBody(params)).map(new Func1<MqResult, MqResult>() {
            @Override
            public MqResult call(MqResult result) {
                return result;
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(getSubscribe(iCallBack));
    }

    /**
     * 获取单据列表
     */
    public void getProviderBill(ICallBack iCallBack, String provider_id, String batch_id, String startDate, String endDate, String searchKey, int status, int pageIndex, int pageSize) {
        // The date keys are start_date and end_date, in snake case, unlike most other list calls.
        String params = "provider_id=" + provider_id + "&batch_id=" + batch_id + "&start_date=" + startDate + "&end_date=" + endDate + "&searchKey=" + searchKey + "&status=" + status + "&pageIndex=" + pageIndex + "&pageSize=" + pageSize;
        retrofitService.getProviderBill(getBody(params)).map(new Func1<MqResult, MqResult>() {
            @Override
            public MqResult call(MqResult result) {
                return result;
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(getSubscribe(iCallBack));
    }

    /**
     * 获取进货单据
     */
    public void getBatchAll(ICallBack iCallBack, int provider_id, String desc_asc, String startDate, String endDate, String searchKey, int pageIndex, int pageSize) {
        // Seven fields; desc_asc is passed as the caller's sort text.
        String params = "provider_id=" + provider_id + "&desc_asc=" + desc_asc + "&startDate=" + startDate + "&endDate=" + endDate + "&searchKey=" + searchKey + "&pageIndex=" + pageIndex + "&pageSize=" + pageSize;
        retrofitService.getBatchAll(getBody(params)).map(new Func1<MqResult, MqResult>() {
            @Override
            public MqResult call(MqResult result) {
                return result;
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(getSubscribe(iCallBack));
    }

    /**
     * 获取支付日志
     */
    public void getPayLogs(ICallBack iCallBack, int provider_id, String pay_money, int this_type, String startDate, String endDate, String searchKey, int pay_type, int pageIndex, int pageSize) {
        // this_type and pay_type are ints; the date range and searchKey are text.
        String params = "provider_id=" + provider_id + "&this_type=" + this_type + "&startDate=" + startDate + "&endDate=" + endDate + "&searchKey=" + searchKey + "&pay_type=" + pay_type + "&pageIndex=" + pageIndex + "&pageSize=" + pageSize;
        retrofitService.getPayLogs(getBody(params)).map(new Func1<MqResult, MqResult>() {
            @Override
            public MqResult call(MqResult result) {
                return result;
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(getSubscribe(iCallBack));
    }

    /**
     * 获取通用购销支付详情
     */
    public void getProviderBatchPayDetail(ICallBack iCallBack, int paytoprovider_id) {
        // Posts paytoprovider_id only.
        String params = "paytoprovider_id=" + paytoprovider_id;
        retrofitService.getProviderBatchPayDetail(getBody(params)).map(new Func1<MqResult, MqResult>() {
            @Override
            public MqResult call(MqResult result) {
                return result;
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(getSubscribe(iCallBack));
    }

    /**
     * 获取自拟购销支付详情
     */
    public void getSelfBatchPayDetail(ICallBack iCallBack, int payId) {
        // payId is sent as paytoprovider_id, the same key getProviderBatchPayDetail uses.
        String params = "paytoprovider_id=" + payId;
        retrofitService.getSelfBatchPayDetail(getBody(params)).map(new Func1<MqResult, MqResult>() {
            @Override
            public MqResult call(MqResult result) {
                return result;
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(getSubscribe(iCallBack));
    }

    /**
     * 修改支付流水中的账号
     */
    public void modifyPayAccount(ICallBack iCallBack, int paytoprovider_id, String pay_account, int pay_type) {
        // pay_account is text; the two ids are ints.
        String params = "paytoprovider_id=" + paytoprovider_id + "&pay_account=" + pay_account + "&pay_type=" + pay_type;
        retrofitService.modifyPayAccount(getBody(params)).map(new Func1<MqResult, MqResult>() {
            @Override
            public MqResult call(MqResult result) {
                return result;
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(getSubscribe(iCallBack));
    }

    /**
     * 撤回
     */
    public void deAudit(ICallBack iCallBack, int id) {
        // The int id is sent under the bare key id.
        String params = "id=" + id;
        retrofitService.deAudit(getBody(params)).map(new Func1<MqResult, MqResult>() {
            @Override
            public MqResult call(MqResult result) {
                return result;
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(getSubscribe(iCallBack));
    }

    /**
     * 获取供应商商品汇总
     */
    public void getProviderGoodsSum(ICallBack iCallBack, String provider_id, String count_way, String batch_id, String start_date, String end_date, String old_id) {
        // All six values are Strings; count_way and old_id pass through unchanged.
        String params = "provider_id=" + provider_id + "&count_way=" + count_way + "&batch_id=" + batch_id + "&start_date=" + start_date + "&end_date=" + end_date + "&old_id=" + old_id;
        retrofitService.getProviderGoodsSum(getBody(params)).map(new Func1<MqResult, MqResult>() {
            @Override
            public MqResult call(MqResult result) {
                return result;
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(getSubscribe(iCallBack));
    }


    /**
     * 根据单据ID获取单据主要信息
     */
    public void getProviderBillDetais(ICallBack iCallBack, String bill_id) {
        // bill_id is a String sent as given.
        String params = "bill_id=" + bill_id;
        retrofitService.getProviderBillDetais(getBody(params)).map(new Func1<MqResult, MqResult>() {
            @Override
            public MqResult call(MqResult result) {
                return result;
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(getSubscribe(iCallBack));
    }

    /**
     * 获取所有结清商品
     */
    public void getBillforGoodsDetails(ICallBack iCallBack, String bill_id) {
        // Same bill_id body as getProviderBillDetais, posted to getBillforGoodsDetails.
        String params = "bill_id=" + bill_id;
        retrofitService.getBillforGoodsDetails(getBody(params)).map(new Func1<MqResult, MqResult>() {
            @Override
            public MqResult call(MqResult result) {
                return result;
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(getSubscribe(iCallBack));
    }

    /**
     * 为支付页面获取数据
     */
    public void getBillforPayStatusGoods(ICallBack iCallBack, String bill_id) {
        // The third endpoint fed by the same bill_id body.
        String params = "bill_id=" + bill_id;
        retrofitService.getBillforPayStatusGoods(getBody(params)).map(new Func1<MqResult, MqResult>() {
            @Override
            public MqResult call(MqResult result) {
                return result;
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(getSubscribe(iCallBack));
    }

    /**
     * 单据作废
     */
    public void providerBillToVoid(ICallBack iCallBack, String billId) {
        // billId is sent as bill_id.
        String params = "bill_id=" + billId;
        retrofitService.providerBillToVoid(getBody(params)).map(new Func1<MqResult, MqResult>() {
            @Override
            public MqResult call(MqResult result) {
                return result;
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(getSubscribe(iCallBack));
    }

    /**
     * 通用供应商单据结算
     */
    public void providerBillCheck(ICallBack iCallBack, String bill_id_str, String total_money, String pay_money, String adjustment_money, int provider_id, String pay_account, String pay_type, String remark) {
        // bill_id_str carries several bills as caller-formatted text; provider_id is the only int.
        String params = "bill_id_str=" + bill_id_str + "&total_money=" + total_money + "&pay_money=" + pay_money + "&adjustment_money=" + adjustment_money + "&provider_id=" + provider_id + "&pay_account=" + pay_account + "&pay_type=" + pay_type + "&remark=" + remark;
        retrofitService.providerBillCheck(getBody(params)).map(new Func1<MqResult, MqResult>() {
            @Override
            public MqResult call(MqResult result) {
                return result;
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(getSubscribe(iCallBack));
    }

    /**
     * 购销供应商单据批量结算
     */
    public void paySelfBatch(ICallBack iCallBack, String batch_id_str, String total_entry_money, String pay_money, String adjustment_money, int provider_id, String pay_account, String pay_type, String remark) {
        // Mirrors providerBillCheck with batch_id_str and total_entry_money in place of
        // bill_id_str and total_money.
        String params = "batch_id_str=" + batch_id_str + "&total_entry_money=" + total_entry_money + "&pay_money=" + pay_money + "&adjustment_money=" + adjustment_money + "&provider_id=" + provider_id + "&pay_account=" + pay_account + "&pay_type=" + pay_type + "&remark=" + remark;
        retrofitService.paySelfBatch(getBody(params)).map(new Func1<MqResult, MqResult>() {
            @Override
            public MqResult call(MqResult result) {
                return result;
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(getSubscribe(iCallBack));
    }

    /**
     * 获取支付流水中的供应商批号的信息
     */
    public void getProviderBatch(ICallBack iCallBack, int pageIndex, int pageSize) {
        // Overload of getProviderBatch that differs only by its two int parameters; it posts to
        // the service's getProviderBatch1 method.
        String params = "pageIndex=" + pageIndex + "&pageSize=" + pageSize;
        retrofitService.getProviderBatch1(getBody(params)).map(new Func1<MqResult, MqResult>() {
            @Override
            public MqResult call(MqResult result) {
                return result;
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(getSubscribe(iCallBack));
    }

    /**
     * 获取账单编号
     */
    public void getProviderBillNo(ICallBack iCallBack) {
        // Body-less; the bill number arrives inside the MqResult JSON.
        retrofitService.getProviderBillNo().map(new Func1<MqResult, MqResult>() {
            @Override
            public MqResult call(MqResult result) {
                return result;
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(getSubscribe(iCallBack));
    }

    /**
     * 获取客户经手人
     */
    public void getDictList(ICallBack iCallBack) {
        // Body-less call with no dialog.
        retrofitService.getDictList().map(new Func1<MqResult, MqResult>() {
            @Override
            public MqResult call(MqResult result) {
                return result;
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(getSubscribe(iCallBack));
    }

    /**
     * 获取订单费用项
     */
    public void getOrderFeeDict(ICallBack iCallBack, int pageIndex, int pageSize) {
        // Calls the service method with no body, so no dialog is shown and no appChannel is added.
        retrofitService.getOrderFeeDict().map(new Func1<MqResult, MqResult>() {
            @Override
            public MqResult call(MqResult result) {
                return result;
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(getSubscribe(iCallBack));
    }

    /**
     * 添加经手人
     */
    public void addDict(ICallBack iCallBack, String name) {
        // The name goes out under the generic key name.
        String params = "name=" + name;
        retrofitService.addDict(getBody(params)).map(new Func1<MqResult, MqResult>() {
            @Override
            public MqResult call(MqResult result) {
                return result;
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(getSubscribe(iCallBack));
    }

    /**
     * 添加订单费用项
     */
    public void addOrderFeeDict(ICallBack iCallBack, String name) {
        // Same name-only body as addDict, posted to addOrderFeeDict.
        String params = "name=" + name;
        retrofitService.addOrderFeeDict(getBody(params)).map(new Func1<MqResult, MqResult>() {
            @Override
            public MqResult call(MqResult result) {
                return result;
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(getSubscribe(iCallBack));
    }

    /**
     * 通用删除请求
     */
    public void delDict(ICallBack iCallBack, String id) {
        // id is a String here, whereas deleteDict takes an int.
        String params = "id=" + id;
        retrofitService.delDict(getBody(params)).map(new Func1<MqResult, MqResult>() {
            @Override
            public MqResult call(MqResult result) {
                return result;
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(getSubscribe(iCallBack));
    }

    /**
     * 新增单据上传
     */
    public void addProviderBill(ICallBack iCallBack, String billno, String provider_id, String provider_name, String service_type, String servicefee_ratio, String service_fee, String count_way, String batch_id, String batchno, String start_date, String end_date, String sumListJsonStr, String sale_money, String sale_amount, String sale_weight,
                                String unload_type, String unload_ratio, String unload_fee, String tax_ratio, String tax_fee, String balance, String remark, String billFeesJson, String old_id, String lastGoodsJson, String car_no) {
        // Twenty-six fields built across four concatenated lines; sumListJsonStr, billFeesJson and
        // lastGoodsJson are JSON text, and every value is a String, including provider_id.
        String params = "billno=" + billno + "&provider_id=" + provider_id + "&provider_name=" + provider_name + "&service_type=" + service_type + "&servicefee_ratio=" + servicefee_ratio + "&service_fee=" + service_fee + "&count_way=" + count_way + "&batch_id=" + batch_id +
                "&batchno=" + batchno + "&start_date=" + start_date + "&end_date=" + end_date + "&sumListJsonStr=" + sumListJsonStr + "&sale_money=" + sale_money + "&sale_amount=" + sale_amount + "&sale_weight=" + sale_weight +
                "&unload_type=" + unload_type + "&unload_ratio=" + unload_ratio + "&unload_fee=" + unload_fee + "&tax_ratio=" + tax_ratio + "&tax_fee=" + tax_fee + "&balance=" + balance + "&remark=" + remark +
                "&billFeesJson=" + billFeesJson + "&old_id=" + old_id + "&lastGoodsJson=" + lastGoodsJson + "&car_no=" + car_no;
        retrofitService.addProviderBill(getBody(params)).map(new Func1<MqResult, MqResult>() {
            @Override
            public MqResult call(MqResult result) {
                return result;
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(getSubscribe(iCallBack));
    }

    /**
     * 获取框欠流水列表
     */
    public void getBasketFeeList(ICallBack iCallBack, String searchKey, String basketStatus, int pageIndex, int pageSize) {
        // basketStatus is passed as text; paging fields are ints.
        String params = "searchKey=" + searchKey + "&basketStatus=" + basketStatus + "&pageIndex=" + pageIndex + "&pageSize=" + pageSize;
        retrofitService.getBasketFeeList(getBody(params)).map(new Func1<MqResult, MqResult>() {
            @Override
            public MqResult call(MqResult result) {
                return result;
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(getSubscribe(iCallBack));
    }

    /**
     * 获取框欠流水列表（带日期)
     */
    public void getBasketFeeListByDate(ICallBack iCallBack, String searchKey, String startDate, String endDate, int pageIndex, int pageSize) {
        // Date-filtered variant of getBasketFeeList; it has no basketStatus field.
        String params = "searchKey=" + searchKey + "&startDate=" + startDate + "&endDate=" + endDate + "&pageIndex=" + pageIndex + "&pageSize=" + pageSize;
        retrofitService.getBasketFeeListByDate(getBody(params)).map(new Func1<MqResult, MqResult>() {
            @Override
            public MqResult call(MqResult result) {
                return result;
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(getSubscribe(iCallBack));
    }

    /**
     * 通过客户获取框欠流水
     */
    public void getCustomerBasketFeeList(ICallBack iCallBack, String customerId, int pageIndex, int pageSize) {
        // customerId is sent as customer_id.
        String params = "customer_id=" + customerId + "&pageIndex=" + pageIndex + "&pageSize=" + pageSize;
        retrofitService.getCustomerBasketFeeList(getBody(params)).map(new Func1<MqResult, MqResult>() {
            @Override
            public MqResult call(MqResult result) {
                return result;
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(getSubscribe(iCallBack));
    }

    /**
     * 进行客户的框欠管理
     */
    public void outBasketFee(ICallBack iCallBack, String customerId, String in_basket, String out_basket, String remark) {
        // in_basket and out_basket are counts passed as text.
        String params = "customer_id=" + customerId + "&in_basket=" + in_basket + "&out_basket=" + out_basket + "&remark=" + remark;
        retrofitService.outBasketFee(getBody(params)).map(new Func1<MqResult, MqResult>() {
            @Override
            public MqResult call(MqResult result) {
                return result;
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(getSubscribe(iCallBack));
    }

    /**
     * 获取打印信息
     */
    public void getPrintMsg(ICallBack iCallBack) {
        // Body-less request without a dialog.
        retrofitService.getPrintMsg().map(new Func1<MqResult, MqResult>() {
            @Override
            public MqResult call(MqResult result) {
                return result;
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(getSubscribe(iCallBack));
    }

    /**
     * 设置打印机配置
     */
    public void setPrintMsg(ICallBack iCallBack, String printName, String printAddress, int printNumber, String template) {
        // printNumber is an int; the printer name, address and template are text.
        String params = "printName=" + printName + "&printAddress=" + printAddress + "&printNumber=" + printNumber + "&template=" + template;
        retrofitService.setPrintMsg(getBody(params)).map(new Func1<MqResult, MqResult>() {
            @Override
            public MqResult call(MqResult result) {
                return result;
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(getSubscribe(iCallBack));
    }

    /**
     * 获取仓库列表
     */
    public void getWarehouseList(ICallBack iCallBack) {
        retrofitService.getWarehouseList(getBody("")).map(new Func1<MqResult, MqResult>() {
            @Override
            public MqResult call(MqResult result) {
                return result;
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(getSubscribe(iCallBack));
    }


    /**
     * 编辑仓库信息
     */
    public void editWarehouse(ICallBack iCallBack, int id, String warehouse_name, String warehouse_type, int status) {
        // Four fields; warehouse_type is text while id and status are ints.
        String params = "id=" + id + "&warehouse_name=" + warehouse_name + "&warehouse_type=" + warehouse_type + "&status=" + status;
        retrofitService.editWarehouse(getBody(params)).map(new Func1<MqResult, MqResult>() {
            @Override
            public MqResult call(MqResult result) {
                return result;
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(getSubscribe(iCallBack));
    }

    /**
     * 获取仓库信息列表
     */
    public void getWarehouseStockBookList(ICallBack iCallBack, int warehouse_id, String searchkey, int pageIndex, int pageSize) {
        // The search key is spelled searchkey, lower-case k, unlike searchKey elsewhere.
        String params = "warehouse_id=" + warehouse_id + "&searchkey=" + searchkey + "&pageIndex=" + pageIndex + "&pageSize=" + pageSize;
        retrofitService.getWarehouseStockBookList(getBody(params)).map(new Func1<MqResult, MqResult>() {
            @Override
            public MqResult call(MqResult result) {
                return result;
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(getSubscribe(iCallBack));
    }

    /**
     * 获取批号
     */
    public void getWarehouseBatch(ICallBack iCallBack, int warehouse_id, String searchkey, int pageIndex, int pageSize) {
        // Same four keys as getWarehouseStockBookList, posted to getWarehouseBatch.
        String params = "warehouse_id=" + warehouse_id + "&searchkey=" + searchkey + "&pageIndex=" + pageIndex + "&pageSize=" + pageSize;
        retrofitService.getWarehouseBatch(getBody(params)).map(new Func1<MqResult, MqResult>() {
            @Override
            public MqResult call(MqResult result) {
                return result;
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(getSubscribe(iCallBack));
    }


    /**
     * 获取仓库中不存在的商品
     */
    public void getNotWarehouseGoods(ICallBack iCallBack, int warehouse_id, String searchkey) {
        // warehouse_id plus a lower-case searchkey.
        String params = "warehouse_id=" + warehouse_id + "&searchkey=" + searchkey;
        retrofitService.getNotWarehouseGoods(getBody(params)).map(new Func1<MqResult, MqResult>() {
            @Override
            public MqResult call(MqResult result) {
                return result;
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(getSubscribe(iCallBack));
    }

    /**
     * 在仓库添加商品
     */
    public void addWarehouseGoods(ICallBack iCallBack, int warehouse_id, String provider_goodsJson) {
        // The goods to add go out as JSON under provider_goodsJson.
        String params = "warehouse_id=" + warehouse_id + "&provider_goodsJson=" + provider_goodsJson;
        retrofitService.addWarehouseGoods(getBody(params)).map(new Func1<MqResult, MqResult>() {
            @Override
            public MqResult call(MqResult result) {
                return result;
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(getSubscribe(iCallBack));
    }

    /**
     * 停用或启用仓库
     */
    public void setWarehouseStatus(ICallBack iCallBack, int warehouse_id, int status) {
        // Two ints; warehouse_id 2 and status 1 give warehouse_id=2&status=1&appChannel=android.
        String params = "warehouse_id=" + warehouse_id + "&status=" + status;
        retrofitService.setWarehouseStatus(getBody(params)).map(new Func1<MqResult, MqResult>() {
            @Override
            public MqResult call(MqResult result) {
                return result;
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(getSubscribe(iCallBack));
    }

    /**
     * 获取日常收支列表
     */
    public void getFeeList(ICallBack iCallBack, String fee_type, int provider_id, String startDate, String endDate, String bank_account, String fee_name, int operator_id, String search_key, int pageIndex, int pageSize, String bank_account_str, String fee_name_str, String operator_id_str) {
        // The single-value filters bank_account, fee_name and operator_id are sent together with
        // their _str variants; the caller decides which ones carry values.
        String params = "fee_type=" + fee_type + "&startDate=" + startDate + "&endDate=" + endDate + "&bank_account=" + bank_account + "&fee_name=" + fee_name + "&operator_id=" + operator_id + "&search_key=" + search_key + "&pageIndex=" + pageIndex + "&pageSize=" + pageSize + "&bank_account_str=" + bank_account_str + "&fee_name_str=" + fee_name_str + "&operator_id_str=" + operator_id_str;
        retrofitService.getFeeList(getBody(params)).map(new Func1<MqResult, MqResult>() {
            @Override
            public MqResult call(MqResult result) {
                return result;
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(getSubscribe(iCallBack));
    }

    /**
     * 获取本店用户
     */
    public void getShopUsers(ICallBack iCallBack) {
        // Body is appChannel=android alone, with the dialog shown.
        retrofitService.getShopUsers(getBody("")).map(new Func1<MqResult, MqResult>() {
            @Override
            public MqResult call(MqResult result) {
                return result;
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(getSubscribe(iCallBack));
    }

    /**
     * 获取收支项分类
     */
    public void getFeeDict(ICallBack iCallBack, String type_name, int pageIndex, int pageSize) {
        // type_name plus paging; with page 1 of 20 the tail of the body is
        // pageIndex=1&pageSize=20&appChannel=android.
        String params = "type_name=" + type_name + "&pageIndex=" + pageIndex + "&pageSize=" + pageSize;
        retrofitService.getFeeDict(getBody(params)).map(new Func1<MqResult, MqResult>() {
            @Override
            public MqResult call(MqResult result) {
                return result;
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(getSubscribe(iCallBack));
    }


    /**
     * 添加收支项分类
     */
    public void addFeeDict(ICallBack iCallBack, String name, String type_name, String parent_name) {
        // name, type_name and parent_name are all text.
        String params = "name=" + name + "&type_name=" + type_name + "&parent_name=" + parent_name;
        retrofitService.addFeeDict(getBody(params)).map(new Func1<MqResult, MqResult>() {
            @Override
            public MqResult call(MqResult result) {
                return result;
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(getSubscribe(iCallBack));
    }

    /**
     * 获取银行账户列表
     */
    public void getBankAccountDict(ICallBack iCallBack, int pageIndex, int pageSize) {
        // Paging fields only.
        String params = "pageIndex=" + pageIndex + "&pageSize=" + pageSize;
        retrofitService.getBankAccountDict(getBody(params)).map(new Func1<MqResult, MqResult>() {
            @Override
            public MqResult call(MqResult result) {
                return result;
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(getSubscribe(iCallBack));
    }


    /**
     * 添加银行账户
     */
    public void addBankAccountDict(ICallBack iCallBack, String name, String value) {
        // The account's name and value are sent under the keys name and value.
        String params = "name=" + name + "&value=" + value;
        retrofitService.addBankAccountDict(getBody(params)).map(new Func1<MqResult, MqResult>() {
            @Override
            public MqResult call(MqResult result) {
                return result;
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(getSubscribe(iCallBack));
    }

    /**
     * 日常收入新增
     */
    public void addFeeIn(ICallBack iCallBack, int customer_id, String customer_name, String bank_account, String parent_name, String fee_name, String moneys, String remark) {
        // Seven fields; moneys is text and customer_id an int.
        String params = "customer_id=" + customer_id + "&customer_name=" + customer_name + "&bank_account=" + bank_account + "&parent_name=" + parent_name + "&fee_name=" + fee_name + "&moneys=" + moneys + "&remark=" + remark;
        retrofitService.addFeeIn(getBody(params)).map(new Func1<MqResult, MqResult>() {
            @Override
            public MqResult call(MqResult result) {
                return result;
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(getSubscribe(iCallBack));
    }


    /**
     * 日常费用添加
     */
    public void addFeeOut(ICallBack iCallBack, int provider_id, String provider_name, String bank_account, String parent_name, String fee_name, String moneys, String remark) {
        // Mirrors addFeeIn with provider_id and provider_name in place of the customer fields.
        String params = "provider_id=" + provider_id + "&provider_name=" + provider_name + "&bank_account=" + bank_account + "&parent_name=" + parent_name + "&fee_name=" + fee_name + "&moneys=" + moneys + "&remark=" + remark;
        retrofitService.addFeeOut(getBody(params)).map(new Func1<MqResult, MqResult>() {
            @Override
            public MqResult call(MqResult result) {
                return result;
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(getSubscribe(iCallBack));
    }


    /**
     * 日常收入修改
     */
    public void modifyFeeIn(ICallBack iCallBack, int id, int customer_id, String customer_name, String bank_account, String parent_name, String fee_name, String moneys, String remark) {
        // Same keys as addFeeIn, preceded by the record id.
        String params = "id=" + id + "&customer_id=" + customer_id + "&customer_name=" + customer_name + "&bank_account=" + bank_account + "&parent_name=" + parent_name + "&fee_name=" + fee_name + "&moneys=" + moneys + "&remark=" + remark;
        retrofitService.modifyFeeIn(getBody(params)).map(new Func1<MqResult, MqResult>() {
            @Override
            public MqResult call(MqResult result) {
                return result;
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(getSubscribe(iCallBack));
    }


    /**
     * 日常费用修改
     */
    public void modifyFeeOut(ICallBack iCallBack, int id, int provider_id, String provider_name, String bank_account, String parent_name, String fee_name, String moneys, String remark) {
        // Same keys as addFeeOut, preceded by the record id.
        String params = "id=" + id + "&provider_id=" + provider_id + "&provider_name=" + provider_name + "&bank_account=" + bank_account + "&parent_name=" + parent_name + "&fee_name=" + fee_name + "&moneys=" + moneys + "&remark=" + remark;
        retrofitService.modifyFeeOut(getBody(params)).map(new Func1<MqResult, MqResult>() {
            @Override
            public MqResult call(MqResult result) {
                return result;
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(getSubscribe(iCallBack));
    }


    /**
     * 日常收支删除
     */
    public void deleteFeeInOrOut(ICallBack iCallBack, int id) {
        // Posts the int id only.
        String params = "id=" + id;
        retrofitService.deleteFeeInOrOut(getBody(params)).map(new Func1<MqResult, MqResult>() {
            @Override
            public MqResult call(MqResult result) {
                return result;
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(getSubscribe(iCallBack));
    }


    /**
     * 收支项删除
     */
    public void deleteDict(ICallBack iCallBack, int id) {
        // Posts the int id only, to deleteDict.
        String params = "id=" + id;
        retrofitService.deleteDict(getBody(params)).map(new Func1<MqResult, MqResult>() {
            @Override
            public MqResult call(MqResult result) {
                return result;
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(getSubscribe(iCallBack));
    }

    /**
     * 获取具体收支项的详情
     */
    public void getFeeDetails(ICallBack iCallBack, int id) {
        // Posts the int id only.
        String params = "id=" + id;
        retrofitService.getFeeDetails(getBody(params)).map(new Func1<MqResult, MqResult>() {
            @Override
            public MqResult call(MqResult result) {
                return result;
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(getSubscribe(iCallBack));
    }


    /**
     * 获取购销单据附加费用
     */
    public void getBatchFees(ICallBack iCallBack, int batch_id) {
        // Posts batch_id only.
        String params = "batch_id=" + batch_id;
        retrofitService.getBatchFees(getBody(params)).map(new Func1<MqResult, MqResult>() {
            @Override
            public MqResult call(MqResult result) {
                return result;
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(getSubscribe(iCallBack));
    }


    /**
     * 编辑购销单据附加费用
     */
    public void addBatchFees(ICallBack iCallBack, int batch_id, String feesJson, String deleteidStr) {
        // The delete-list key is spelled deleteidStr, lower-case i, unlike deleteIdStr in
        // updateSelfBatch.
        String params = "batch_id=" + batch_id + "&feesJson=" + feesJson + "&deleteidStr=" + deleteidStr;
        retrofitService.addBatchFees(getBody(params)).map(new Func1<MqResult, MqResult>() {
            @Override
            public MqResult call(MqResult result) {
                return result;
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(getSubscribe(iCallBack));
    }


    /**
     * 获取所有打印机列表
     */
    public void getAllPrinterList(ICallBack iCallBack) {
        // Body is appChannel=android alone, with the dialog shown.
        retrofitService.getAllPrinterList(getBody("")).map(new Func1<MqResult, MqResult>() {
            @Override
            public MqResult call(MqResult result) {
                return result;
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(getSubscribe(iCallBack));
    }

    /**
     * 获取本店打印机列表
     */
    public void getShopPrinterList(ICallBack iCallBack) {
        // Same appChannel-only body, posted to getShopPrinterList.
        retrofitService.getShopPrinterList(getBody("")).map(new Func1<MqResult, MqResult>() {
            @Override
            public MqResult call(MqResult result) {
                return result;
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(getSubscribe(iCallBack));
    }


    /**
     * 获取用户打印机模板
     */
    public void getShopUserPrinter(ICallBack iCallBack) {
        // Same appChannel-only body, posted to getShopUserPrinter.
        retrofitService.getShopUserPrinter(getBody("")).map(new Func1<MqResult, MqResult>() {
            @Override
            public MqResult call(MqResult result) {
                return result;
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(getSubscribe(iCallBack));
    }

    /**
     * 获取模板列表
     */
    public void getPrintModelList(ICallBack iCallBack) {
        // Same appChannel-only body, posted to getPrintModelList.
        retrofitService.getPrintModelList(getBody("")).map(new Func1<MqResult, MqResult>() {
            @Override
            public MqResult call(MqResult result) {
                return result;
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(getSubscribe(iCallBack));
    }


    /**
     * 编辑打印模板
     */
    public void editShopUserPrinter(ICallBack iCallBack, int id, int shop_printer_id, int print_model_id, String printer_template, int print_times) {
        // Five fields; printer_template is text and the rest are ints.
        String params = "id=" + id + "&shop_printer_id=" + shop_printer_id + "&print_model_id=" + print_model_id + "&printer_template=" + printer_template + "&print_times=" + print_times;
        retrofitService.editShopUserPrinter(getBody(params)).map(new Func1<MqResult, MqResult>() {
            @Override
            public MqResult call(MqResult result) {
                return result;
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(getSubscribe(iCallBack));
    }


    /**
     * 文本打印
     */
    public void printText(ICallBack iCallBack, String order_id) {
        // order_id is a String sent as given.
        String params = "order_id=" + order_id;
        retrofitService.printText(getBody(params)).map(new Func1<MqResult, MqResult>() {
            @Override
            public MqResult call(MqResult result) {
                return result;
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(getSubscribe(iCallBack));
    }


    /**
     * 打印客欠明细
     */
    public void printArreasDatas(ICallBack iCallBack, String startDate, String endDate, int customer_id) {
        // The date range is text and customer_id an int.
        String params = "startDate=" + startDate + "&endDate=" + endDate + "&customer_id=" + customer_id;
        retrofitService.printArreasDatas(getBody(params)).map(new Func1<MqResult, MqResult>() {
            @Override
            public MqResult call(MqResult result) {
                return result;
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(getSubscribe(iCallBack));
    }


    /**
     * 授权登录
     */
    public void authorizedLogin(ICallBack iCallBack, String resultContent) {
        // resultContent becomes the whole form body with appChannel appended, so it must already
        // be key=value pairs; the lambda does the same identity mapping as the anonymous Func1
        // classes.
        retrofitService.authorizedLogin(getBody(resultContent)).map(result -> {
            return result;
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(getSubscribe(iCallBack));
    }

    /**
     * 更新用户信息
     */
    public void updateUserInfo(ICallBack iCallBack, String resultContent) {
        // Like authorizedLogin, the caller supplies the complete form text.
        retrofitService.updateUserInfo(getBody(resultContent)).map(result -> {
            return result;
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(getSubscribe(iCallBack));
    }

    /**
     * 账户详情
     */
    public void getUserInfo(ICallBack iCallBack) {
        // Body-less lambda variant: no dialog and no appChannel.
        retrofitService.getUserInfo().map(result -> {
            return result;
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(getSubscribe(iCallBack));
    }

    /**
     * 忘记密码
     */
    public void forget(ICallBack iCallBack, String resultContent) {
        // The caller supplies the complete form text; only appChannel is added.
        retrofitService.forget(getBody(resultContent)).map(new Func1<MqResult, MqResult>() {
            @Override
            public MqResult call(MqResult result) {
                return result;
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(getSubscribe(iCallBack));
    }

    /**
     * 修改密码
     */
    public void modify(ICallBack iCallBack, String resultContent) {
        // Same pre-built form text pattern as forget.
        retrofitService.modify(getBody(resultContent)).map(new Func1<MqResult, MqResult>() {
            @Override
            public MqResult call(MqResult result) {
                return result;
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(getSubscribe(iCallBack));
    }


    /**
     * 解绑手机
     */
    public void unBindMobile(ICallBack iCallBack, String resultContent) {
        // Same pre-built form text pattern; the reply is routed through getSubscribe.
        retrofitService.unBindMobile(getBody(resultContent)).map(new Func1<MqResult, MqResult>() {
            @Override
            public MqResult call(MqResult result) {
                return result;
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(getSubscribe(iCallBack));
    }

    /**
     * 修改绑定手机
     */
    public void updateMobilePhone(ICallBack iCallBack, String resultContent) {
        // Same pre-built form text pattern; the reply is routed through getSubscribe.
        retrofitService.updateMobilePhone(getBody(resultContent)).map(new Func1<MqResult, MqResult>() {
            @Override
            public MqResult call(MqResult result) {
                return result;
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(getSubscribe(iCallBack));
    }

    /**
     * 注册Subscriber
     *
     * @param iCallBack 返回数据接口
     * @return Subscriber
     */
    private Subscriber getSubscribe(final ICallBack iCallBack) {
        // Raw Subscriber over MqResult. Because each chain applies observeOn(mainThread), all
        // three callbacks run on the main thread, where the dialog and toast calls are made.
        Subscriber subscriber = new Subscriber<MqResult>() {
            @Override
            public void onCompleted() {
                // For a parsed reply the Retrofit adapter emits one onNext followed by
                // onCompleted, so this is where the dialog is normally hidden, including after
                // onSuccess.
                dismissProgressDialog();
                LogTagUtils.logInfo(TAG + ":" + "onCompleted");
            }

            @Override
            public void onError(Throwable e) {
                // Transport failures, non-2xx HTTP statuses and exceptions thrown inside onNext
                // all land here. The dialog is hidden and a generic toast shown; nothing is called
                // on ICallBack on this path.
                dismissProgressDialog();
                LogTagUtils.logInfo(TAG + ":" + "onError" + e.getMessage());
                ToastUtils.showLong("网络异常");
            }

            @Override
            public void onNext(MqResult result) {
                LogTagUtils.logInfo(TAG + ":" + "onNext");
                // getCode is dereferenced directly, so a reply without a code throws here, and the
                // SafeSubscriber wrapper that subscribe adds turns that into onError. "1000" is
                // the only code passed to onSuccess; a "201" code matches no branch, so it
                // produces no callback and no toast, and onCompleted later hides the dialog.
                if (result.getCode().equals("1000")) {
                    // The whole MqResult is re-serialised by fastjson, so callers receive a JSON
                    // string rather than the object.
                    iCallBack.onSuccess(JSON.toJSONString(result));
                } else if (!result.getCode().equals("201")) {
                    // 登录失效：清除用户信息并回到登录页
                    if (result.getCode().equals("-999") || result.getCode().equals("-9999")) {
                        // Login expiry is handled here rather than by the caller: the stored user
                        // is cleared through the current top activity, LoginActivity is started
                        // and the server message is toasted. The callback is not called, and the
                        // dialog is left for onCompleted to hide.
                        UserUtil.clearUserInfo(ActivityUtils.getTopActivity());
                        ActivityUtils.startActivity(LoginActivity.class);
                        if (result.getCode().equals("1001")) {
                            return;
                        }
                        ToastUtils.showLong(result.getMessage());
                    } else {
                        // Any other code, including unknown ones, sends the server message to
                        // onFail, hides the dialog at once and toasts the same message, so the
                        // message is shown even if the caller's onFail ignores it.
                        iCallBack.onFail(result.getMessage());
                        dismissProgressDialog();
                        ToastUtils.showLong(result.getMessage());
                    }
                }
            }
        };
        return subscriber;
    }

    /**
     * Uses the same code routing as getSubscribe, for the ICallBackPay order and payment methods;
     * the one difference is onError, which also forwards the exception message to the caller.
     */
    private Subscriber getSubscribeContainError(final ICallBackPay iCallBack) {
        Subscriber subscriber = new Subscriber<MqResult>() {
            @Override
            public void onCompleted() {
                dismissProgressDialog();
                LogTagUtils.logInfo(TAG + ":" + "onCompleted");
            }

            @Override
            public void onError(Throwable e) {
                dismissProgressDialog();
                LogTagUtils.logInfo(TAG + ":" + "onError" + e.getMessage());
                ToastUtils.showLong("网络异常");
                // Runs after the toast; e.getMessage() can be null for exceptions built without a
                // message, so onError implementations must accept null.
                iCallBack.onError(e.getMessage());
            }

            @Override
            public void onNext(MqResult result) {
                LogTagUtils.logInfo(TAG + ":" + "onNext");
                // Routing is identical to getSubscribe: "1000" goes to onSuccess as fastjson text,
                // "201" is ignored, login-expiry codes lead to LoginActivity, and anything else
                // goes to onFail with a toast.
                if (result.getCode().equals("1000")) {
                    iCallBack.onSuccess(JSON.toJSONString(result));
                } else if (!result.getCode().equals("201")) {
                    // 登录失效：清除用户信息并回到登录页
                    if (result.getCode().equals("-999") || result.getCode().equals("-9999")) {
                        // The login screen is opened from here, so ICallBackPay callers also
                        // receive no onSuccess or onFail for these codes.
                        UserUtil.clearUserInfo(ActivityUtils.getTopActivity());
                        ActivityUtils.startActivity(LoginActivity.class);
                        if (result.getCode().equals("1001")) {
                            return;
                        }
                        ToastUtils.showLong(result.getMessage());
                    } else {
                        // onFail runs before the dialog is hidden and the toast appears, all on
                        // the main thread.
                        iCallBack.onFail(result.getMessage());
                        dismissProgressDialog();
                        ToastUtils.showLong(result.getMessage());
                    }
                }
            }
        };
        return subscriber;
    }

    /**
     * Appends the appChannel field and delegates with a null context, so every caller of this
     * overload shows the loading dialog on the top activity. Example: "batch_id=9" becomes
     * "batch_id=9&appChannel=android", while "" or null becomes just "appChannel=android", with no
     * leading ampersand.
     */
    private RequestBody getBody(String param) {
        return getBody(TextUtils.isEmpty(param) ? "appChannel=" + "android" : param + "&appChannel=" + "android", null);
    }

    /**
     * Builds the same appChannel-suffixed body as getBody but skips showProgressDialog; the two
     * search methods getSelfGoods and getBatchGoods use it.
     */
    private RequestBody getNoProgressBody(String param) {
        String hasParam = "";
        if (TextUtils.isEmpty(param)) {
            hasParam = "appChannel=" + "android";
        } else {
            hasParam = param + "&appChannel=" + "android";
        }
        // Logged after the suffix is added, so the log shows exactly the text that is sent.
        LogTagUtils.logInfo(hasParam);
        // The charset=utf-8 in FORM_URLENCODED_TYPE makes OkHttp encode the string as UTF-8, so
        // Chinese text in values is sent as UTF-8 bytes, not percent-escaped.
        return RequestBody.create(FORM_URLENCODED_TYPE, hasParam);
    }

    /**
     * Expects param to already carry appChannel. Showing the dialog is a side effect of building
     * the body, so the dialog is created and shown on whichever thread calls the request method,
     * before subscribeOn takes effect.
     */
    private RequestBody getBody(String param, Context context) {
        showProgressDialog("正在请求网络，请稍后...", context);
        LogTagUtils.logInfo(param);
        return RequestBody.create(FORM_URLENCODED_TYPE, param);
    }

    private RequestBody getBodyNoShowDialog(String param) {
        LogTagUtils.logInfo(param);
        return RequestBody.create(FORM_URLENCODED_TYPE, param);
    }

    /**
     * 显示进度条
     *
     * @param context 上下文
     * @param message 标题
     */
    protected void showProgressDialog(String message, Context context) {
        // If a dialog is already visible the method returns at once, so overlapping requests share
        // one dialog and whichever finishes first hides it for all of them.
        if (null != mProgressDialog && mProgressDialog.isShowing()) {
            return;
        } else if (null == context) {
            // Every caller in this class passes a null context, so the dialog attaches to
            // whichever activity ActivityUtils reports as top at the moment of the call.
            mProgressDialog = new LoadingDialog(ActivityUtils.getTopActivity());
        } else {
            mProgressDialog = new LoadingDialog(context);
        }
        // With both flags off, neither an outside touch nor the dialog's default back handling
        // closes it; the key listener below is the only way the user can hide it.
        mProgressDialog.setCanceledOnTouchOutside(false);
        mProgressDialog.setCancelable(false);
        mProgressDialog.show();
        // A back press hides the dialog, but the request keeps running and its callback still
        // fires. The listener sees both the down and the up event of a press, so
        // dismissProgressDialog runs twice and its isShowing check makes the second call do
        // nothing; returning false leaves the event unconsumed.
        mProgressDialog.setOnKeyListener((dialog, keyCode, event) -> {
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                dismissProgressDialog();
            }
            return false;
        });
    }


    /**
     * 取消进度条
     */
    protected void dismissProgressDialog() {
        // The null and isShowing checks let every subscriber path call this, even for requests
        // that never showed a dialog. Any exception from dismiss is printed and swallowed, so it
        // cannot escape into the Rx callbacks. The field keeps the hidden dialog, and the next
        // showProgressDialog replaces it because isShowing is then false.
        try {
            if (null != mProgressDialog && mProgressDialog.isShowing()) {
                mProgressDialog.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
