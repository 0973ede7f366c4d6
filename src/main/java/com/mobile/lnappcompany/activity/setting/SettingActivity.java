/*
 * Runs the settings screen. initViews fills the title and version text and builds the
 * account-cancel confirmation dialog once, and OnClick dispatches the four rows by view id.
 * Confirming the dialog calls accountCancel, which asks the server to cancel the account. On
 * success it sends the user to login and closes the main and settings screens. initViews reads
 * text_title and tv_version, so those bound views must be set before it runs.
 */
package com.mobile.lnappcompany.activity.setting;

import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.mobile.lnappcompany.R;
import com.mobile.lnappcompany.activity.base.BaseActivity;
import com.mobile.lnappcompany.activity.home.MainActivity;
import com.mobile.lnappcompany.activity.user.LoginActivity;
import com.mobile.lnappcompany.net.ICallBack;
import com.mobile.lnappcompany.net.RetrofitHelper;
import com.mobile.lnappcompany.utils.MyToast;
import com.mobile.lnappcompany.utils.UpdateHelper;
import com.mobile.lnappcompany.utils.UserUtil;
import com.mobile.lnappcompany.views.DialogDeleteAccount;

/**
 * 设置: renewal orders (VipLogActivity), version check, and account cancellation
 * (Shop/AccountCancel), after which the user is logged out.
 */
public class SettingActivity extends BaseActivity {

    @BindView(R.id.text_title)
    TextView text_title;
    @BindView(R.id.tv_version)
    TextView tv_version;

    /**
     * Created once in initViews and reused. It is null before then, so OnClick relies on initViews
     * having run.
     */
    private DialogDeleteAccount mDialogCancel;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_setting;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        text_title.setText("设置");
        // Shows the installed app's version name with a leading V.
        tv_version.setText("V" + AppUtils.getAppVersionName());
        mDialogCancel = new DialogDeleteAccount(mContext, DialogDeleteAccount.CODE_CHOOSE) {
            @Override
            public void positionBtnClick() {
                accountCancel();
            }

            // The dialog's tip action does nothing on this screen.
            @Override
            public void tipClick() {
            }
        };
        mDialogCancel.setTitle("注销账号");
        mDialogCancel.setContent("注销后账号及店铺数据将无法找回，确定注销吗？");
        // Widens the dialog window to 80% of the screen width: on a 1080-pixel-wide screen that is
        // 864 pixels, and the int cast drops any fraction.
        WindowManager.LayoutParams p = mDialogCancel.getWindow().getAttributes();
        p.width = (int) (ScreenUtils.getScreenWidth() * 0.8);
        mDialogCancel.getWindow().setAttributes(p);
    }

    @Override
    protected void initDatas() {

    }

    /**
     * The annotation binds these four ids to this method, and the switch handles the same four.
     * Any other id would fall through with no action.
     */
    @OnClick({R.id.ll_back, R.id.ll_vip_log, R.id.ll_check_update, R.id.ll_account_cancel})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.ll_vip_log:
                VipLogActivity.start(mContext);
                break;
            case R.id.ll_check_update:
                UpdateHelper.updateVersion(mContext, true, null);
                break;
            case R.id.ll_account_cancel:
                // The dialog only asks for confirmation; the server call happens only when its
                // positive button triggers accountCancel.
                mDialogCancel.show();
                break;
        }
    }

    /**
     * 注销账号; on success the local login is cleared as on logout.
     */
    private void accountCancel() {
        ICallBack callBack = new ICallBack() {
            @Override
            public void onSuccess(String result) {
                // Opens login, clears the stored user info, then closes MainActivity and this
                // screen, so the cancelled account's screens are no longer open.
                MyToast.showToast(mContext, "账号已注销");
                LoginActivity.start(mContext);
                UserUtil.clearUserInfo(mContext);
                ActivityUtils.finishActivity(MainActivity.class);
                finish();
            }

            @Override
            public void onFail(String result) {
                // The failure text from the callback is shown to the user unchanged, and the user
                // stays on this screen.
                MyToast.showToast(mContext, result);
            }
        };
        RetrofitHelper.getInstance().accountCancel(callBack);
    }
}
