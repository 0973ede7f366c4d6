/*
 * Requests version info through RetrofitHelper and, when UpdateManager reports a newer version,
 * walks the user through downloading and installing it. updateVersion parses the JSON reply into a
 * VersionUpdateBean and shows an update dialog. The dialog's button downloads the APK with OkGo
 * under a fixed file name and passes that same file to installApk, which opens the system package
 * installer. When the version status is "true" (a forced update), the dialog cannot be dismissed,
 * and both a cancel and a failed download report true to the ForceUpdateListener.
 */
package com.mobile.lnappcompany.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.alibaba.fastjson.TypeReference;
import com.blankj.utilcode.util.ToastUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.FileCallback;
import com.lzy.okgo.model.Progress;
import com.lzy.okgo.model.Response;
import com.mobile.lnappcompany.entity.MqResult;
import com.mobile.lnappcompany.entity.VersionUpdateBean;
import com.mobile.lnappcompany.listener.ForceUpdateListener;
import com.mobile.lnappcompany.net.ICallBack;
import com.mobile.lnappcompany.net.RetrofitHelper;
import com.mobile.lnappcompany.tools.UpdateManager;
import com.mobile.lnappcompany.views.DialogUpdateApp;

import java.io.File;

public class UpdateHelper {

    /**
     * showTips only controls the "already latest" toast, so background checks can stay silent;
     * forceUpdateListener may be null, in which case forced-update outcomes are simply not
     * reported.
     */
    public static void updateVersion(Context context,boolean showTips,ForceUpdateListener forceUpdateListener){
        RetrofitHelper.getInstance().getApiVersion(new ICallBack(){

            @Override
            public void onSuccess(String response) {
                try{
                    // Any exception thrown while parsing or building the dialog is caught below
                    // and only printed, so a malformed reply leads to no dialog and no message.
                    MqResult<VersionUpdateBean> result = JsonUtil.parseObject(response,
                            new TypeReference<MqResult<VersionUpdateBean>>(){});
                    // A null result or null data skips the version check entirely; the reply is
                    // still logged below.
                    if (result != null && result.getData() != null){
                        final VersionUpdateBean data = result.getData();



                        UpdateManager mUpdateManager = UpdateManager.getInstance(context,data);

                        if (mUpdateManager.hasNewVersion()){

                            DialogUpdateApp dialogUpdateApp = new DialogUpdateApp(context) {
                                @Override
                                public void updateClick() {
                                    setCanceledOnTouchOutside(false);
                                    showProgress();
                                    // From Android 7 the installer reads the file through FileProvider, so it
                                    // stays in the app's own cache where no other app can replace it.
                                    File dir = Build.VERSION.SDK_INT >= Build.VERSION_CODES.N ? context.getCacheDir() : Environment.getExternalStorageDirectory();
                                    // The tag ties the request to this dialog object, so OkGo can
                                    // cancel it by that tag.
                                    OkGo.<File>get(data.getAndroid_version_url())
                                            .tag(this)
                                            .execute(new FileCallback(dir+"","linnong_newest.apk") {
                                                @Override
                                                public void onSuccess(Response<File> response) {
                                                    ToastUtils.showShort("下载成功");
                                                    // Rebuilds the path from the same dir and name the
                                                    // callback wrote to, so installApk opens the file
                                                    // that was just downloaded.
                                                    installApk(context,new File(dir,"linnong_newest.apk"));
                                                }

                                                @Override
                                                public void downloadProgress(Progress progress) {
                                                    super.downloadProgress(progress);
                                                    // fraction runs from 0 to 1 and is scaled to a whole
                                                    // percent, e.g. 0.456 becomes 45 after the int cast
                                                    // truncates.
                                                    int pro = (int)(progress.fraction*100);
                                                    setProgress(pro);
                                                }

                                                @Override
                                                public void onError(Response<File> response) {
                                                    super.onError(response);
                                                    ToastUtils.showShort("下载失败");
                                                    dismiss();
                                                    // Only on a forced update does a failed download
                                                    // notify the listener, so the caller can react, for
                                                    // example by blocking further use.
                                                    if (data.getAndroid_version_status().equals("true")){
                                                        if(forceUpdateListener!=null){
                                                            forceUpdateListener.isForUpdate(true);
                                                        }
                                                    }
                                                }
                                            });
                                }

                                @Override
                                public void updateCancelClick() {
                                    // Dismissing an optional update does nothing more; only the
                                    // forced case reports true.
                                    if (data.getAndroid_version_status().equals("true")){
                                        if(forceUpdateListener!=null){
                                            forceUpdateListener.isForUpdate(true);
                                        }
                                    }
                                }

                            };
                            dialogUpdateApp.setUpdateVersion(data.getAndroid_version());

                            // For a forced update, neither back nor an outside touch can close the
                            // dialog, leaving the dialog's buttons as the only way out.
                            if(data.getAndroid_version_status().equals("true")){
                                dialogUpdateApp.setCancelable(false);
                                dialogUpdateApp.setCanceledOnTouchOutside(false);
                            }

                            dialogUpdateApp.show();


                        }else{
                            if (context!=null){
                                if(showTips){
                                    MyToast.showToast(context,"当前为最新版本");
                                }
                            }
                        }
                    }

                    // Reached whether or not an update exists, unless an exception was thrown
                    // earlier in the block.
                    LogTagUtils.logInfo(response);

                }catch (Exception e){
                    e.printStackTrace();
                }

            }

            @Override
            public void onFail(String msg) {
                // Network failures are always shown, regardless of showTips.
                MyToast.showToast(context,msg);
            }
        });
    }




    /**
     * When the file is missing, only a toast is shown and no installer is started.
     */
    public static void installApk(Context context, File file) {
        if (file.exists()) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                // The authority must match a FileProvider declared for the app whose paths cover
                // the cache directory, or getUriForFile throws IllegalArgumentException.
                Uri uriForFile = FileProvider.getUriForFile(context, "com.mobile.lnapp.FileProvider", file);
                Intent intent = new Intent(Intent.ACTION_VIEW);
                // NEW_TASK is needed because the context passed in may not be an Activity.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                // The installer can only open the content URI if it is granted read access.
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                intent.setDataAndType(uriForFile, "application/vnd.android.package-archive");
                context.startActivity(intent);
            } else {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                // Below Android 7 a plain file URI on external storage is accepted by the
                // installer.
                intent.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive");
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            }
        } else {
            Toast.makeText(context, "下载的安装包不存在", Toast.LENGTH_SHORT).show();
            return;
        }
    }

}
