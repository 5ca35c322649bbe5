/*
 * Keeps the signed-in user's UserInfoBean in memory and also in a serialized file under
 * APP_FILE_PATH, shared through one lazily created instance. getUserInfo reloads from the file
 * whenever the cached record is missing or has an id of 0 or less. The login, token, sex, approval
 * and profile checks all read through getUserInfo. setUserInfo merges the new record with the
 * stored one before writing it, and logout writes null over the file.
 */
package com.zaldatra.flove.common;

import com.zaldatra.flove.ui.bean.UserInfoBean;
import com.zaldatra.flove.utils.FileUtils;

import java.io.File;

public class UserManager {

    /**
     * It is volatile so that the double-checked locking in get() never hands another thread an
     * instance that is only partly built.
     */
    private static volatile UserManager mCacheManager;
    private String mFileName = Config.APP_FILE_PATH + "userinfo";

    private UserInfoBean mUserInfo;

    private UserManager() {
        // Makes sure the folder exists before writeObject, even if it was removed after Config
        // created it.
        new File(Config.APP_FILE_PATH).mkdirs();
    }

    public static UserManager get() {
        if (null == mCacheManager) {
            synchronized (UserManager.class) {
                if (null == mCacheManager) {
                    mCacheManager = new UserManager();
                }
            }
        }

        return mCacheManager;
    }

    public void setUserInfo(UserInfoBean userInfo) {

        UserInfoBean oldUserInfo = getUserInfo();
        // The merge runs only when both the old and the new record exist. If the approval flag
        // changed to 0, it is set to 1. For example, old 1 and new 0 stays 1, and old 0 and new 1
        // stays 1.
        if (oldUserInfo != null && userInfo != null) {
            int old_is_approved = oldUserInfo.getIs_approved();
            int approved = userInfo.getIs_approved();

            if (old_is_approved != approved) {
                if (approved == 0) {
                    userInfo.setIs_approved(1);
                }
            }

            // Keeps the previous token when the new record carries none, so the user stays logged
            // in after a partial update.
            if (userInfo.getAccess_token() == null)
                userInfo.setAccess_token(oldUserInfo.getAccess_token());
        }
        mUserInfo = userInfo;
        // The file is written even when userInfo is null, so passing null behaves like logout.
        FileUtils.writeObject(mUserInfo, mFileName);
    }

    public UserInfoBean getUserInfo() {
        // An id of 0 or less counts as no user. A stored record with such an id is read from the
        // file again on every call.
        if (mUserInfo == null || mUserInfo.getId() <= 0) {
            Object object = FileUtils.readObject(mFileName);
            if (object != null) {
                if (object instanceof UserInfoBean) {
                    mUserInfo = (UserInfoBean) object;
                }
            }
        }

        return mUserInfo;
    }

    public boolean isLogin() {
        getUserInfo();
        return mUserInfo != null && mUserInfo.getId() > 0;
    }

    public void logout() {
        mUserInfo = null;
        FileUtils.writeObject(mUserInfo, mFileName);
    }

    public String getLoginToken() {
        // Logged in means a record exists with an id above 0. The token is returned in the form
        // "Bearer <token>".
        if (isLogin()) {
            return "Bearer " + getUserInfo().getAccess_token();
        }
        // Callers get an empty string, not null, when no one is logged in.
        return "";
    }

    public int getSex() {
        UserInfoBean userInfo = getUserInfo();
        // Returns 0 when there is no stored user.
        return userInfo != null ? userInfo.getSex() : 0;
    }

    //是否审核通过
    public boolean isApproved() {
        UserInfoBean userInfo = getUserInfo();
        // Only the value 1 counts as approved.
        return userInfo != null && userInfo.getIs_approved() == 1;
    }

    /**
     * 信息是否完善
     */
    public boolean isInfoCompleted() {
        UserInfoBean userInfo = getUserInfo();
        if (userInfo == null) return false;
        // Only info_pro equal to 1 counts as complete. With no user the answer is false.
        return userInfo.getInfo_pro() == 1;
    }

    public void destroy() {
        // Clears only the instance. The next get() builds a new one, which reloads from the
        // still-present file on first read.
        mCacheManager = null;
    }
}
