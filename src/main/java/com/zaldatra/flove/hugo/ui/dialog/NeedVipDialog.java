/*
 * Centered, non-cancelable prompt telling the user to become a member. Its title and button text
 * depend on the `type` passed in, and it shows a blurred photo of a user plus a short line with
 * that user's birth year and city. The confirm button forwards to an optional `openVIP` callback
 * and then dismisses the dialog, while the cancel icon only dismisses it.
 */
package com.zaldatra.flove.hugo.ui.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.zaldatra.flove.R;
import com.zaldatra.flove.common_base.network.result.ItemUserBean;
import com.zaldatra.flove.hugo.base.BaseDialog;
import com.zaldatra.flove.utils.GlideUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**       
 * <p>Title: 需要开通VIP弹框</p>
 * <p>Description: 需要开通VIP弹框,具有三种模式：需要vip才能看全部粉丝、全部访客、我看过谁</p>
 */
public class NeedVipDialog extends BaseDialog {

    /**
     * Expected to be one of `TYPE_FANS`, `TYPE_GUEST` or `TYPE_WHOISEE`. Any other value keeps the
     * fans text set as the default below.
     */
    private final int type;

    private OnClickListener onClickListener;

    public static int TYPE_WHOISEE = 3; //解锁我看过谁
    public static int TYPE_FANS = 1; //解锁所有粉丝
    public static int TYPE_GUEST = 2; //解锁访客记录

    /**
     * Must be non-null, because `initView` reads its photo, birthday and city without checking.
     */
    private final ItemUserBean.DataBean bean;

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    public NeedVipDialog(@NonNull Context context,@NonNull int type, ItemUserBean.DataBean bean) {
        super(context);
        this.type = type;
        this.bean = bean;
    }


    @Override
    public void initView() {
        // Back presses and outside touches do not close the dialog. The shown ways to dismiss it
        // are the cancel icon and the confirm button.
        setCancelable(false);

        ImageView ivHead = findViewById(R.id.iv_head);
        ImageView ivCancel = findViewById(R.id.iv_cancel);
        TextView tvTitle = findViewById(R.id.tv_title);
        TextView tvAge = findViewById(R.id.tv_age);
        TextView tvConfirm = findViewById(R.id.tv_confirm);

        String title = "成为会员可以解锁所有粉丝";
        String btnText = "会员解锁所有粉丝";

        if (type == TYPE_FANS){
            title = "成为会员可以解锁所有粉丝";
            btnText = "会员解锁所有粉丝";
        }else if (type == TYPE_GUEST){
            title = "成为会员可以解锁所有访客";
            btnText = "会员解锁所有访客";
        }else if (type == TYPE_WHOISEE){
            title = "成为会员可以解锁我看过谁";
            btnText = "会员解锁我看过谁";
        }

        tvTitle.setText(title);
        tvConfirm.setText(btnText);

        // The photo is loaded blurred with a radius of 15, using `shape_tv_normal` as the drawable
        // given to the loader.
        GlideUtils.blurryLoad(getContext(),bean.getPhoto(),ivHead, 15, R.drawable.shape_tv_normal);
        tvAge.setText(getContent(bean.getBirthday(),bean.getCity()));

        NeedVipDialog dialog = this;

        ivCancel.setOnClickListener(v -> {
            dialog.dismiss();
        });

        tvConfirm.setOnClickListener(v -> {
            if (onClickListener != null)onClickListener.openVIP();
            dismiss();
        });

    }

    // 出生年份（两位）加“年”，再接去掉“市”的城市名
    private StringBuffer getContent(String dateTime, String cityName){
        // Example: "1995-06-12" and "杭州市" produce "95年·杭州". With no birthday the result is "·杭州",
        // and with no city it is "95年".
        StringBuffer buffer = new StringBuffer();

        if (!TextUtils.isEmpty(dateTime)){
            SimpleDateFormat simpleDate = new SimpleDateFormat("yyyy-MM-dd");
            Date date = null;
            try {
                // A birthday that does not match yyyy-MM-dd throws here, is logged, and adds
                // nothing, so only the city part remains.
                date = simpleDate.parse(dateTime);
                String age = new SimpleDateFormat("yy", Locale.CHINESE).format(date);
                buffer.append(age);
                if (!TextUtils.isEmpty(age)){
                    buffer.append("年");
                }
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }

        if (cityName != null){
            // `replace` removes every "市", not only a trailing one. If nothing is left, no
            // separator is added.
            String replace = cityName.replace("市", "");
            if (!TextUtils.isEmpty(replace)){
                buffer.append("·");
                buffer.append(replace);
            }
        }
        return buffer;
    }

    @Override
    public int getContentViewResId() {
        return R.layout.dialog_need_vip;
    }

    @Override
    public String getLocation() {
        return "CENTER";
    }

    public interface OnClickListener{
        void openVIP();
    }
}
