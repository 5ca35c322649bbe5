/*
 * Holds the shared constants for talking to the server and for the UI. The int codes fall into
 * groups: 0 means success and 1 means no data, 110–119 are request and token failures, 20001–20020
 * are account and phone errors, and 10001–10013 are failures of article and circle actions.
 * 99994–99999 cover client-side connect, timeout, network and parse failures. The strings hold
 * loading messages, the kinds of SMS code, the gender values "1" and "2", the upload source types
 * and the database file name.
 */
package com.zaldatra.flove.common;

/**
 * Fields declared in an interface are implicitly public, static and final, and callers inline
 * these constant values at compile time. After changing a value, rebuild every class that uses it,
 * or it keeps the old number or text.
 */
public interface Constant {
    String Secret = "YOUR_SECRET";
    /**
     * 用户协议
     */
    String USER_AGREEMENT = "用户协议";
    /**
     * 隐私政策
     */
    String PRIVACY_POLICY = "隐私政策";
    /**
     * 注销协议
     */
    String CANCELLATION_AGREEMENT = "注销协议";
    /**
     * 关于猫体体育
     */
    String ON_MOTI_TEXT = "关于猫体体育";
    /**
     * 网络请求超时
     */
    int DEFAULT_TIMEOUT = 45000;
    /**
     * IMAGE_TIMEOUT is 15000 more than DEFAULT_TIMEOUT and is in the same unit, so image transfers
     * get a longer limit than other requests.
     */
    int IMAGE_TIMEOUT = 60000;
    /**
     * 请求成功
     */
    int SUCCESS = 0;
    /**
     * 无数据接口码
     */
    int NO_DATA_MSG = 1;
    /**
     * 发表评论返回码
     */
    int COMMENT_ERROR = 110;

    /**
     * 参数缺失
     */
    int ARGS_MISS_ERROR = 111;

    /**
     * 参数不合法
     */
    int ARGS_ILLEGAL_ERROR = 112;

    /**
     * 图片上传失败
     */
    int UPLOAD_FAIL_ERROR = 113;

    /**
     * 获取oss sts验证失败
     */
    int FETCH_OSS_STS_ERROR = 114;
    /**
     * 缺少web_toke值
     */
    int MISSING_WEB_TOKEN_ERROR = 115;
    /**
     * web验证签名失败
     */
    int VERIFY_SIGN_FAIL_ERROR = 116;
    /**
     * 网络请求超时
     */
    int NETWORK_REQUEST_TIMEOUT_ERROR = 117;
    /**
     * access_token无过期数据
     */
    int NO_EXPIRED = 118;
    /**
     * 被迫退出登录
     */
    int FORCED_TO_LOGOFF_ERROR = 119;
    /**
     * 未知错误
     */
    int UNKNOWN_ERROR = 99994;

    /**
     * 连接错误
     */
    int CONNECT_ERROR = 99996;

    /**
     * 连接超时
     */
    int CONNECT_TIMEOUT = 99995;

    /**
     * 网络问题
     */
    int BAD_NETWORK = 99997;

    /**
     * 解析错误
     */
    int PARSE_ERROR = 99998;

    /**
     * 未知错误
     */
    int Exception = 99999;

    /**
     * This is a compile-time constant true, so any test on it is settled when the code is
     * compiled, not at run time.
     */
    boolean LOGON = true;

