/*
 * Dialog fragment that lets the user share another user's profile to WeChat friends or Moments,
 * copy the profile link, or mark the user as not of interest or report them. Everything it shows
 * or sends comes from the one UserInfoBean passed to the constructor. initData routes the five
 * text buttons to onClick, which tells them apart by view id and either calls showShare or acts
 * directly. showShare configures a OnekeyShare with the user's avatar and official path, and for
 * the friends target replaces the content with a WeChat mini program page. The indifferent and
 * report actions only pass the profile's user id to the listener set through
 * setOnShareClickListener.
 */
package com.zaldatra.flove.hugo.ui.dialog;

import android.view.View;
import android.widget.TextView;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.onekeyshare.OnekeyShare;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.blankj.utilcode.util.ClipboardUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.zaldatra.flove.R;
import com.zaldatra.flove.common_base.network.result.bean.UserInfoBean;
import com.zaldatra.flove.ui.dialog.BaseDialogFragment;

import java.util.HashMap;

public class ShareDialog extends BaseDialogFragment implements View.OnClickListener {

    /**
     * Source of every shared value: the avatar, official path, mini program path and profile user
     * id. It is never replaced after construction.
     */
    private final UserInfoBean userBean;
    /**
     * Optional. When it is null, the indifferent and report buttons still close the dialog but
     * notify no one.
     */
    private OnShareClickListener onShareClickListener;

    public void setOnShareClickListener(OnShareClickListener onShareClickListener) {
        this.onShareClickListener = onShareClickListener;
    }

    public ShareDialog(UserInfoBean userBean) {
        this.userBean = userBean;
    }

    @Override
    public int getContentViewResId() {
        return R.layout.dialog_share;
    }

    @Override
    public int getCloseBtnId() {
        return R.id.tv_canecl;
    }

    @Override
    public String getLocation() {
        return "BOTTM";
    }


    @Override
    public View initData(View convertView) {
        TextView tv_wxhy = convertView.findViewById(R.id.tv_wxhy);
        TextView tv_wxpyq = convertView.findViewById(R.id.tv_wxpyq);
        TextView tv_copy_link = convertView.findViewById(R.id.tv_copy_link);
        TextView tv_indifferent = convertView.findViewById(R.id.tv_indifferent);
        TextView tv_report = convertView.findViewById(R.id.tv_report);
        // All five buttons report to this dialog's own onClick, so a new button needs both a
        // listener here and a case there.
        tv_wxhy.setOnClickListener(this);
        tv_wxpyq.setOnClickListener(this);
        tv_copy_link.setOnClickListener(this);
        tv_indifferent.setOnClickListener(this);
        tv_report.setOnClickListener(this);
        return convertView;
    }

    /**
     * 微信好友	(WechatClient)Wechat.NAME;
     * 微信朋友圈	(WechatClient)WechatMoments.NAME;
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_wxhy:
                showShare(Wechat.NAME);
                break;
            case R.id.tv_wxpyq:
                showShare(WechatMoments.NAME);
                break;
            case R.id.tv_copy_link:
                // The dialog is dismissed only after the copy succeeds. If copying throws, the
                // trace is printed and the dialog stays open.
                try {
                    ClipboardUtils.copyText(userBean.getOfficial_path());
                    ToastUtils.showShort("复制成功");
                    dismiss();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case R.id.tv_indifferent:
                // The listener receives the profile's user id before dismiss is called. Without a
                // listener the tap just closes the dialog.
                if (onShareClickListener != null) {
                    onShareClickListener.indifferent(userBean.getProfile().getUser_id());
                }
                dismiss();
                break;
            case R.id.tv_report:
                // Same order as the indifferent case: the listener is notified with the user id,
                // then the dialog is dismissed.
                if (onShareClickListener != null) {
                    onShareClickListener.report(userBean.getProfile().getUser_id());
                }
                dismiss();
                break;
        }
    }

    /**
     * Builds and shows a one-key share for the given platform name. The title is a fixed phrase,
     * while the image and link come from userBean, and the callback below reports the result in
     * toasts.
     */
    private void showShare(String platform) {
        OnekeyShare oks = new OnekeyShare();
        // The platform is forced only when a name is passed. Both callers in onClick pass a
        // constant.
        if (platform != null) {
            oks.setPlatform(platform);
        }
        oks.setDisappearShareToast(true);
        oks.setTitle("【我觉得Ta很不错，可以认识一下】");
        oks.setImageUrl(userBean.getAvatar());
        oks.setUrl(userBean.getOfficial_path());
        // Runs for the target platform before sending, and changes only the WeChat friends target.
        // Moments still gets the plain title, avatar and link, while friends receive a mini
        // program card whose page path comes from getMini_program_path.
        oks.setShareContentCustomizeCallback((platform1, paramsToShare) -> {
            //设置小程序相关属性
            //设置微信小程序版本   0 正式版 1 开发版 2 体验版
            if (Wechat.NAME.equals(platform1.getName())) {
                //分享类型：微信小程序
                paramsToShare.setShareType(11);
                paramsToShare.setWxMiniProgramType(0);
                paramsToShare.setTitle("【我觉得Ta很不错，可以认识一下】");
                paramsToShare.setWxUserName("gh_placeholder");
                paramsToShare.setWxPath(userBean.getMini_program_path());
            }
        });
        //分享回调
        oks.setCallback(new PlatformActionListener() {
            @Override
            public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                ToastUtils.showShort("分享成功");
            }

            @Override
            public void onError(Platform platform, int i, Throwable throwable) {
                // The toast shows the throwable's toString, so the exception class and message
                // reach the user.
                ToastUtils.showShort("分享失败:" + throwable.toString());
            }

            @Override
            public void onCancel(Platform platform, int i) {
                ToastUtils.showShort("取消分享");
            }
        });
        // Nothing in this method or its callbacks calls dismiss, so the dialog stays open after a
        // share finishes, fails or is cancelled.
        oks.show(getContext());
    }

    /**
     * Implemented by the host to handle the two profile actions. Both methods receive the user id
     * taken from userBean's profile.
     */
    public interface OnShareClickListener {
        void indifferent(int userId);

        void report(int userId);
    }

}
