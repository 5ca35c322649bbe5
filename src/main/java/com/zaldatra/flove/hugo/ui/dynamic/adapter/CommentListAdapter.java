/*
 * Binds comment records to rows of one list layout, filling avatar, nickname with a sex icon, a
 * short timestamp, emoji-rendered text and a like control. Each row is rebuilt in convert. Both
 * the user-present and user-absent branches set every user-driven view, so a recycled row shows no
 * stale data. Like taps go to a single listener set through setOnLikeClickListener, together with
 * the row's layout position. When no listener is set, the tap is dropped.
 */
package com.zaldatra.flove.hugo.ui.dynamic.adapter;

import android.text.style.ImageSpan;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.netease.nim.uikit.business.session.emoji.MoonUtil;
import com.zaldatra.flove.R;
import com.zaldatra.flove.common_base.network.result.bean.CommentDynamicBean;
import com.zaldatra.flove.common_base.util.RichTextUtil;
import com.zaldatra.flove.common_base.view.LikeView;
import com.zaldatra.flove.hugo.ui.user_details.UserDetailsActivity;
import com.zaldatra.flove.utils.DateUtils;
import com.zaldatra.flove.utils.GlideUtils;

public class CommentListAdapter extends BaseQuickAdapter<CommentDynamicBean, BaseViewHolder> {

    public CommentListAdapter() {
        super(R.layout.item_dynamic_comment_list);

    }

    /**
     * This field is public and may be null. It is read when the like is tapped, not when the row
     * is bound, so a listener set after binding still receives taps on rows that are already on
     * screen.
     */
    public OnLikeClickListener onLikeClickListener;

    public void setOnLikeClickListener(OnLikeClickListener onLikeClickListener) {
        this.onLikeClickListener = onLikeClickListener;
    }

    @Override
    protected void convert(BaseViewHolder holder, CommentDynamicBean item) {
        ImageView headIv = holder.getView(R.id.headIv);
        TextView nameTv = holder.getView(R.id.uNameTv);
        LikeView likeView = holder.getView(R.id.like_view);
        if (item.getUser() != null) {
            GlideUtils.loadHeadImg(getContext(), item.getUser().getAvatar(), headIv);
            headIv.setOnClickListener(v -> UserDetailsActivity.start(getContext(), item.getUser().getId()));
            nameTv.setText(item.getUser().getNickname());
            // A sex value of 1 gets the male icon. Any other value, including an unset one, gets
            // the female icon.
            if (item.getUser().getSex() == 1) {
                nameTv.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.message_male_icon, 0);
            } else {
                nameTv.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.message_female_icon, 0);
            }
        } else {
            // With no user, all four user-driven views are reset: text, avatar, click target and
            // icon. Otherwise a recycled row would keep another user's name, picture and details
            // link.
            nameTv.setText("");
            headIv.setImageResource(R.mipmap.head_defualt);
            headIv.setOnClickListener(null);
            nameTv.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        }

        holder.setText(R.id.timeTv, DateUtils.getShortTime(item.getCreated_at()));
        TextView tv_dynamic_comment = holder.findView(R.id.contentTv);

        String text = item.getComment();
        // With a replyer, the text becomes the reply prefix, then "nickname：", then the comment.
        // Only the name part is recolored before emoji parsing. For example, replyer "A" and
        // comment "hi" give prefix + "A：hi", with "A：" in color_666.
        if (item.getReplyer() != null) {
            String name = item.getReplyer().getNickname() + "：";
            text = "回复 " + name + item.getComment();
            CharSequence stringBuilder = RichTextUtil.getColorString(text, name, ContextCompat.getColor(getContext(), R.color.color_666));
            MoonUtil.identifyFaceExpression(getContext(), tv_dynamic_comment, stringBuilder, ImageSpan.ALIGN_BOTTOM);
        } else {
            MoonUtil.identifyFaceExpression(getContext(), tv_dynamic_comment, text, ImageSpan.ALIGN_BOTTOM);
        }
        likeView.setLikeNumber(item.getLikerCount());
        likeView.setLike(item.isLker());
        likeView.setOnLikeClickListener((view, isLiked) -> {
            if (onLikeClickListener != null) {
                // The layout position is read at tap time, so it reflects where the row sits when
                // tapped. That position counts any header rows ahead of the data.
                onLikeClickListener.onLike(item, holder.getLayoutPosition(), view, isLiked);
            }
        });
    }

    public interface OnLikeClickListener {
        void onLike(CommentDynamicBean item, int position, LikeView likeView, boolean isLiked);
    }
}
