/*
 * Bottom share sheet on the base dialog fragment, holding a ShareBean and an optional
 * ShareListener. initData shows the extra-action group and its separator line only when the bean
 * asks, and sends taps on all seven rows to onClick. onClick records a type code in mType. The
 * share_wx row builds a OnekeyShare request from the bean with this fragment as callback, while
 * the see, remind and jb rows pass their code straight to the listener. A completed share calls
 * followCancel, which compares today's date with the value SPfUtil stores for the type.
 */
package com.zaldatra.flove.ui.dialog;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.onekeyshare.OnekeyShare;
import cn.sharesdk.wechat.friends.Wechat;

import com.blankj.utilcode.util.ToastUtils;
import com.mob.MobSDK;
import com.zaldatra.flove.R;
import com.zaldatra.flove.bean.ShareBean;
import com.zaldatra.flove.utils.HtmlUtil;
import com.zaldatra.flove.utils.SPfUtil;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import me.goldze.mvvmhabit.utils.KLog;

public class ShareDialogFm extends BaseDialogFragment implements View.OnClickListener, PlatformActionListener {

    private static final String TAG = "ShareDialogFm";

    /**
     * Supplies title, links, text, image and content id, and must be non-null, since initData and
     * showShare read it without checks.
     */
    private ShareBean bean;

    private ShareListener mListener;

    LinearLayout mShareWx;
    LinearLayout mShareWb;
    LinearLayout mSharePyq;
    LinearLayout mShareQQkj;
    LinearLayout mShowOtherView;
    LinearLayout mShareJb;
    LinearLayout mShareSee;
    LinearLayout mShareRemind;
    /**
     * Code of the last tapped row: 1 share_wb, 2 share_wx, 3 share_pyq, 4 share_qqkj, 5 share_see,
     * 6 share_remind, 7 share_jb.
     */
    private int mType;
    private TextView line;

    /**
     * Leaves mListener null, so the codes from the see, remind and jb rows go nowhere.
     */
    public ShareDialogFm(ShareBean shareBean) {
        bean = shareBean;
    }

    public ShareDialogFm(ShareBean shareBean, ShareListener listener) {
        bean = shareBean;
        mListener = listener;
    }

    @Override
    public View initData(View view) {
        mShareWx = view.findViewById(R.id.share_wx);
        mShareWb = view.findViewById(R.id.share_wb);
        mSharePyq = view.findViewById(R.id.share_pyq);
        mShareQQkj = view.findViewById(R.id.share_qqkj);
        mShareJb = view.findViewById(R.id.share_jb);
        mShowOtherView = view.findViewById(R.id.showOtherView);
        line = view.findViewById(R.id.line);

        // The extra-action group and the separator line are shown or hidden together from the
        // bean's flag.
        if (bean.getShowOtherView()){
            mShowOtherView.setVisibility(View.VISIBLE);
            line.setVisibility(View.VISIBLE);
        }else {
            mShowOtherView.setVisibility(View.GONE);
            line.setVisibility(View.GONE);
        }


        mShareSee = view.findViewById(R.id.share_see);
        mShareRemind = view.findViewById(R.id.share_remind);

        mShareRemind.setOnClickListener(this);
        mShareSee.setOnClickListener(this);

        mShareWx.setOnClickListener(this);
        mShareWb.setOnClickListener(this);
        mSharePyq.setOnClickListener(this);
        mShareQQkj.setOnClickListener(this);
        mShareJb.setOnClickListener(this);
        return view;
    }

    @Override
    public int getCloseBtnId() {
        return R.id.close_tv;
    }

    @Override
    public int getContentViewResId() {
        return R.layout.dialog_share_fm;
    }

    @Override
    public String getLocation() {
        // Location key read by the base dialog; the other dialogs here pass "CENTER".
        return "BOTTM";
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // 微信
            case R.id.share_wx:
                mType = 2;
               // Passing the WeChat platform name sets the OnekeyShare target directly instead of
               // leaving it unset.
               showShare(Wechat.NAME);
                break;
            // 朋友圈
            case R.id.share_pyq:
                mType = 3;
                break;
            //QQ空间
            case R.id.share_qqkj:
                mType = 4;
                break;
            // 微博
            case R.id.share_wb:
                mType = 1;
                break;
            case R.id.share_remind:
                mType = 6;
                // These three rows share nothing; they hand their code to the listener at once, if
                // one was given.
                if (mListener != null) mListener.shareSuccess(mType);
                break;
            case R.id.share_see:
                mType = 5;
                if (mListener != null) mListener.shareSuccess(mType);
                break;
            case R.id.share_jb:
                mType = 7;
                if (mListener != null) mListener.shareSuccess(mType);
                break;

        }
    }
    private void showShare(String platform) {
        OnekeyShare oks = new OnekeyShare();

        // A null platform leaves the OnekeyShare platform unset.
        if(platform != null){
            oks.setPlatform(platform);
        }

        KLog.i("Title:" +bean.getTitle()
                +" TitleUrl: " + bean.getTitleUrl()
                +" Text:" +bean.getContent()
                +" ImageUrl:" +bean.getImageUrl()
                +" Url:" +bean.getUrl());
        // title标题，在印象笔记、邮箱、信息、微信（包括好友、朋友圈和收藏）、易信（包括好友、朋友圈和收藏）、人人网、QQ和QQ空间使用，否则可以不提供
        oks.setCallback(this);
        // The callback is registered before show, so this fragment's onComplete, onError and
        // onCancel receive the outcome; the content goes through HtmlUtil.delHTMLTag before it is
        // used as the text.
        oks.setTitle(bean.getTitle());

        // titleUrl是标题的网络链接，仅在人人网和QQ空间使用，否则可以不提供
        oks.setTitleUrl(bean.getTitleUrl());

        // text是分享文本，所有平台都需要这个字段
        oks.setText(HtmlUtil.delHTMLTag(bean.getContent()));

        // imageUrl是图片的网络路径，新浪微博、人人网、QQ空间和微信的两个平台使用
        oks.setImageUrl(bean.getImageUrl());

        // url仅在微信（包括好友和朋友圈）中使用
        oks.setUrl(bean.getUrl());

        // 启动分享GUI
        oks.show(MobSDK.getContext());

    }

    /**
     * Implemented by the caller; shareSuccess receives the mType code set in onClick.
     */
    public interface ShareListener{
        void shareSuccess(int shareType);

        void shareError();
    }
    @Override
    public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
        // followCancel is called with type "5" and the bean's content id.
        followCancel("5",bean.getContentId());
    }

    @Override
    public void onError(Platform platform, int i, Throwable throwable) {
        // Errors and cancels appear only as a long toast of the throwable or platform string.
        ToastUtils.showLong(throwable.toString());
    }

    @Override
    public void onCancel(Platform platform, int i) {
        ToastUtils.showLong(platform.toString());
    }

    // 同一类型当天已操作过则直接返回
    public void followCancel(String type,String contentId) {
        //分享
        Map<String, String> infoMap = new HashMap<>();
        infoMap.put("type",type);
        infoMap.put("contentId",contentId);

        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
        Date curDate = new Date();//获取当前时间
        // Today's date as a yyyy-MM-dd string, compared with the value SPfUtil stores under the
        // type string as key, such as "5" from onComplete.
        String str = formatter.format(curDate);
        if (str.toString().equals(SPfUtil.getInstance().getString(type))){
            KLog.v("今天已经操作过了");
            return;
        }
    }

}
