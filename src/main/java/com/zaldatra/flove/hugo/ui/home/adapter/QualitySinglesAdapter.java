/*
 * Fills item_quality_singles tiles from area user entries, showing the avatar, nickname, birth
 * year and city, and sizes each tile as a square. The tile edge comes from a width computed once
 * in the constructor. That means tiles keep this size even if the screen width later changes.
 */
package com.zaldatra.flove.hugo.ui.home.adapter;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.makeramen.roundedimageview.RoundedImageView;
import com.zaldatra.flove.R;
import com.zaldatra.flove.common_base.network.result.AreaUsersBean;
import com.zaldatra.flove.utils.GlideUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import org.jetbrains.annotations.NotNull;

/**
 * @ Package：com.zaldatra.flove.hugo.ui.home.adapter
 * @ Description：优质单身
 */
public class QualitySinglesAdapter extends BaseQuickAdapter<AreaUsersBean.AreaUserBean, BaseViewHolder> {

    /**
     * Screen width less 20dp, read once at construction. Half of this value is used as the tile
     * edge.
     */
    private final int width;

    public QualitySinglesAdapter() {
        super(R.layout.item_quality_singles);

        width = ScreenUtils.getScreenWidth() - ConvertUtils.dp2px(20);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder helper, AreaUsersBean.AreaUserBean item) {
        LinearLayout llContent = helper.getView(R.id.ll_content);
        RoundedImageView ivCover = helper.getView(R.id.iv_cover);
        TextView tvName = helper.getView(R.id.tv_name);
        TextView tvAge = helper.getView(R.id.tv_age);
        TextView tvAddress = helper.getView(R.id.tv_address);
        GlideUtils.load(getContext(), item.getUser().getAvatar(), ivCover);

        ViewGroup.LayoutParams layoutParams = llContent.getLayoutParams();
        // Square tile with sides of half the stored width. For example, a 1080px screen at density
        // 3 gives (1080 - 60) / 2 = 510px per side.
        layoutParams.width = width / 2;
        layoutParams.height = width / 2;
        llContent.setLayoutParams(layoutParams);

        tvName.setText(item.getUser().getNickname());

        String age = getAge(item.getUser().getBirthday());
        tvAge.setText(age);

        String address = item.getUser().getCity();
        // Every 市 is dropped from the city. An empty or null city leaves blank text and INVISIBLE,
        // so the row keeps its height.
        tvAddress.setText(TextUtils.isEmpty(address) ? "" : address.replace("市", ""));
        tvAddress.setVisibility(!TextUtils.isEmpty(address) ? View.VISIBLE : View.INVISIBLE);
    }

    /**
     * Gives the two-digit birth year followed by 年 and a tab, so "1995-06-12" becomes "95年\t".
     * Empty or unparsable input gives "" with no suffix.
     */
    public String getAge(String birthTime) {
        String age = "";

        try {
            if (!TextUtils.isEmpty(birthTime)) {
                SimpleDateFormat dfs = new SimpleDateFormat("yyyy-MM-dd");
                Date birthday = dfs.parse(birthTime);
                SimpleDateFormat format1 = new SimpleDateFormat("yy", Locale.CHINESE);
                age = format1.format(birthday);
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }

        if (!TextUtils.isEmpty(age)) {
            age += "年\t";
        }
        return age;
    }
}
