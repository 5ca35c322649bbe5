/*
 * Renders a chat room gift message in the gift item layout. refresh casts the bound object to a
 * ChatRoomMessage and parses its attachment JSON into AttchmentBean<GiftAttachmentBean>. When the
 * attachment type is 0, it fills the avatar, gift icon, gift name, count and a body line from the
 * gift data. setNameTextView then rereads the stored message and fills the sender and receiver
 * nicknames under the same type check. Both methods write to the views that inflate looks up.
 */
package com.netease.nim.chatroom.demo.entertainment.viewholder;

import android.text.method.LinkMovementMethod;
import android.text.style.ImageSpan;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.Utils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.makeramen.roundedimageview.RoundedImageView;
import com.zaldatra.flove.hugo.nim.image.LiveDemoCache;
import com.netease.nim.chatroom.demo.base.ui.TViewHolder;
import com.netease.nim.uikit.business.session.emoji.MoonUtil;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.zaldatra.flove.R;
import com.zaldatra.flove.common_base.network.result.bean.AttchmentBean;
import com.zaldatra.flove.common_base.network.result.bean.GiftAttachmentBean;
import com.zaldatra.flove.utils.GlideUtils;

public class CustomMsgViewHolderChat extends TViewHolder {
    
    private RoundedImageView mHeadIv;
    private TextView bodyText;
    private TextView fromNameText;
    private TextView toNameText;
    private TextView giftText;
    private ImageView giftIv;
    private TextView numText;
    
    /**
     * Kept so that setNameTextView, which takes no arguments, can read the message last passed to
     * refresh; calling it before any refresh leaves this null.
     */
    private ChatRoomMessage message;
    
    @Override
    protected int getResId() {
        return R.layout.message_item_gift;
    }
    
    @Override
    protected void inflate() {
        bodyText = (TextView) findView(R.id.nim_message_item_text_body);
        fromNameText = findView(R.id.message_item_from_name);
        toNameText = findView(R.id.message_item_to_name);
        giftText = findView(R.id.tv_gift);
        numText = findView(R.id.tv_num);
        mHeadIv = findView(R.id.head_iv);
        giftIv = findView(R.id.iv_gift);
    }
    
    @Override
    protected void refresh(Object message) {
        this.message = (ChatRoomMessage) message;
        // The TypeToken keeps the generic argument, so Gson builds a GiftAttachmentBean for data
        // rather than a plain map, which is what makes the later casts work.
        AttchmentBean attchmentBean = new Gson().fromJson(
                this.message.getAttachStr(), new TypeToken<AttchmentBean<GiftAttachmentBean>>() {
                }.getType());
        // For a type other than 0, none of the gift views below are written, so they keep whatever
        // they held before.
        if (attchmentBean.getType() == 0) {
            GlideUtils.loadHeadImg(
                    ((GiftAttachmentBean) attchmentBean.getData()).getSend_user().getPhoto(), mHeadIv);
            GlideUtils.load(Utils.getApp(),
                    ((GiftAttachmentBean) attchmentBean.getData()).getLive().getIcon(), giftIv);
            giftText.setText(((GiftAttachmentBean) attchmentBean.getData()).getLive().getName());
            // The count is prefixed with "x", so a num of 3 shows as x3.
            numText.setText("x" + ((GiftAttachmentBean) attchmentBean.getData()).getNum());
            
            StringBuffer showContent = new StringBuffer();
            // The count is wrapped in fixed Chinese text, and MoonUtil turns any emoji codes in
            // that text into bottom-aligned image spans on bodyText.
            showContent.append("送了" + ((GiftAttachmentBean) attchmentBean.getData()).getNum()
                    + "个");
            MoonUtil.identifyFaceExpression(LiveDemoCache.getContext(), bodyText,
                    showContent.toString(), ImageSpan.ALIGN_BOTTOM);
            // Lets any clickable spans in the body text respond to taps.
            bodyText.setMovementMethod(LinkMovementMethod.getInstance());
        }
        // Called after the gift fields, so the names are set on every refresh, whatever the
        // attachment type.
        setNameTextView();
    }
    
    public void setNameTextView() {
        
        // Parses the same attachment string a second time, because refresh does not keep the
        // parsed bean.
        AttchmentBean attchmentBean = new Gson().fromJson(
                this.message.getAttachStr(), new TypeToken<AttchmentBean<GiftAttachmentBean>>() {
                }.getType());
        if (attchmentBean.getType() == 0) {
            fromNameText.setText(
                    ((GiftAttachmentBean) attchmentBean.getData()).getSend_user().getNickname());
            toNameText.setText(((GiftAttachmentBean) attchmentBean.getData()).getUser().getNickname());
        }
        // Both switch branches do nothing, so the message type never changes what this method
        // shows.
        MsgTypeEnum msgType = this.message.getMsgType();
        switch (msgType) {
            case notification:
                break;
            default:
                break;
        }
        
    }
    
    
}