    /**
     * 正在加载中
     */
    String lodingMsg = "加载中...";
    /**
     * 三方登录授权
     */
    String third = "third";
    /**
     * 手机号
     */
    String phone = "phone";
    /**
     * 密码
     */
    String password = "password";
    /**
     * 发送动态
     */
    String post = "post";
    /**
     * 发表文章
     */
    String article = "article";
    /**
     * 手机号未注册
     */
    int PHONE_NOT_REGISTERED_ERROR = 20001;
    /**
     * 手机号已存在
     */
    int PHONE_ALREADY_EXISTED_ERROR = 20002;
    /**
     * 验证码错误
     */
    int PHONE_CAPTCHA_ERROR = 20003;
    /**
     * 修改次数达到上限
     */
    int USER_UPDATE_COUNT_ERROR = 20004;
    /**
     * 资料修改待审核,不可修改
     */
    int WAIT_FOR_REVIEW_ERROR = 20005;
    /**
     * 手机号不能为空
     */
    String isNullPhone = "请输入手机号";
    /**
     * 新手机号不能为空
     */
    int PHONE_NOT_EMPTY_ERROR = 20006;
    /**
     * 新手机号与原手机号相同
     */
    int PHONE_EQUAL_ERROR = 20007;
    /**
     * 验证码与手机号对应的不一致
     */
    int PHONE_NOT_EQUAL_ERROR = 20008;
    /**
     * 密码不可空
     */
    int PASSWORD_NOT_EMPTY_ERROR = 20009;
    /**
     * 密码不一致
     */
    int PASSWORD_NOT_EQUAL_ERROR = 20010;
    /**
     * 用户状态异常
     */
    int USER_STATUS_ERROR = 20011;
    /**
     * 密码错误次数超限,输入验证码登录
     */
    int PASSWORD_WRONG_TOO_MUCH_ERROR = 20012;
    /**
     * 操作次数大于1小时内三次
     */
    int OPERATION_TOO_MUCH_ERROR = 20013;
    /**
     * 批量关注用户成功
     */
    int USER_FOLLOW_FRIENDS_ERROR = 20014;
    /**
     * 您已成功注销猫体
     */
    int USER_LOGIN_OUT_OK_ERROR = 20020;
    /**
     * 猫体动态点赞失败
     */
    int ARTICLE_LIKED_ERROR = 10001;
    /**
     * 猫体动态取消失败
     */
    int ARTICLE_UNLIKE_ERROR = 10002;
    /**
     * 猫体动态投诉失败
     */
    int ARTICLE_TIPOFF_ERROR = 10003;
    /**
     * 猫体动态评论投诉失败
     */
    int ARTICLE_COMMENT_TIPOFF_ERROR = 10004;
    /**
     * 猫体动态评论发布失败
     */
    int ARTICLE_COMMENT_PUBLISH_ERROR = 10005;

    /**
     * 猫体圈子订阅失败
     */
    int CIRCLE_SUBSCRIBE_ERROR = 10006;
    /**
     * 猫体圈子取消失败
     */
    int CIRCLE_UNSUBSCRIBE_ERROR = 10007;
    /**
     * 猫体动态评论点赞失败
     */
    int ARTICLE_COMMENT_LIKED_ERROR = 10008;
    /**
     * 猫体动态评论取消点赞失败
     */
    int ARTICLE_COMMENT_UNLIKE_ERROR = 10009;
    /**
     * 猫体动态作者订阅失败
     */
    int ARTICLE_AUTHOR_SUBSCRIBE_ERROR = 10010;
    /**
     * 猫体动态作者订阅取消失败
     */
    int ARTICLE_AUTHOR_UNSUBSCRIBE_ERROR = 10011;
    /**
     * 猫体动态收藏夹操作失败
     */
    int ARTICLE_COLLECT_ERROR = 10012;
    /**
     * 猫体动态取消收藏夹操作失败
     */
    int ARTICLE_UNOLLECT_ERROR = 10013;
    /**
     * 绑定手机号验证码
     */
    String build_msm = "buildSms";
    /**
     * 验证码登录
     */
    String login_msm = "loginSms";
    /**
     * 发送修改密码验证码
     */
    String password_msm = "passwordSms";
    /**
     * 请输入正确手机号
     */
    String isPhone = "请输入正确手机号";
    /**
     * 正在登录中
     */
    String loginMsg = "正在登录中";
    /**
     * 正在搜索中
     */
    String searchMsg = "正在搜索中";
    /**
     * 修改手机号中
     */
    String uploadPhoneMsg = "正在修改中";
    /**
     * 正在反馈中
     */
    String feedbackMsg = "正在反馈中";
    /**
     * 男
     */
    String man = "1";
    /**
     * 女
     */
    String woman = "2";
    /**
     * 相册上传类型
     */
    String photo_album_type = "Photo_album";
    /**
     * camera类型
     */
    String camera_typ = "camera";
    /**
     * 数据库名称
     */
    String MAOTI_DB_NAME = "maoti.db";
}
