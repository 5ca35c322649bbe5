/*
 * A list adapter that inflates item_lce_breaking_problem for each question and shows its title in
 * tv_content; the owning view model attaches the click handling.
 */
package com.zaldatra.flove.hugo.ui.message.lce_breaking;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zaldatra.flove.R;
import com.zaldatra.flove.common_base.network.result.bean.FriendQuestionsBean;

import org.jetbrains.annotations.NotNull;

public class LceBreakingProblemAdapter extends BaseQuickAdapter<FriendQuestionsBean, BaseViewHolder> {

    public LceBreakingProblemAdapter() {
        super(R.layout.item_lce_breaking_problem);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder helper, FriendQuestionsBean item) {
        helper.setText(R.id.tv_content, item.getTitle());
    }

}
