/*
 * Binds CommentBean items into a two-type list: type 1 uses a left-side text layout and type 2
 * uses a right-side one. convert loads the avatar into head_iv and sets the comment text in both
 * cases. The adapter also holds a long-click listener that ChatActivity sets from outside. Every
 * item must be a CommentBean, even though the list is declared as MultiItemEntity.
 */
package com.zaldatra.flove.ui.message.room;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zaldatra.flove.R;
import com.zaldatra.flove.ui.message.bean.CommentBean;
import com.zaldatra.flove.utils.glide.ImageLoaderHelper;

import java.util.List;

/**
 * 评论 回复列表 Adapter
 */
public class MultiChatAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {


    /**
     * The item type picks the layout: 1 maps to the left-hand row and 2 to the right-hand row.
     */
    public MultiChatAdapter(List<MultiItemEntity> data) {
        super(data);
        addItemType(1, R.layout.layout_message_left_text);
        addItemType(2, R.layout.layout_message_right_text);
    }

    @Override
    protected void convert(BaseViewHolder helper, MultiItemEntity item) {

        TextView messageText;

        // Both branches bind the same fields and differ only in layout; any other type leaves the
        // row unbound.
        switch (item.getItemType()) {
            case 1:
                //左边
                CommentBean commentBean = (CommentBean) item;
                // The avatar URL is loaded into head_iv with R.mipmap.head_defualt passed as the
                // default image resource.
                ImageLoaderHelper.loadImageByGlide((ImageView) helper.getView(R.id.head_iv), commentBean.getUser_avatar(), R.mipmap.head_defualt, null);

                messageText = helper.findView(R.id.ed_comment);
                messageText.setText(commentBean.getComment_text());
                break;
            case 2:
                //右边
                CommentBean messageBean = (CommentBean) item;
                ImageLoaderHelper.loadImageByGlide((ImageView) helper.getView(R.id.head_iv), messageBean.getUser_avatar(), R.mipmap.head_defualt, null);

                messageText = helper.findView(R.id.ed_comment);
                messageText.setText(messageBean.getComment_text());

                break;
        }

    }

    /**
     * Stored through the setter below; ChatActivity assigns it in initListView.
     */
    private ItemOnLongClickListener mItemOnLongClickListener;


    public ItemOnLongClickListener getItemOnLongClickListener() {
        return mItemOnLongClickListener;
    }
    public void setItemOnLongClickListener(ItemOnLongClickListener mItemOnLongClickListener) {
        this.mItemOnLongClickListener = mItemOnLongClickListener;
    }

    /**
     * Callback that receives the pressed view and the CommentBean bound to that row.
     */
    public interface ItemOnLongClickListener{
        void onLongClick(View view, CommentBean messageBean);
    }

}
