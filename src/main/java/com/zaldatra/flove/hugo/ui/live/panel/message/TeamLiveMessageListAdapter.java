/*
 * Binds chat room messages to three row layouts, keyed by TeamLiveMessageBean's item type: text
 * rows with an avatar and a coloured sender prefix, notification rows built by the notification
 * helper, and tip rows that show the raw content. For each row it looks up the sender as a chat
 * room member through the UI kit's provider, and that member feeds both the display nickname and
 * the avatar.
 */
package com.zaldatra.flove.hugo.ui.live.panel.message;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.ClipboardUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.api.model.chatroom.ChatRoomProvider;
import com.netease.nim.uikit.common.ui.imageview.HeadImageView;
import com.netease.nim.uikit.impl.NimUIKitImpl;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMember;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomNotificationAttachment;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.zaldatra.flove.R;
import com.zaldatra.flove.common_base.util.RichTextUtil;
import com.zaldatra.flove.hugo.ui.live.panel.bean.TeamLiveMessageBean;
import com.zaldatra.flove.hugo.ui.user_details.UserDetailsActivity;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class TeamLiveMessageListAdapter extends BaseMultiItemQuickAdapter<TeamLiveMessageBean, BaseViewHolder> {


    private final ChatRoomProvider provider;

    public TeamLiveMessageListAdapter(@Nullable List<TeamLiveMessageBean> data, String team_id) {
        super(data);
        provider= NimUIKitImpl.getChatRoomProvider();
        // These ids must match the values returned by TeamLiveMessageBean.getItemType: 0 for text,
        // 1 for notification, 2 for tip.
        addItemType(0, R.layout.item_team_live_message);
        addItemType(1,R.layout.item_team_live_notification_message);
        addItemType(2,R.layout.item_team_live_tip_message);
    }

    public void setTeam_id(String team_id) {

    }

    @Override
    protected void convert(@NotNull BaseViewHolder helper, TeamLiveMessageBean item) {

        final ChatRoomMessage msg = item.getImMessage();
        String accid = msg.getFromAccount();
        // The member may be null; getNickName and loadHead both check for that and fall back to
        // message data.
        ChatRoomMember member = provider.getChatRoomMember(msg.getSessionId(), accid);
        String displayNickName = getNickName(accid, msg, member);

        switch (helper.getItemViewType()){
            case 0:
                HeadImageView ivHeader=helper.getView(R.id.iv_head);
                TextView textView=helper.getView(R.id.tv_text);
                loadHead(ivHeader, msg, member);
                // With nick "A" and content "hi" the row reads "A:hi", and only the "A:" prefix is
                // coloured with color_36b.
                String content = displayNickName +":";

                textView.setText(RichTextUtil.
                        getColorString(content+msg.getContent(), content,ContextCompat.getColor(getContext(), R.color.color_36b)));
                ivHeader.setOnClickListener((View v)->{
                    UserDetailsActivity.start(getContext(),msg.getFromAccount());
                });
                // Returning false leaves the long press unconsumed, so other long-click handling
                // can still run after the copy.
                textView .setOnLongClickListener((View v)->{
                    ClipboardUtils.copyText(msg.getContent());
                    ToastUtils.showShort("复制成功");
                    return false;
                });

                break;
            case 1:
                String text = TeamLiveNotificatioonHelper.getNotificationText(displayNickName,msg);
                helper.setText(R.id.tv_text,text);
                // Exit notifications are recognised by their rendered text and hide the content
                // block, so the else branch must set visibility back to true for recycled rows.
                if(text.contains("离开了直播间")){
                    helper.setVisible(R.id.cl_content,false);
                }else{
                    helper.setVisible(R.id.cl_content,true);
                }
                break;
            case 2:
                helper.setText(R.id.tv_text,msg.getContent());
                break;
        }



    }


    /**
     * Uses the member's avatar URL when it is present; otherwise the head view loads the avatar
     * from the message's sender.
     */
    private void loadHead(HeadImageView ivHeader, ChatRoomMessage msg,ChatRoomMember member) {
        if (member == null || TextUtils.isEmpty(member.getAvatar())) {
            ivHeader.loadBuddyAvatar(msg);
        } else {
            ivHeader.loadAvatar(member.getAvatar());
        }
    }


    /**
     * Picks a display name in this order: "你" for the logged-in account, then the message's sender
     * nick, then the operator nick for notification messages, then the member nick, and otherwise
     * the raw account. For example, another user's text message with an empty fromNick and a known
     * member shows member.getNick().
     */
    private String getNickName(String account, ChatRoomMessage msg, ChatRoomMember member) {
        String nick = account;
        if (account.equals(NimUIKit.getAccount())) {
            nick = "你";
        } else {
            if (!TextUtils.isEmpty(msg.getFromNick())) {
                nick = msg.getFromNick();
            } else {
                if (msg.getMsgType() == MsgTypeEnum.notification) {
                    MsgAttachment msgAttachment = msg.getAttachment();
                    if (msgAttachment instanceof ChatRoomNotificationAttachment) {
                        ChatRoomNotificationAttachment attachment = (ChatRoomNotificationAttachment) msgAttachment;
                        // If a notification's attachment is some other type, nick keeps the raw
                        // account value.
                        nick = attachment.getOperatorNick();
                    }
                } else if(member!=null){
                    nick = member.getNick();
                }
            }
        }
        return nick;
    }




}
