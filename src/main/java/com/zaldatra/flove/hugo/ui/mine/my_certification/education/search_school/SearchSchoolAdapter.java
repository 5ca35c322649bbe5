/*
 * List adapter for school results. It binds each school's name into an item row and styles the
 * name through RichTextUtil while a search keyword is set.
 */
package com.zaldatra.flove.hugo.ui.mine.my_certification.education.search_school;

import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zaldatra.flove.R;
import com.zaldatra.flove.common_base.network.result.CollegeListBean;
import com.zaldatra.flove.common_base.util.RichTextUtil;

import org.jetbrains.annotations.NotNull;

public class SearchSchoolAdapter extends BaseQuickAdapter<CollegeListBean.ListBean, BaseViewHolder> {

    /**
     * Starts empty, so rows bound before any search show the plain name. The view model updates it
     * before each new list is set.
     */
    public String keyword = "";

    public SearchSchoolAdapter() {
        super(R.layout.item_search_school);
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    @Override
    protected void convert(@NotNull BaseViewHolder holder, CollegeListBean.ListBean listBean) {
        // TextUtils.isEmpty treats null and "" alike, so either one shows the plain name.
        // Otherwise the name, the keyword and color_333 are passed to RichTextUtil.getColorString.
        holder.setText(R.id.tv_name, !TextUtils.isEmpty(keyword) ?
            RichTextUtil.getColorString(listBean.getName(), keyword,
                ContextCompat.getColor(getContext(), R.color.color_333)) : listBean.getName());
    }
}
