/*
 * Binds each RecentInfo row of the message home list into item_message_home: an avatar from a
 * local drawable resource, the name, the latest content or a placeholder, a formatted time and an
 * unread badge.
 */
package com.zaldatra.flove.ui.message;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zaldatra.flove.R;
import com.zaldatra.flove.ui.message.bean.RecentInfo;
import com.zaldatra.flove.utils.TimeUtils;

import java.util.List;

public class MessageListAdapter extends BaseQuickAdapter<RecentInfo, BaseViewHolder> {

    public MessageListAdapter(List<RecentInfo> data) {
        super(R.layout.item_message_home, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, RecentInfo item) {

        ImageView iv = helper.getView(R.id.headIv);
        iv.setImageResource(item.getResId());

        helper.setText(R.id.uNameTv, item.getName());

        // TextUtils.isEmpty is true for both null and "", so either case shows the placeholder
        // text instead.
        if (!TextUtils.isEmpty(item.getContent())) {
            helper.setText(R.id.ed_comment, item.getContent());
        } else {
            helper.setText(R.id.ed_comment, "暂无消息");
        }

        helper.setText(R.id.time_tv, TimeUtils.getTime(item.getTime()));

        TextView unReadTv = helper.getView(R.id.un_read_tv);
        // Badge rules by count: 5 shows "5"; 0 or any negative count hides the badge; 99 and
        // above, e.g. 120, shows "99+", because 99 already fails the < 99 test.
        if (item.getUnRead() > 0 && item.getUnRead() < 99) {
            unReadTv.setVisibility(View.VISIBLE);
            unReadTv.setText(String.valueOf(item.getUnRead()));
        } else if (item.getUnRead() <= 0) {
            unReadTv.setVisibility(View.GONE);
        } else {
            unReadTv.setVisibility(View.VISIBLE);
            unReadTv.setText("99+");
        }

    }
}
