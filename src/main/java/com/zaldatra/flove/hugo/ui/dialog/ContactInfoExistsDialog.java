/*
 * Centered warning that the profile text or photos must not contain personal contact details.
 * "Modify" opens the profile editor and closes the dialog; the close icon only dismisses it.
 */
package com.zaldatra.flove.hugo.ui.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.zaldatra.flove.R;
import com.zaldatra.flove.common_base.network.result.bean.PersonalCenterBean;
import com.zaldatra.flove.hugo.base.BaseDialog;
import com.zaldatra.flove.hugo.ui.mine.edit_info.EditInfoActivity;

import org.jetbrains.annotations.NotNull;

/**
 * 类描述：资料中包含联系方式的dialog
 */
public class ContactInfoExistsDialog extends BaseDialog {


    private PersonalCenterBean personalCenterBean;


    public ContactInfoExistsDialog(@NonNull @NotNull Context context, PersonalCenterBean personalCenterBean) {
        super(context);
        this.personalCenterBean = personalCenterBean;
    }

    @Override
    public void initView() {
        TextView tvContent = findViewById(R.id.tv_content);
        TextView tvModify = findViewById(R.id.tv_modify);
        View ivCancel = findViewById(R.id.iv_cancel);

        // The warning names the four profile sections that are checked and says the account will
        // be disabled if they are not corrected.
        tvContent.setText(new StringBuffer()
                .append("“自我描述”、“择偶标准”、“兴趣爱好”、“上传图片”不可留下个人联系方式，否则将会禁用你的账号，请及时修改"));
        tvModify.setOnClickListener(v -> {
            // The editor is started before dismiss, using the dialog's context.
            EditInfoActivity.start(getContext());
            dismiss();
        });
        ivCancel.setOnClickListener(v -> dismiss());
    }

    @Override
    public int getContentViewResId() {
        return R.layout.dialog_contact_info_exists;
    }

    @Override
    public String getLocation() {
        return "CENTER";
    }
}
