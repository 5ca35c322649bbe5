/*
 * Binds each follow notice to a square grid cell that shows the other user's avatar, nickname, age
 * and city. The side of each cell is a third of the screen width less 50 dp. When the premium flag
 * set from the activity is false, every avatar after the first three by layout position is
 * blurred; when it is true, all avatars are clear.
 */
package com.zaldatra.flove.hugo.ui.message.follow_me.adapter;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zaldatra.flove.R;
import com.zaldatra.flove.ui.message.bean.SystemInfoBean;
import com.zaldatra.flove.utils.GlideUtils;

import org.jetbrains.annotations.NotNull;

public class FollowMeAdapter extends BaseQuickAdapter<SystemInfoBean, BaseViewHolder> {
    private final int width;
    private boolean isSuperRank = false;
    public FollowMeAdapter() {
        super(R.layout.item_fans);
        // Example: a 1080 px screen at density 3 loses 150 px, leaving 930, so each cell is 310 px
        // square.
        width = ScreenUtils.getScreenWidth() - ConvertUtils.dp2px(50);
    }

    public void setIsSuperRank(boolean isSuperRank) {
        // notifyDataSetChanged only schedules the rebind, so the flag assigned on the next line is
        // already in place when convert runs. An unchanged flag causes no redraw.
        if (this.isSuperRank!=isSuperRank) notifyDataSetChanged();
        this.isSuperRank = isSuperRank;
    }
    public boolean isSuperRank() {
        return isSuperRank;
    }


    @Override
    protected void convert(@NotNull BaseViewHolder baseViewHolder, SystemInfoBean item) {
        ConstraintLayout cl_content = baseViewHolder.getView(R.id.cl_content);
        ImageView iv_cover = baseViewHolder.getView(R.id.iv_cover);
        TextView tv_name = baseViewHolder.getView(R.id.tv_name);
        TextView tv_age = baseViewHolder.getView(R.id.tv_age);
        TextView tv_address = baseViewHolder.getView(R.id.tv_address);

        ViewGroup.LayoutParams layoutParams = cl_content.getLayoutParams();
        layoutParams.width = width/3;
        layoutParams.height = width/3;
        cl_content.setLayoutParams(layoutParams);

        int layoutPosition = baseViewHolder.getLayoutPosition();
        if (isSuperRank){
            GlideUtils.load(getContext(), item.getOther_user().getApp_avatar(), iv_cover, R.drawable.shape_tv_normal);
        }else {
            // Positions 0 to 2 match the cells the view model lets non-premium users open. Later
            // avatars load blurred, with 15 passed to blurryLoad.
            if (layoutPosition == 0 || layoutPosition == 1 || layoutPosition == 2) {
                GlideUtils.load(getContext(), item.getOther_user().getApp_avatar(), iv_cover, R.drawable.shape_tv_normal);
            } else
                GlideUtils.blurryLoad(getContext(), item.getOther_user().getApp_avatar(), iv_cover, 15, R.drawable.shape_tv_normal);

        }

        tv_name.setText(item.getOther_user().getNickname());
        tv_age.setText(item.getOther_user().getAge() + "岁");
        String address = item.getCity();
        // Every 市 is removed, so 杭州市 shows as 杭州. An empty or null city shows nothing, and
        // INVISIBLE keeps the row's space.
        tv_address.setText(TextUtils.isEmpty(address) ? "" : address.replace("市", ""));
        tv_address.setVisibility(!TextUtils.isEmpty(address) ? View.VISIBLE : View.INVISIBLE);
    }
}
