/*
 * Shows user search results with avatar, nickname, a selection checkbox and a second checkbox that
 * mirrors getIsSuperRank. Selected user ids accumulate in checkIdList, which convert reads to
 * restore each recycled row's tick. Both the checkbox click and the row click update that set and
 * then notify the optional OnClickListener. Callers collect the selection through getCheckIdList.
 */
package com.zaldatra.flove.hugo.ui.message.group.adapter;

import android.widget.CheckBox;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.makeramen.roundedimageview.RoundedImageView;
import com.zaldatra.flove.R;
import com.zaldatra.flove.common_base.network.result.SearchUsersBean;
import com.zaldatra.flove.utils.GlideUtils;

import java.util.HashSet;
import java.util.Set;

import org.jetbrains.annotations.NotNull;

public class SearchAddMemberAdapter extends BaseQuickAdapter<SearchUsersBean.DataBean, BaseViewHolder> {

    /**
     * Ids of the selected users. Duplicates collapse into one entry, and on rebind the set, not
     * the checkbox view, decides the tick.
     */
    public Set<Integer> checkIdList = new HashSet<>();

    public interface OnClickListener {

        void addClick(SearchUsersBean.DataBean userBean, boolean isSelect);
    }

    public OnClickListener onClickListener;

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    public SearchAddMemberAdapter() {
        super(R.layout.item_search_add_member);
    }

    public Set<Integer> getCheckIdList() {
        return checkIdList;
    }

    @Override
    protected void convert(@NotNull BaseViewHolder holder, final SearchUsersBean.DataBean dataBean) {

        ConstraintLayout clContent = holder.getView(R.id.cl_content);
        RoundedImageView ivHead = holder.getView(R.id.iv_head);
        CheckBox chAdd = holder.getView(R.id.ch_add);
        CheckBox chVip = holder.getView(R.id.ch_vip);

        GlideUtils.loadHeadImg(getContext(), dataBean.getAvatar(), ivHead);

        holder.setText(R.id.tv_name, dataBean.getNickname());

        chAdd.setChecked(checkIdList.contains(dataBean.getId()));

        // By the time this runs, a tap on the checkbox has already flipped its checked state, so
        // isChecked gives the new state to copy into the set.
        chAdd.setOnClickListener(v -> {
            if (chAdd.isChecked()) {
                checkIdList.add(dataBean.getId());

                if (onClickListener != null)
                    onClickListener.addClick(dataBean, true);

            } else {
                checkIdList.remove(dataBean.getId());

                if (onClickListener != null)
                    onClickListener.addClick(dataBean, false);
            }
        });

        // A tap elsewhere in the row derives the new state from the set instead, and must set the
        // checkbox itself because the box was not touched.
        clContent.setOnClickListener(v -> {

            if (checkIdList.contains(dataBean.getId())) {

                checkIdList.remove(dataBean.getId());
                chAdd.setChecked(false);

                if (onClickListener != null)
                    onClickListener.addClick(dataBean, false);

            } else {
                checkIdList.add(dataBean.getId());

                chAdd.setChecked(true);

                if (onClickListener != null)
                    onClickListener.addClick(dataBean, true);
            }
        });

        // Only a value of exactly 1 ticks the VIP box; 0 or any other value clears it.
        chVip.setChecked(dataBean.getIsSuperRank() == 1 ? true : false);
    }

}
