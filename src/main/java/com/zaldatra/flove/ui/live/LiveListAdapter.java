/*
 * Binds each LiveListBean to an item_live_list row. The match maker head image, the large photo
 * and the text fields all come from the bean's ILiveList display getters, which already return
 * empty strings when the nested profiles are missing. The large photo's placeholder depends on the
 * current user's stored sex.
 */
package com.zaldatra.flove.ui.live;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zaldatra.flove.R;
import com.zaldatra.flove.common_base.common.UserManager;
import com.zaldatra.flove.common_base.network.result.bean.UserInfoBean;
import com.zaldatra.flove.hugo.MApp;
import com.zaldatra.flove.ui.live.bean.LiveListBean;
import com.zaldatra.flove.utils.GlideUtils;

import java.util.List;

public class LiveListAdapter extends BaseQuickAdapter<LiveListBean, BaseViewHolder> {

    public LiveListAdapter(List<LiveListBean> data) {
        super(R.layout.item_live_list, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, LiveListBean item) {
        ImageView headView = helper.getView(R.id.headIv);
        GlideUtils.loadHeadImg(item.getHeadUrl(), headView);
        UserInfoBean bean = UserManager.get().getUserInfo();
        int defaultImge = R.mipmap.famale_2;
        // With no stored user info, or a sex of 1, the placeholder stays famale_2; any other sex
        // value switches it to male_1. The same image serves as both placeholder and error image.
        boolean isMale =bean == null || bean.getSex() == 1;
        if (!isMale) {
            defaultImge = R.mipmap.male_1;
        }
        //Glide异步加载图片,默认会重载为显示控件的宽高
        Glide.with(MApp.getInstance()).load(item.getBigPhoto())
             .placeholder(defaultImge)
             .error(defaultImge)
             .into((ImageView) helper.getView(R.id.big_photo_iv));
        helper.setText(R.id.red_name_tv, item.getRedName());
        helper.setText(R.id.age_tv, item.getAge());
        helper.setText(R.id.addr_tv, item.getCity());
        helper.setText(R.id.name_tv, item.getName());
        // A has_password of 0 shows the live label; any other value, such as 1, shows the
        // private-room label.
        helper.setText(R.id.tv_has_password, item.getHas_password() == 0 ? "直播中" : "私密房间相亲");
    }

}
