/*
 * Centered dialog for a festival promotion that cannot be closed with the back key or an outside
 * tap. It only closes through the close icon, or through the main button, which first opens the
 * topic list for one fixed topic.
 */
package com.zaldatra.flove.hugo.ui.dialog;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;

import com.zaldatra.flove.R;
import com.zaldatra.flove.hugo.base.BaseDialog;
import com.zaldatra.flove.hugo.ui.dynamic.hot_topic.dynamic.TopicDynamicListActivty;

public class DragonBoatFestivalDialog extends BaseDialog {
    public DragonBoatFestivalDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    public void initView() {
        // Making the dialog not cancelable means it can only be closed with one of its two
        // buttons.
        setCancelable(false);
        View llKnow = findViewById(R.id.ll_know);
        View ivClose = findViewById(R.id.iv_close);

        llKnow.setOnClickListener(v -> {
            Intent intent = new Intent(getContext(), TopicDynamicListActivty.class);
            Bundle bundle = new Bundle();
            // The topic is passed as a fixed integer under the "topic_id" key; the list activity
            // reads it from the extras Bundle.
            bundle.putInt("topic_id", 26);
            intent.putExtras(bundle);
            getContext().startActivity(intent);
            dismiss();
        });
        ivClose.setOnClickListener(v -> dismiss());
    }


    @Override
    public int getContentViewResId() {
        return R.layout.dialog_dragon_boat_festival;
    }

    @Override
    public String getLocation() {
        return "CENTER";
    }
}
