/*
 * Renders a centred notice with a one-tap button that reminds the other user to complete
 * certification. The button state comes from the boolean is_reminder in the message's local
 * extension: true shows the button disabled as 已提醒, and false enables it. A click disables the
 * button at once, forwards the message to the adapter's event listener, then writes
 * is_reminder=true into the local extension and saves the message. This keeps later binds showing
 * the disabled state.
 */
package com.netease.nim.uikit.business.session.viewholder;

import android.view.View;
import android.widget.TextView;

import com.netease.nim.uikit.R;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MsgService;

import java.util.Map;

/**
 * 认证提醒一键提醒
 */
public class MsgViewHolderReminderCertification extends MsgViewHolderBase {

    /**
     * Local extension key that marks the reminder for this message as already sent.
     */
    public static final String KEY_IS_REMINDER = "is_reminder";

    private TextView tvContent;
    private TextView tvRemind;

    //==================以下是继承部分===========================
    public MsgViewHolderReminderCertification(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    public int getContentResId() {
        return R.layout.nim_message_item_reminder_certification;
    }

    @Override
    public void inflateContentView() {
        tvContent = findViewById(R.id.tv_content);
        tvRemind = findViewById(R.id.tv_remind);
    }

    @Override
    public void bindContentView() {
        tvContent.setText(message.getContent());
        Map<String, Object> localExtension = message.getLocalExtension();
        // Without is_reminder in the local extension, the click listener is cleared and the button
        // is shown disabled.
        if (localExtension != null && localExtension.containsKey(KEY_IS_REMINDER)) {
            // The stored value is cast straight to boolean.
            boolean isReminder = (boolean) localExtension.get(KEY_IS_REMINDER);
            tvRemind.setEnabled(!isReminder);
            tvRemind.setText(isReminder ? "已提醒" : "一键提醒");
            // The listener captures this bind's localExtension map, which is non-null on this
            // branch.
            tvRemind.setOnClickListener(view -> {
                tvRemind.setEnabled(false);
                tvRemind.setText("已提醒");
                getMsgAdapter().getEventListener().onRemindClick(message);
                // The map is written back and saved through updateIMMessage, so the 已提醒 state
                // survives rebinding instead of living only in the view.
                localExtension.put(KEY_IS_REMINDER, true);
                message.setLocalExtension(localExtension);
                NIMClient.getService(MsgService.class).updateIMMessage(message);
            });
        } else {
            tvRemind.setOnClickListener(null);
            tvRemind.setEnabled(false);
            tvRemind.setText("一键提醒");
        }
    }

    @Override
    protected boolean isMiddleItem() {
        return true;
    }

    @Override
    protected boolean isShowBubble() {
        return false;
    }

    @Override
    protected boolean isShowHeadImage() {
        return true;
    }

    //==================以下是扩展部分===========================

    @Override
    protected boolean onItemLongClick() {
        return true;
    }
}
