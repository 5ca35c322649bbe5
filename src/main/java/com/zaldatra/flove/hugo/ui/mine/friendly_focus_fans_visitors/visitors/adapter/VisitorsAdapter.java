/*
 * Binds visitor entries into square grid cells of the item_fans layout. Each cell is a third of
 * the screen width less 50dp. In the normal mode only the first three positions show a clear photo
 * and the full nickname, while later ones get a blurred photo and a masked name. Setting the
 * super-rank flag reveals every entry and rebinds the list. Each cell also shows a two-digit birth
 * year and the city.
 */
package com.zaldatra.flove.hugo.ui.mine.friendly_focus_fans_visitors.visitors.adapter;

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

public class VisitorsAdapter extends BaseQuickAdapter<ItemUserBean.DataBean, BaseViewHolder> {

    private boolean isSuperRank = false;

    public VisitorsAdapter() {
        super(R.layout.item_fans);
    }

    /**
     * A full rebind is requested only when the flag actually changes, so every visible cell
     * redraws in the new mode.
     */
    public void setIsSuperRank(boolean isSuperRank) {
        if (this.isSuperRank != isSuperRank) {
            notifyDataSetChanged();
        }
        this.isSuperRank = isSuperRank;
    }

    public boolean isSuperRank() {
        return isSuperRank;
    }

    /**
     * Computed once when the adapter is built. For example, a 1080px screen at density 3 gives
     * 1080 - 150 = 930, so each cell is 310px square.
     */
    private final int width = ScreenUtils.getScreenWidth() - ConvertUtils.dp2px(50);

    @Override
    protected void convert(@NotNull BaseViewHolder helper, ItemUserBean.DataBean item) {
        ConstraintLayout clContent = helper.getView(R.id.cl_content);
        ImageView ivCover = helper.getView(R.id.iv_cover);
        TextView tvName = helper.getView(R.id.tv_name);
        TextView tvAge = helper.getView(R.id.tv_age);
        TextView tvAddress = helper.getView(R.id.tv_address);
        ViewGroup.LayoutParams layoutParams = clContent.getLayoutParams();
        layoutParams.width = width / 3;
        layoutParams.height = width / 3;
        clContent.setLayoutParams(layoutParams);
        int position = helper.getLayoutPosition();
        if (isSuperRank) {
            GlideUtils.load(getContext(), item.getPhoto(), ivCover, R.drawable.shape_tv_normal);
            tvName.setText(item.getNickname());
        } else {

            // Unlike the first three, later entries are blurred with radius 15, and the name shows
            // only its first character. For example, "Alice" becomes "A**", and an empty nickname
            // becomes "***".
            if (position == 0 || position == 1 || position == 2) {
                GlideUtils.load(getContext(), item.getPhoto(), ivCover, R.drawable.shape_tv_normal);
                tvName.setText(item.getNickname());
            } else {
                GlideUtils.blurryLoad(getContext(), item.getPhoto(), ivCover, 15, R.drawable.shape_tv_normal);
                String name = TextUtils.isEmpty(item.getNickname()) ? "***" : item.getNickname().charAt(0)+"**";
                tvName.setText(name);
            }
        }
        tvAge.setText(getBirthday(item.getBirthday()));
        String address = item.getCity();
        // Removes every "市" character from the city. An empty city is hidden with INVISIBLE rather
        // than GONE, so the cell keeps its layout.
        tvAddress.setText(TextUtils.isEmpty(address) ? "" : address.replace("市", ""));
        tvAddress.setVisibility(TextUtils.isEmpty(address) ? View.INVISIBLE : View.VISIBLE);
    }

    /**
     * Parses a yyyy-MM-dd date and returns its two-digit year followed by "年". For example,
     * "1995-06-01" gives "95年". Empty or unparseable input gives "".
     */
    public String getBirthday(String strDate) {
        StringBuffer buffer = new StringBuffer();
        if (TextUtils.isEmpty(strDate)) {
            return "";
        }
        Date date = null;
        try {
            date = new SimpleDateFormat("yyyy-MM-dd").parse(strDate);
            String neri = new SimpleDateFormat("yy", Locale.CHINESE).format(date);
            buffer.append(neri);
            if (!TextUtils.isEmpty(neri)) {
                buffer.append("年");
            }
            return buffer.toString();
        } catch (ParseException e) {
            e.printStackTrace();
            return "";
        }
    }
}
