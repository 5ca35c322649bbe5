/*
 * Feeds a banner with signed-up members, using TopLineHolder to hold each page's two views: the
 * member's head photo and a masked nickname followed by "已报名".
 */
package com.zaldatra.flove.hugo.ui.mine.active.activity_details.adapter;

import android.text.TextUtils;
import android.view.ViewGroup;

import com.zaldatra.flove.R;
import com.zaldatra.flove.common_base.network.result.bean.ActiveInfo;
import com.zaldatra.flove.utils.GlideUtils;
import com.youth.banner.adapter.BannerAdapter;
import com.youth.banner.util.BannerUtils;

import java.util.List;

public class ActivityBannerAdapter extends BannerAdapter<ActiveInfo.MembersBean, TopLineHolder> {

    public ActivityBannerAdapter(List<ActiveInfo.MembersBean> datas) {
        super(datas);
    }

    @Override
    public TopLineHolder onCreateHolder(ViewGroup parent, int viewType) {
        return new TopLineHolder(BannerUtils.getView(parent, R.layout.item_activity_banner));
    }

    @Override
    public void onBindView(TopLineHolder holder, ActiveInfo.MembersBean data, int position, int size) {
        GlideUtils.loadHeadImg(data.getPhoto(), holder.ivHead);
        // Keeps only the first character and masks the rest, so "Alice" becomes "A**" and then
        // "A**已报名"; a null or empty nickname shows "***已报名".
        String nickname = TextUtils.isEmpty(data.getNickname()) ? "***" : data.getNickname().charAt(0) + "**";
        nickname += "已报名";
        holder.tvTitle.setText(nickname);
    }
}
