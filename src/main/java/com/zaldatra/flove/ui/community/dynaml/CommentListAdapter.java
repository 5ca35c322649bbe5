/*
 * Binds each comment record to one row of the comment list. The avatar, nickname and time come
 * straight from the record. The text is either the plain comment or, when the record names someone
 * being answered, a reply line whose answered name is greyed and wrapped in a link span.
 */
package com.zaldatra.flove.ui.community.dynaml;

import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zaldatra.flove.R;
import com.zaldatra.flove.ui.bean.CommentInfoBean;
import com.zaldatra.flove.hugo.ui.user_details.UserDetailsActivity;
import com.zaldatra.flove.utils.GlideUtils;

import java.util.List;

/**
 * @description 评论列表
 */
public class CommentListAdapter extends BaseQuickAdapter<CommentInfoBean, BaseViewHolder> {

    public CommentListAdapter(List<CommentInfoBean> data) {
        super(R.layout.item_comment_list, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CommentInfoBean item) {
        ImageView headView = helper.getView(R.id.headIv);
        GlideUtils.loadHeadImg(getContext(), item.getHeadImage(), headView);
        if (item.getUser() != null) {
            headView.setOnClickListener(v -> UserDetailsActivity.start(getContext(), item.getUser().getId()));
            helper.setText(R.id.uNameTv, item.getUser().getNickname());
        } else {
            // Rows are recycled, so the listener and name are cleared here; otherwise a row whose
            // comment has no user would still show and open the last author bound to that view.
            headView.setOnClickListener(null);
            helper.setText(R.id.uNameTv, "");
        }
        helper.setText(R.id.timeTv, item.getTime());

        TextView contentTv = helper.findView(R.id.contentTv);

        if (TextUtils.isEmpty(item.getAnswerName())) {
            contentTv.setText(item.getComment());
        } else {
            // The prefix "回复 " is three characters, so a span start of 3 lands on the first
            // character of the answered name, and str.indexOf(":") ends the span. For answerName
            // "Tom" the text is "回复 Tom: ..." and the span covers indices 3 to 6, which is "Tom".
            // A colon inside the name would end the span early, since indexOf finds the first
            // colon.
            String str = "回复 " + item.getAnswerName() + ": " + item.getContent();
            SpannableString textSpanned = new SpannableString(str);
            textSpanned.setSpan(new ClickableSpan() {
                @Override
                public void updateDrawState(TextPaint ds) {
                    // Removes the default link underline, so the name is marked only by the grey
                    // color set below.
                    ds.setUnderlineText(false);
                }

                @Override
                public void onClick(View widget) {
                }
            }, 3, str.indexOf(":"), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);  //设置部分文字点击事件
            textSpanned.setSpan(new ForegroundColorSpan(Color.parseColor("#666666")),
                    3, str.indexOf(":"), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);  //设置部分文字颜色
            contentTv.setText(textSpanned);
            // LinkMovementMethod is what lets a TextView deliver touches to a ClickableSpan. It
            // stays on this recycled view when later plain-text rows are bound to it.
            contentTv.setMovementMethod(LinkMovementMethod.getInstance());
        }
    }
}
