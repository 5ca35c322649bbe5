/*
 * Binds each user record into a square grid tile whose side is one third of the screen width less
 * 50dp. Avatars and nicknames are shown plainly for the first three positions, or for every
 * position while the super-rank flag is on; other tiles get a blurred avatar and a masked
 * nickname. Changing the flag through setIsSuperRank redraws every bound tile. The age label is a
 * two-digit birth year built by getBirthday, and the city is shown with 市 removed.
 */
package com.zaldatra.flove.hugo.ui.mine.friendly_focus_fans_visitors.fans.adapter;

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

public class FansAdapter extends BaseQuickAdapter<ItemUserBean.DataBean, BaseViewHolder> {
    public FansAdapter() {
        super(R.layout.item_fans);

    }

    private boolean isSuperRank = false;
    /**
     * Computed once when the adapter is built, and each tile side is a third of it. Example: a
     * 1080px screen at density 3 gives 1080 − 150 = 930, so tiles are 310px square.
     */
    private final int width = ScreenUtils.getScreenWidth() - ConvertUtils.dp2px(50);

    public void setIsSuperRank(boolean superRank) {
        // Only a real change calls notifyDataSetChanged, because every visible tile must be
        // rebound to switch between clear and blurred images.
        if (isSuperRank != superRank) {
            isSuperRank = superRank;
            // 通知刷新数据
            notifyDataSetChanged();
        }
        isSuperRank = superRank;
    }


    public boolean isSuperRank() {
        return this.isSuperRank;
    }

    @Override
    protected void convert(@NotNull BaseViewHolder helper, ItemUserBean.DataBean item) {
        ConstraintLayout clContent = helper.getView(R.id.cl_content);
        ImageView ivCover = helper.getView(R.id.iv_cover);
        TextView tvName = helper.getView(R.id.tv_name);
        TextView tvAge = helper.getView(R.id.tv_age);
        TextView tvAddress = helper.getView(R.id.tv_address);

        ViewGroup.LayoutParams layoutParams = clContent.getLayoutParams();
        // Width and height are set on every bind, so a recycled view never keeps another size, and
        // both use the same value so the tile stays square.
        layoutParams.width = width / 3;
        layoutParams.height = width / 3;
        clContent.setLayoutParams(layoutParams);
        // The adapter position picks the branch, so the first three entries stay clear whatever
        // the flag says.
        int pos = helper.getLayoutPosition();
        // vip 显示清晰图
        if (isSuperRank()) {
            GlideUtils.load(getContext(), item.getApp_avatar(), ivCover, R.drawable.shape_tv_normal);
            tvName.setText(item.getNickname());
        } else if (pos == 0 || pos == 1 || pos == 2) {
            // 前三个始终显示清晰图
            GlideUtils.load(getContext(), item.getApp_avatar(), ivCover, R.drawable.shape_tv_normal);
            tvName.setText(item.getNickname());
        } else {

            GlideUtils.blurryLoad(getContext(), item.getApp_avatar(),
                        ivCover, 15, R.drawable.shape_tv_normal);
            if (TextUtils.isEmpty(item.getNickname())) {
                tvName.setText("***");
            } else {
                // Adding a char to a string literal concatenates them, so a nickname "Lily"
                // becomes "L***"; an empty or null nickname was fully masked just above.
                tvName.setText(item.getNickname().charAt(0) + "***");
            }
        }


        tvAge.setText(getBirthday(item.getBirthday()));
        String city = item.getCity();
        // replace drops every 市 in the name, e.g. "深圳市" becomes "深圳"; an empty city hides the
        // label with INVISIBLE, which keeps its space in the layout.
        tvAddress.setText(TextUtils.isEmpty(city) ? "" : city.replace("市", ""));
        tvAddress.setVisibility(TextUtils.isEmpty(city) ? View.INVISIBLE : View.VISIBLE);
    }

    /**
     * 返回生日的年份，例如"95年"
     */
    public String getBirthday(String birthday) {
        // Parses a yyyy-MM-dd string and reformats it with the two-digit year pattern, e.g.
        // "1995-03-12" gives "95年". A null or empty input, or one that fails to parse, returns an
        // empty string, and the parse error is only printed.
        StringBuffer sb = new StringBuffer();
        if (!TextUtils.isEmpty(birthday)) {
            try {
                Date zodiacDate = new SimpleDateFormat("yyyy-MM-dd").parse(birthday);
                String zodiacStr = new SimpleDateFormat("yy", Locale.CHINESE).format(zodiacDate);
                sb.append(zodiacStr);
                if (!TextUtils.isEmpty(zodiacStr)) {
                    sb.append("年");
                }
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        return sb.toString();
    }

}
