/*
 * Centered update-prompt dialog that shows a message, a button that raises a toast, and a close
 * button whose visibility follows the flag field.
 */
package com.zaldatra.flove.ui.dialog;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.zaldatra.flove.R;
import com.zaldatra.flove.hugo.MApp;

/**
 检查更新
 */
public class UpgradeAppDialog extends BaseDialogFragment {
    private static final String TAG = "UpgradeAppDialog";

    public String Msg = "";
    private TextView msgtext;
    private Button upgrade_btn;
    private boolean flag;
    private ImageView close_btn;

    public UpgradeAppDialog() {
    }

    public UpgradeAppDialog(boolean flag, String Msg){
        this.Msg=Msg;
        this.flag=false;
        // Putting the message in the arguments bundle lets a fragment recreated through the
        // no-argument constructor still read it in initData.
        Bundle bundle = new Bundle();
        bundle.putString("Msg", Msg);
        setArguments(bundle);
    }
    @Override
    public int getContentViewResId() {
        return R.layout.dialog_upgrade_app_layout;
    }
    @Override
    public View initData(final View convertView) {
        // The no-argument constructor sets no arguments; in that case Msg keeps its "" default.
        if (getArguments() != null) {
            Msg = getArguments().getString("Msg");
        }
        close_btn=(ImageView) convertView.findViewById(R.id.close_btn);
        msgtext=(TextView) convertView.findViewById(R.id.txt_msg);
        upgrade_btn=(Button) convertView.findViewById(R.id.upgrade_btn);
        msgtext.setText(Msg);
        // Tapping the upgrade button shows a long toast, with the application instance as context.
        upgrade_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Toast.makeText(MApp.getInstance(),"缺少下载路径",Toast.LENGTH_LONG).show();
            }
        });

        // A true flag hides the close button; otherwise the button stays visible.
        if (flag){
            close_btn.setVisibility(View.GONE);
        }else {
            close_btn.setVisibility(View.VISIBLE);
        }


        return convertView;
    }

    @Override
    public int getCloseBtnId() {
        return R.id.close_btn;
    }

    @Override
    public String getLocation() {
        return "CENTER";
    }


}
