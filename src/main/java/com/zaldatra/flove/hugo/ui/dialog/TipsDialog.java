/*
 * Shows a consent prompt for the user agreement and privacy policy that the back key and outside
 * taps cannot close. The two policy phrases are drawn as coloured spans, each tied to a listener
 * that opens PrivacyActivity with the matching NetWorkApi address. Refusing takes two taps: the
 * first tap swaps the title, body and button labels to a warning and shrinks the content area, and
 * only the second tap notifies the listener and dismisses. Agreeing notifies the listener, stores
 * IS_AGREE_PROTOCOL as true in SPUtils and dismisses.
 */
package com.zaldatra.flove.hugo.ui.dialog;

import android.content.Context;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.SPUtils;
import com.zaldatra.flove.R;
import com.zaldatra.flove.common_base.network.rxhttp.NetWorkApi;
import com.zaldatra.flove.common_base.util.CommonKeyUtil;
import com.zaldatra.flove.common_base.util.RichTextUtil;
import com.zaldatra.flove.hugo.base.BaseDialog;
import com.zaldatra.flove.ui.PrivacyActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.NotNull;

public class TipsDialog extends BaseDialog {

    /**
     * Optional receiver of the final choice; it may stay null, and every use checks it first.
     */
    private OnClickListener onClickListener;

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    public TipsDialog(@NonNull @NotNull Context context) {
        super(context);
    }


    @Override
    public void initView() {

        // Blocking back press and outside taps leaves the two buttons as the only way out of the
        // dialog.
        this.setCancelable(false);

        TextView tvTitle = findViewById(R.id.tv_title);    
        TextView tvWelcome = findViewById(R.id.tv_welcome);    
        TextView tvContent = findViewById(R.id.tv_content);    
        TextView tvComplete = findViewById(R.id.tv_complete);
        TextView tvDisagree = findViewById(R.id.tv_disagree);    
        TextView tvAgree = findViewById(R.id.tv_agree);    
        LinearLayout llContent = findViewById(R.id.ll_content);
        
        // The two phrases are also the keys of onClickListenerMap and appear word for word in the
        // sentence below, which pairs each highlighted phrase with the page it opens.
        List<String> stringList = new ArrayList<>();
        stringList.add("用户协议");
        stringList.add("隐私政策");
        Map<String, View.OnClickListener> onClickListenerMap =  new HashMap<>();
        onClickListenerMap.put("用户协议", v -> PrivacyActivity.start(getContext(), NetWorkApi.USER_SERVICES_AGREEMENT, "用户协议"));
        onClickListenerMap.put("隐私政策", v -> PrivacyActivity.start(getContext(), NetWorkApi.PRIVACY_POLICY, "隐私政策"));
        CharSequence c = RichTextUtil.getColorString("您可以阅读完整版用户协议和隐私政策", stringList, ContextCompat.getColor(getContext(),R.color.color_380), onClickListenerMap);
        // LinkMovementMethod passes taps on the text to any clickable spans in it, and the
        // transparent highlight stops a tapped phrase from being shaded.
        tvComplete.setMovementMethod(LinkMovementMethod.getInstance());
        tvComplete.setHighlightColor(getContext().getResources().getColor(android.R.color.transparent));
        tvComplete.setText(c);

        tvDisagree.setOnClickListener(v -> {

            // The button label doubles as the state flag: "不同意" means this is the first tap, and
            // any other text (after it becomes "不同意并退出") means the final refusal, so changing the
            // label in the layout changes this branch.
            if (tvDisagree.getText().toString().trim().equals("不同意")) {

                tvDisagree.setText("不同意并退出");
                tvAgree.setText("同意并继续");
                tvWelcome.setVisibility(View.GONE);
                tvContent.setText("您的信息仅用于为您提供服务，心语会坚决保障您的隐私信息安全。\n" +
                        "如果您仍不同意本隐私政策，很遗憾我们将无法继续为您提供服务。");
                tvTitle.setText("隐私协议提示");

                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) llContent.getLayoutParams();
                // A weight that is not positive gets no share of leftover space, so only the
                // height decides the size.
                layoutParams.weight = -1;
                // The content area shrinks to fit the shorter warning text.
                layoutParams.height = LinearLayout.LayoutParams.WRAP_CONTENT;
                llContent.setLayoutParams(layoutParams);


            } else {

                // The callback runs before dismiss, so the caller reacts while the dialog is still
                // showing.
                if (onClickListener != null) {
                    onClickListener.onDisagreeClick();
                }

                dismiss();
            }

        });

        tvAgree.setOnClickListener(v -> {
            if (onClickListener != null) {
                onClickListener.onAgreeClick();
            }
            // The flag is written after the callback, so a callback that reads IS_AGREE_PROTOCOL
            // still sees the value from before this tap.
            SPUtils.getInstance().put(CommonKeyUtil.IS_AGREE_PROTOCOL,true);
            dismiss();
        });

    }

    @Override
    public int getContentViewResId() {
        return R.layout.dialog_tips;
    }

    @Override
    public String getLocation() {
        return "CENTER";
    }


    /**
     * onDisagreeClick fires only on the second tap of the disagree button, never on the first.
     */
    public interface OnClickListener {

        void onAgreeClick();

        void onDisagreeClick();

    }
}
