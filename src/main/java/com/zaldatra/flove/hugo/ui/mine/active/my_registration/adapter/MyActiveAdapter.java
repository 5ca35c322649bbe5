/*
 * Renders each registered ActiveInfo as a row with poster image, theme, city text and a time
 * range. getActivityTime parses the start and end strings with TimeUtils and picks a same-day or
 * multi-day format.
 */
package com.zaldatra.flove.hugo.ui.mine.active.my_registration.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zaldatra.flove.R;
import com.zaldatra.flove.common_base.network.result.bean.ActiveInfo;
import com.zaldatra.flove.common_base.util.TimeUtils;
import com.zaldatra.flove.utils.GlideUtils;

import java.util.List;

public class MyActiveAdapter extends BaseQuickAdapter<ActiveInfo, BaseViewHolder> {
    public MyActiveAdapter(List<ActiveInfo> data) {
        super(R.layout.item_my_apply, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ActiveInfo item) {
        ImageView imageView = helper.getView(R.id.imageView);
        GlideUtils.loadBigImage(getContext(), item.getPoster(), imageView);
        helper.setText(R.id.name_tv, item.getTheme());
        helper.setText(R.id.city_tv, item.getCityDist());
        helper.setText(R.id.time_tv, getActivityTime(item.getStart_time(), item.getEnd_time()));
    }

    /**
     * Both strings go through TimeUtils.string2Millis. A same-day range gives "yyyy-MM-dd  HH:mm ~
     * HH:mm", with the full start and only the end clock time. Otherwise only the two dates are
     * shown, as "yyyy-MM-dd 至 yyyy-MM-dd".
     */
    public String getActivityTime(String startTime, String endTime) {
        long startTimeMillis = TimeUtils.string2Millis(startTime);
        long endTimeLong = TimeUtils.string2Millis(endTime);
        String timeStr;
        if (TimeUtils.isSameDay(startTimeMillis, endTimeLong)) {
            String day = TimeUtils.millis2String(startTimeMillis, "yyyy-MM-dd  HH:mm");
            String endTimes = TimeUtils.millis2String(endTimeLong, "HH:mm");
            timeStr = day + " ~ " + endTimes;
        } else {
            String startDay = TimeUtils.millis2String(startTimeMillis, "yyyy-MM-dd");
            String endDay = TimeUtils.millis2String(endTimeLong, "yyyy-MM-dd");
            timeStr = startDay + " 至 " + endDay;
        }
        return timeStr;
    }
}
