package com.netease.nim.uikit.business.session.module.list;

import androidx.recyclerview.widget.RecyclerView;

import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderFactory;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nim.uikit.common.ui.recyclerview.holder.BaseViewHolder;
import com.netease.nim.uikit.common.ui.recyclerview.holder.RecyclerViewHolder;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.util.List;

/** Stand-in for the NIM UIKit's chat message list: each message in the row its kind is shown by. */
public class MsgAdapter extends BaseMultiItemFetchLoadAdapter<IMMessage, BaseViewHolder> {
    private final ViewHolderEventListener eventListener;

    public MsgAdapter(RecyclerView recyclerView, List<IMMessage> data, ViewHolderEventListener eventListener) {
        super(recyclerView, data);
        this.eventListener = eventListener;
    }

    @Override
    protected Class<? extends RecyclerViewHolder> getViewHolderClass(IMMessage item) {
        return MsgViewHolderFactory.getViewHolderByType(item);
    }

    public ViewHolderEventListener getEventListener() {
        return eventListener;
    }

    /** What the rows report to the chat screen. */
    public interface ViewHolderEventListener {
        /** The user asked the other side to get certified (the one-click reminder). */
        void onRemindClick(IMMessage message);
    }
}
