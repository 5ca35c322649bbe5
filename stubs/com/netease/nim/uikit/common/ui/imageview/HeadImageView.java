package com.netease.nim.uikit.common.ui.imageview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.bumptech.glide.Glide;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.zaldatra.flove.R;

/** Stand-in for the NIM UIKit's avatar view: loads an avatar url with Glide, the app's default avatar while it loads or when there is none. */
public class HeadImageView extends AppCompatImageView {
    public HeadImageView(Context context) {
        super(context);
    }

    public HeadImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void loadAvatar(String url) {
        Glide.with(getContext().getApplicationContext()).load(url)
                .placeholder(R.mipmap.head_defualt)
                .error(R.mipmap.head_defualt)
                .into(this);
    }

    public void loadBuddyAvatar(String account) {
        loadAvatar(NimUIKit.getUserInfoProvider().getUserInfo(account).getAvatar());
    }

    public void loadBuddyAvatar(IMMessage message) {
        loadBuddyAvatar(message.getFromAccount());
    }
}
