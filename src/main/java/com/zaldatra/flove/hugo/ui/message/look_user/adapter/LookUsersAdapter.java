/*
 * Binds each viewed user into a square grid cell whose side is a third of the screen width less 50
 * dp. Without the super rank, only layout positions 0 to 2 show the clear photo and full nickname;
 * later cells get a blurred photo and a masked name. The view model reads isSuperRank to split
 * clicks the same way, and getBirthday turns the birthday string into a two-digit year label.
 */
package com.zaldatra.flove.hugo.ui.message.look_user.adapter;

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
import com.zaldatra.flove.common_base.network.result.ItemUserBean;
import com.zaldatra.flove.utils.GlideUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import org.jetbrains.annotations.NotNull;

public class LookUsersAdapter extends BaseQuickAdapter<ItemUserBean.DataBean, BaseViewHolder> {
    private boolean isSuperRank = false;
    private final int width;
    public LookUsersAdapter() {
        super(R.layout.item_look_user);
        // Computed once, at construction, from the screen width at that moment. For example, a
        // 1080 px screen where 50 dp is 150 px leaves 930, so each cell is 310 px.
        width = ScreenUtils.getScreenWidth() - ConvertUtils.dp2px(50);
    }

    public void setIsSuperRank(boolean isSuperRank) {
        // The old and new values are compared before assigning, so the unchanged flag passed on
        // most resumes causes no redraw. The rebinding itself happens on a later layout pass,
        // after the field has been set.
        if (this.isSuperRank != isSuperRank) notifyDataSetChanged();
        this.isSuperRank = isSuperRank;
    }

    public boolean isSuperRank() {
        return isSuperRank;
    }

    @Override
    protected void convert(@NotNull BaseViewHolder holder, ItemUserBean.DataBean bean) {
        ConstraintLayout clContent = holder.getView(R.id.cl_content);
        ImageView ivCover = holder.getView(R.id.iv_cover);
        TextView tvName = holder.getView(R.id.tv_name);
        TextView tvAge = holder.getView(R.id.tv_age);
        TextView tvAddress = holder.getView(R.id.tv_address);

        // item宽高为可用宽度的三分之一
        ViewGroup.LayoutParams layoutParams = clContent.getLayoutParams();
        layoutParams.width = width / 3;
        layoutParams.height = width / 3;
        clContent.setLayoutParams(layoutParams);

        // 获取当前位置
        int layoutPosition = holder.getLayoutPosition();
        // The layout position used here has to match the click position checked in the view model,
        // or a clear cell could open the VIP dialog.
        if (isSuperRank) {
            GlideUtils.load(getContext(), bean.getPhoto(), ivCover, R.drawable.shape_tv_normal);
            tvName.setText(bean.getNickname());
        } else {
            if (layoutPosition == 0 || layoutPosition == 1 || layoutPosition == 2) {
                GlideUtils.load(getContext(), bean.getPhoto(), ivCover, R.drawable.shape_tv_normal);
                tvName.setText(bean.getNickname());
            } else {
                GlideUtils.blurryLoad(getContext(), bean.getPhoto(), ivCover, 15, R.drawable.shape_tv_normal);
                // For example, the nickname "Anna" shows as "A***", and an empty or null nickname
                // shows as "***".
                tvName.setText(TextUtils.isEmpty(bean.getNickname()) ? "***" : bean.getNickname().charAt(0) + "***");
            }
        }
        tvAge.setText(getBirthday(bean.getBirthday()));
        String city = bean.getCity();
        // Every occurrence of that character is removed from the city, and a null city shows empty
        // text. An empty or null city hides the view with INVISIBLE, which keeps its space in the
        // cell.
        tvAddress.setText(city == null ? "" : city.replace("市", ""));
        tvAddress.setVisibility(TextUtils.isEmpty(city) ? View.INVISIBLE : View.VISIBLE);
    }

    public String getBirthday(String birthday) {
        // Returns an empty string when the birthday is empty, null or does not parse as
        // yyyy-MM-dd. Otherwise, for example, "1995-03-12" gives "95" followed by the year
        // character.
        StringBuffer sb = new StringBuffer();
        if (!TextUtils.isEmpty(birthday)) {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
            Date date = null;
            try {
                date = sdf.parse(birthday);
                SimpleDateFormat sdToll = new SimpleDateFormat("yy", Locale.CHINESE);
                String format = sdToll.format(date);
                sb.append(format);
                if (!TextUtils.isEmpty(format))
                    sb.append("年");
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        return sb.toString();
    }
}
