/*
 * Lists group members with a name, avatar and checkbox each, and tracks which member ids the user
 * has ticked. The selection lives in checkIdList, which two steps share. On each bind, convert
 * restores the row's checkbox from it. The row click handler toggles membership and then notifies
 * the optional OnClickListener. Callers read the final selection through getCheckIdList.
 */
package com.zaldatra.flove.hugo.ui.message.group.adapter;

import android.text.TextUtils;
import android.widget.CheckBox;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.makeramen.roundedimageview.RoundedImageView;
import com.zaldatra.flove.R;
import com.zaldatra.flove.common_base.network.result.MembersBean;
import com.zaldatra.flove.utils.GlideUtils;

import java.util.HashSet;
import java.util.Set;

import org.jetbrains.annotations.NotNull;

public class DelMemberAdapter extends BaseQuickAdapter<MembersBean, BaseViewHolder> {

    /**
     * Ids of the selected members. Being a HashSet, it keeps one entry per id, and it survives row
     * recycling because rows are rebuilt from it.
     */
    public Set<Integer> checkIdList = new HashSet<>();

    public interface OnClickListener {

        void addClick(MembersBean userBean, boolean isSelect);
    }

    public OnClickListener onClickListener;

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    public DelMemberAdapter() {
        super(R.layout.item_delete_member);
    }

    public Set<Integer> getCheckIdList() {
        return checkIdList;
    }

    @Override
    protected void convert(@NotNull BaseViewHolder holder, final MembersBean dataBean) {

        ConstraintLayout clContent = holder.getView(R.id.cl_content);
        RoundedImageView ivHead = holder.getView(R.id.iv_head);
        CheckBox chAdd = holder.getView(R.id.ch_add);
        CheckBox chVip = holder.getView(R.id.ch_vip);

        GlideUtils.loadHeadImg(getContext(), dataBean.getAvatar(), ivHead);

        // Falls back to getNickname when getNick is null or empty, since TextUtils.isEmpty treats
        // both the same.
        holder.setText(R.id.tv_name, !TextUtils.isEmpty(dataBean.getNick()) ? dataBean.getNick() : dataBean.getNickname());

        // Must run on every bind because row views are recycled; without it a reused row would
        // keep the previous member's tick.
        chAdd.setChecked(checkIdList.contains(dataBean.getId()));

        clContent.setOnClickListener(v -> {

            // Toggle: an id already in the set is removed and unchecked, otherwise it is added and
            // checked. The listener then receives the new state, for example false after the
            // removal branch.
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
    }

}
