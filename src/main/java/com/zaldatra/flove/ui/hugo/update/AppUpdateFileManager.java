/*
 * Asks the server for the latest Android version code and, when it is higher than the installed
 * one, shows an UpdateDialog whose buttons start the APK download or record that the user
 * declined. Both public entry points set the shared isManual flag and then run the same request.
 * Automatic checks are skipped once isCancel is set in this process or the persisted "is_ignore"
 * preference is true, while manual checks always issue the request. The singleton keeps both flags
 * between calls, so the dialog callbacks read the mode of the most recent check.
 */
package com.zaldatra.flove.ui.hugo.update;

import android.text.TextUtils;

import androidx.appcompat.app.AppCompatActivity;

import com.zaldatra.flove.bean.ValidVersionResponse;
import com.zaldatra.flove.model.RetrofitPerson;
import com.zaldatra.flove.model.entity.ResponseResult;
import com.zaldatra.flove.model.interceptor.DefaultObserver;
import com.zaldatra.flove.utils.SPfUtil;
import com.zaldatra.flove.utils.ToastUtil;
import com.zaldatra.flove.utils.Utils;

public class AppUpdateFileManager {
    private static AppUpdateFileManager appUpdateFileManager;
    public boolean isCancel=false;
    public boolean isManual=false;
    /**
     * Lazily creates the shared instance; synchronized so concurrent first calls cannot build two
     * instances with diverging flags.
     */
    public static synchronized AppUpdateFileManager getInstance(){
        if (appUpdateFileManager==null){
            appUpdateFileManager=new AppUpdateFileManager();
        }
        return appUpdateFileManager;
    }
    /**
     * 手动获取更新
     * @param activity
     */
    public void getUpdataInfoManual(AppCompatActivity activity){
       isManual= true;
        requsetUpdataInfo(activity);
    }

    /**
     * 自动获取更新
     * @param activity
     */
    public void getUpdataInfo(AppCompatActivity activity){
        isManual= false;
        requsetUpdataInfo(activity);
    }

    /**
     * 请求版本
     */
    private void requsetUpdataInfo(AppCompatActivity  activity) {

        // Only automatic checks honour the suppression flags, so a check the user asks for still
        // runs after a Cancel or a stored ignore.
        if (!isManual){
            boolean isIgnore=SPfUtil.getInstance().getBoolean("is_ignore");
           if (isCancel||isIgnore){
               return;
           }
        }
        RetrofitPerson.getAppVersion(new DefaultObserver<ValidVersionResponse>(){
            @Override
            public void onSuccess(ResponseResult<ValidVersionResponse> response) {
                try {
                    if (response.isSuccess()){

                        // The update is offered only when the server code is strictly greater:
                        // server 12 against local 11 shows the dialog, 11 against 11 does nothing,
                        // and a non-numeric local code throws into the catch below.
                        int nativeCode=Integer.parseInt(Utils.getAppVersionCode(activity));
                     String  versionName=Utils.getBaseAppVersionName();
                     String serVersionCode=""+response.getData().getAnd_app_code();
                        if (!TextUtils.isEmpty(versionName)&&!TextUtils.isEmpty(serVersionCode)){
                            if (response.getData().getAnd_app_code()>nativeCode){
                                showUpdataUI(activity,response.getData());
                            }

                        }
                    }else {
                        // Unsuccessful responses and any exception in this block both end up as a
                        // long toast through onException with code -501.
                        onException(-501,response.getMessage());
                    }

                } catch (Exception e) {
                    onException(-501,e.getMessage());
                    e.printStackTrace();

                }
            }

                @Override
                public void onException(int responseThrowable, String message) {
                    ToastUtil.showLong(message);
                }
        });
    }
    /**
     * 显示更新弹窗
     */
    private void showUpdataUI(AppCompatActivity activity,ValidVersionResponse  response) {

        new UpdateDialog(response, new UpdateDialog.UpdataListener() {
            @Override
            public void updata() {
                UpdateUtil.downloadApk(activity,response.getAnd_download_url());
                // isCancel stops further automatic checks in this process; a manual update also
                // clears the stored ignore so automatic checks resume on later launches.
                isCancel=true;
                if (isManual){
                    SPfUtil.getInstance().setBoolean("is_ignore",false);
                }
            }

            @Override
            public void cancel() {
                isCancel=true;
                // Cancel persists the ignore flag, so automatic checks stay off across launches
                // until a manual check followed by Update clears it.
                SPfUtil.getInstance().setBoolean("is_ignore",true);
            }
        }).show(activity.getSupportFragmentManager(),"UpdateDialog");
    }

}
