/*
 * Shows an image message thumbnail and, on tap, opens a browser over the images and videos in the
 * same session. onItemClick queries local history by type, using an empty anchor that carries only
 * the session id and type. It sorts the results oldest first and converts each to a source, using
 * the local path when present, otherwise the remote URL, with videos flagged. It then posts an
 * ImageBrowseEvent with the tapped thumbnail and the tapped message's index. The comparator and
 * the uuid match support that sort and the index lookup.
 */
package com.netease.nim.uikit.business.session.viewholder;

import android.text.TextUtils;

import com.hitomi.transferee.transfer.SourceTypeBean;
import com.netease.nim.uikit.R;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.attachment.ImageAttachment;
import com.netease.nimlib.sdk.msg.attachment.VideoAttachment;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.QueryDirectionEnum;
import com.zaldatra.flove.common_base.event.ImageBrowseEvent;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 图片消息Holder
 */
public class MsgViewHolderPicture extends MsgViewHolderThumbBase {

    public MsgViewHolderPicture(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    public int getContentResId() {
        return R.layout.nim_message_item_picture;
    }

    @Override
    protected int leftBackground() {
        return 0;
    }

    @Override
    protected int rightBackground() {
        return 0;
    }

    @Override
    public void onItemClick() {
        //点击跳转查看详情
        IMMessage anchor = MessageBuilder.createEmptyMessage(message.getSessionId(), message.getSessionType(), 0);

        List<MsgTypeEnum> types = new ArrayList<>();
        types.add(MsgTypeEnum.image);
        types.add(MsgTypeEnum.video);

        // Integer.MAX_VALUE as the limit means no practical cap, so every image and video message
        // the query returns is loaded in one call.
        NIMClient.getService(MsgService.class).queryMessageListByTypes(types, anchor, 0, QueryDirectionEnum.QUERY_OLD, Integer.MAX_VALUE, false).setCallback(new RequestCallback<List<IMMessage>>() {
            @Override
            public void onSuccess(List<IMMessage> messageList) {
                // Sorted oldest first, so selectIndex is the clicked message's position in
                // sources.
                Collections.sort(messageList, comp);
                List<SourceTypeBean> sources = new ArrayList<>();
                int selectIndex = 0;
                for (int i = 0; i < messageList.size(); i++) {
                    IMMessage msg = messageList.get(i);
                    // Messages match by uuid. If the tapped message is not in the results,
                    // selectIndex stays 0 and the viewer starts at the first item. For example,
                    // with three results where the tapped one is the second oldest, selectIndex
                    // becomes 1.
                    if (compareObjects(message, msg)) {
                        selectIndex = i;
                    }
                    String url;
                    if (msg.getAttachment() instanceof ImageAttachment) {
                        ImageAttachment imageAttachment = (ImageAttachment) msg.getAttachment();
                        url = imageAttachment.getPath();
                        // TextUtils.isEmpty covers both null and an empty path, falling back to
                        // the remote URL.
                        if (TextUtils.isEmpty(url)) {
                            url = imageAttachment.getUrl();
                        }
                        sources.add(new SourceTypeBean(url));
                    } else {
                        // Any non-image attachment is cast to VideoAttachment, which matches the
                        // query because only image and video types were requested.
                        VideoAttachment videoAttachment = (VideoAttachment) msg.getAttachment();
                        url = videoAttachment.getPath();
                        if (TextUtils.isEmpty(url)) {
                            url = videoAttachment.getUrl();
                        }
                        // 1 表示视频
                        sources.add(new SourceTypeBean(url, 1));
                    }
                }
                // The event carries the tapped thumbnail view, the time-ordered sources and the
                // start index.
                EventBus.getDefault().post(new ImageBrowseEvent(thumbnail, sources, selectIndex));
            }

            // Failures and exceptions are ignored, so the tap then has no visible effect.
            @Override
            public void onFailed(int code) {

            }

            @Override
            public void onException(Throwable exception) {

            }
        });
        
    }

    /**
     * The source path is used unchanged as the thumbnail path.
     */
    @Override
    protected String thumbFromSourceFile(String path) {
        return path;
    }

    /**
     * Returns the sign of the time difference instead of casting the long to int, which could
     * overflow. For example, times 1000 and 2500 give -1, so the older message sorts first; equal
     * times give 0.
     */
    private static final Comparator<IMMessage> comp = (o1, o2) -> {
        long time = o1.getTime() - o2.getTime();
        return time == 0 ? 0 : (time < 0 ? -1 : 1);
    };

    /**
     * Messages are the same when their uuids are equal; msg1's uuid must be non-null.
     */
    public boolean compareObjects(IMMessage msg1, IMMessage msg2) {
        return msg1.getUuid().equals(msg2.getUuid());
    }

}
