/*
 * Shows a centered consent dialog whose body text carries two tappable document titles and an
 * agree button. initView builds three collections keyed by the same two title strings: a keyword
 * list, a color map and a click map. It hands them with the body text to
 * RichTextUtil.getColorString, and the two click fields open PrivacyActivity with a document
 * address constant and a page title. Agreeing reports to the listener before closing, while the
 * close icon only closes.
 */
package com.zaldatra.flove.hugo.ui.dialog;

import android.content.Context;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.zaldatra.flove.R;
import com.zaldatra.flove.common_base.network.rxhttp.NetWorkApi;
import com.zaldatra.flove.common_base.util.RichTextUtil;
import com.zaldatra.flove.hugo.base.BaseDialog;
import com.zaldatra.flove.ui.PrivacyActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.NotNull;

public class ProtocolDialog extends BaseDialog {

    public OnClickListener onClickListener;

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    public ProtocolDialog(@NonNull @NotNull Context context) {
        super(context);
    }

    @Override
    public void initView() {
        View ivOff = findViewById(R.id.iv_off);
        View tvAgree = findViewById(R.id.tv_agree);
        TextView tvContent = findViewById(R.id.tv_content);


        // The keyword list and both maps must use identical strings, and each keyword must appear
        // in the body text, for a title to get its color and click handler.
        List<String> keyWordList = new ArrayList<>();
        keyWordList.add("《用户服务协议》");
        keyWordList.add("《隐私政策》");

        Map<String, Integer> mapTextColor = new HashMap<>();
        mapTextColor.put("《用户服务协议》", ContextCompat.getColor(getContext(), R.color.color_380));
        mapTextColor.put("《隐私政策》", ContextCompat.getColor(getContext(), R.color.color_380));

        Map<String, View.OnClickListener> mapOnclick = new HashMap<>();
        mapOnclick.put("《用户服务协议》", serviceAgreementClick);
        mapOnclick.put("《隐私政策》", privacyPolicyClick);

        String userProtocol = "1、为了帮助你浏览他人信息、发布个人信息、交流通讯，我们会收集你的部分必要信息；\n2、为提供上述服务，我们可能会收集定位信息用于向你推荐合适的人，可能会收集生日、性别、照片等个人信息，你有权拒绝或撤回授权；\n3、你可以访问、更正、删除你的个人信息，我们也提供注销账号的方式。\n\n你可以通过阅读完整版《用户服务协议》和《隐私政策》了解详细信息。如你同意，请点击“同意”开始接受我们的服务。";
        CharSequence userStr = RichTextUtil.getColorString(userProtocol, keyWordList, mapTextColor, mapOnclick);
        // Without LinkMovementMethod, clickable spans inside a TextView do not react to taps.
        tvContent.setMovementMethod(LinkMovementMethod.getInstance());
        tvContent.setText(userStr);
        // The listener is optional; with none set, agreeing just closes the dialog.
        tvAgree.setOnClickListener(view -> {
            if (onClickListener != null) {
                onClickListener.onAgreeClick();
            }
            dismiss();
        });

        ivOff.setOnClickListener(view -> dismiss());

    }

    private void serviceAgreement() {
        PrivacyActivity.start(getContext(), NetWorkApi.USER_SERVICES_AGREEMENT, "用户服务协议");
    }

    private void privacyPolicy() {
        PrivacyActivity.start(getContext(), NetWorkApi.PRIVACY_POLICY, "隐私政策");
    }

    /**
     * Each handler ignores the tapped view and opens the matching document page.
     */
    public View.OnClickListener serviceAgreementClick = view -> serviceAgreement();
    public View.OnClickListener privacyPolicyClick = view -> privacyPolicy();

    @Override
    public int getContentViewResId() {
        return R.layout.dialog_prorocol;
    }

    @Override
    public String getLocation() {
        return "CENTER";
    }

    public interface OnClickListener {
        void onAgreeClick();
    }
}
