package com.zaldatra.flove.common_base.common;

import com.blankj.utilcode.util.SPUtils;
import com.zaldatra.flove.common.Config;
import com.zaldatra.flove.common_base.network.result.bean.UserInfoBean;
import com.zaldatra.flove.utils.FileUtils;

/**
 * The signed-in user, kept in memory and in a file so that a login outlives the process. The
 * same rules as common.UserManager, which serves the other version's user bean: logged in means
 * a saved user with an id above 0, and an update without an access token keeps the saved one.
 */
public class UserManager {
    private static final String KEY_IS_PLAY = "is_play";
    private static volatile UserManager mCacheManager;
    private final String mFileName = Config.APP_FILE_PATH + "hugo_userinfo";
    private UserInfoBean mUserInfo;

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
        if (oldUserInfo != null && userInfo != null) {
            if (oldUserInfo.getIs_approved() != userInfo.getIs_approved() && userInfo.getIs_approved() == 0) {
                userInfo.setIs_approved(1);
            }
            if (userInfo.getAccess_token() == null) {
                userInfo.setAccess_token(oldUserInfo.getAccess_token());
            }
        }
        mUserInfo = userInfo;
        FileUtils.writeObject(mUserInfo, mFileName);
    }

    public UserInfoBean getUserInfo() {
        if (mUserInfo == null || mUserInfo.getId() <= 0) {
            Object object = FileUtils.readObject(mFileName);
            if (object instanceof UserInfoBean) {
                mUserInfo = (UserInfoBean) object;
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
        FileUtils.writeObject(null, mFileName);
    }

    public String getLoginToken() {
        if (isLogin()) {
            return "Bearer " + getUserInfo().getAccess_token();
        }
        return "";
    }

    /** The user's id, 0 when no one is logged in. */
    public Integer myUserId() {
        return isLogin() ? mUserInfo.getId() : 0;
    }

    public boolean isMe(int userId) {
        return isLogin() && mUserInfo.getId() == userId;
    }

    public int getSex() {
        UserInfoBean userInfo = getUserInfo();
        return userInfo != null ? userInfo.getSex() : 0;
    }

    //是否审核通过
    public boolean isApproved() {
        UserInfoBean userInfo = getUserInfo();
        return userInfo != null && userInfo.getIs_approved() == 1;
    }

    /** Whether the user passed the real-person check (Kotlin reads it as isRealApproved). */
    public boolean getIsRealApproved() {
        UserInfoBean userInfo = getUserInfo();
        return userInfo != null && userInfo.getIs_real_approved() == 1;
    }

    public boolean getIsSuperRank() {
        UserInfoBean userInfo = getUserInfo();
        return userInfo != null && userInfo.getIsSuperRank() == 1;
    }

    public boolean isCompleteBaseInfo() {
        UserInfoBean userInfo = getUserInfo();
        return userInfo != null && userInfo.getComplete_base_info() == 1;
    }

    /** Video autoplay on mobile data: -1 not chosen yet, 1 play, 0 don't. */
    public int getIsPlay() {
        return SPUtils.getInstance().getInt(KEY_IS_PLAY, -1);
    }

    public void setIsPlay(int isPlay) {
        SPUtils.getInstance().put(KEY_IS_PLAY, isPlay);
    }
}
