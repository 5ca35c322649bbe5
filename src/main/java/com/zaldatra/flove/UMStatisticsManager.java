/*
 * Lazily created singleton that starts the Umeng analytics SDK. initUM pre-initialises the SDK
 * once, with the channel from RxHttpManager, then runs full init with automatic page collection.
 * When checkAgreement is true, full init waits for the stored protocol-agreement flag. Calling
 * initUM again after that flag is set completes init without repeating preInit.
 */
package com.zaldatra.flove;

import android.content.Context;

import com.blankj.utilcode.util.SPUtils;
import com.zaldatra.flove.common_base.network.rxhttp.RxHttpManager;
import com.zaldatra.flove.common_base.util.CommonKeyUtil;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;

/**
 * desc 友盟统计
 */
public class UMStatisticsManager {
    /**
     * volatile lets the double-checked locking in getInstance hand other threads a fully
     * constructed instance.
     */
    private static volatile UMStatisticsManager instance;
    private String UmKey= "YOUR_UMENG_APP_KEY";//友盟统计
    /**
     * Set after the first preInit, so repeated initUM calls on this singleton skip it.
     */
    private boolean isPreInit=false;

    /**
     * The unlocked check avoids synchronising after creation; the second check inside the lock
     * stops two threads that both saw null from each creating an instance.
     */
    public static UMStatisticsManager getInstance() {
        if (instance == null) {
            synchronized (UMStatisticsManager.class) {
                if (instance == null) {
                    instance = new UMStatisticsManager();
                }
            }
        }
        return instance;
    }

    public void initUM(Context context,boolean checkAgreement) {
        UMConfigure.setLogEnabled(false);
        //初始化
        String chennl = RxHttpManager.getInstance().getChennl();
        if(!isPreInit){
            UMConfigure.preInit(context, UmKey,chennl);
            isPreInit=true;
        }
        // With checkAgreement true, full init waits until the stored protocol-agreement flag is
        // true. With false it initialises at once.
        if(checkAgreement){
            if(SPUtils.getInstance().getBoolean(CommonKeyUtil.IS_AGREE_PROTOCOL,false)){
                // If the flag is false, only preInit has run; calling initUM(context, true) again
                // after the flag is stored finishes init.
                UMConfigure.init(context, UmKey,chennl, UMConfigure.DEVICE_TYPE_PHONE,"");
                MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO);
            }
        }else{
            UMConfigure.init(context, UmKey,chennl, UMConfigure.DEVICE_TYPE_PHONE,"");
            MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO);
        }
    }

}
