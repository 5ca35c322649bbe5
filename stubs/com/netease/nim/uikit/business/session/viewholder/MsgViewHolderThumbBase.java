package com.netease.nim.uikit.business.session.viewholder;

import android.net.Uri;
import android.text.TextUtils;
import android.widget.ImageView;

import com.netease.nim.uikit.R;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nimlib.sdk.msg.attachment.FileAttachment;

import java.io.File;

/** Stand-in for the NIM UIKit's image or video row: the file's thumbnail. */
public abstract class MsgViewHolderThumbBase extends MsgViewHolderBase {
    protected ImageView thumbnail;

    public MsgViewHolderThumbBase(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    /** The picture to show for the file at path. */
    protected abstract String thumbFromSourceFile(String path);

    @Override
    protected void inflateContentView() {
        thumbnail = findViewById(R.id.message_item_thumb_thumbnail);
    }

    @Override
    protected void bindContentView() {
        FileAttachment file = (FileAttachment) message.getAttachment();
        // Only the source path is tried; the UIKit's row shows the attachment's thumbnail path
        // first and downloads a missing one.
        String thumb = TextUtils.isEmpty(file.getPath()) ? null : thumbFromSourceFile(file.getPath());
        if (thumb != null && new File(thumb).isFile()) {
            thumbnail.setImageURI(Uri.fromFile(new File(thumb)));
        } else {
            thumbnail.setImageResource(R.drawable.nim_image_default);
        }
    }
}
