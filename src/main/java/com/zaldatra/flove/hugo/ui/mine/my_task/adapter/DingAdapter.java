/*
 * Drives the calendar on the task page that marks sign-ins and gifts. A caller pushes today's
 * date, today's sign state, the signed days and the gift days through notifyCalendar, and the
 * calendar library then calls the bind methods once per cell. Each bind method reads that shared
 * state. It shows a gift icon or a day circle, fills the circle for signed days and labels today
 * specially. Cells that fall in the previous or next month are hidden.
 */
package com.zaldatra.flove.hugo.ui.mine.my_task.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.necer.painter.CalendarAdapter;
import com.zaldatra.flove.R;
import com.zaldatra.flove.common_base.util.TimeUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.joda.time.LocalDate;

public class DingAdapter extends CalendarAdapter {
    /**
     * Sign-in days held as LocalDate, so contains in the bind methods compares by value.
     */
    private final ArrayList<LocalDate> checkList = new ArrayList<>();
    /**
     * Days that show a gift icon rather than a number.
     */
    private final ArrayList<LocalDate> giftList = new ArrayList<>();
    private LocalDate currentDate;
    private Context context;
    private boolean is_sign = false;

    /**
     * Clears and refills both lists on every call, so passing empty lists wipes all marks. The
     * calendar is not redrawn from here.
     */
    public void notifyCalendar(String currentDateStr, boolean isSign, List<String> checkList, List<String> giftList) {
        currentDate = new LocalDate(currentDateStr);
        is_sign = isSign;
        this.checkList.clear();
        for (String checkDataStr : checkList) {
            // TimeUtils parses the raw string, and formatting it as yyyy-MM-dd strips any time
            // part. Without this, the stored value could differ from the cell dates.
            Date checkDate = TimeUtils.string2Date(checkDataStr);
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
            String checkDataStrT = sdf.format(checkDate);
            this.checkList.add(new LocalDate(checkDataStrT));
        }
        this.giftList.clear();
        for (String dateStr : giftList) {
            // Gift strings are read directly by LocalDate, so each must already be a date string
            // it accepts, or an exception is thrown.
            this.giftList.add(new LocalDate(dateStr));
        }
    }

    @Override
    public View getCalendarItemView(Context context) {
        // The context is saved here because the bind methods need it for ContextCompat.getColor.
        // Binding a cell earlier would leave it null.
        this.context = context;
        return LayoutInflater.from(context).inflate(R.layout.item_calendar, null);
    }

    @Override
    public void onBindToadyView(View toadyView, LocalDate today, List<LocalDate> pointList) {
        View llContent = toadyView.findViewById(R.id.ll_content);
        TextView tvItem = toadyView.findViewById(R.id.tv_item);
        View ivGift = toadyView.findViewById(R.id.iv_gift);
        //设置礼物
        if (giftList.contains(today)) {
            ivGift.setVisibility(View.VISIBLE);
            llContent.setVisibility(View.INVISIBLE);
        } else {
            ivGift.setVisibility(View.INVISIBLE);
            llContent.setVisibility(View.VISIBLE);
        }
        tvItem.setText("今");
        int ll_drawable;
        int text_color;
        // Signed gives a light circle with dark text; unsigned gives another circle with white
        // text on it.
        if (is_sign) {//已签到
            ll_drawable = R.drawable.shape_oval_3d3;
            text_color = ContextCompat.getColor(context, R.color.color_333);
        } else {
            ll_drawable = R.drawable.shape_oval_035;
            text_color = ContextCompat.getColor(context, R.color.white);
        }
        tvItem.setTextColor(text_color);
        llContent.setBackgroundResource(ll_drawable);
    }

    @Override
    public void onBindCurrentMonthOrWeekView(View currentView, LocalDate localDate, List<LocalDate> pointList) {
        View llContent = currentView.findViewById(R.id.ll_content);
        TextView tvItem = currentView.findViewById(R.id.tv_item);
        View iv_gift = currentView.findViewById(R.id.iv_gift);
        //设置礼物
        if (giftList.contains(localDate)) {
            iv_gift.setVisibility(View.VISIBLE);
            llContent.setVisibility(View.INVISIBLE);
        } else {
            iv_gift.setVisibility(View.INVISIBLE);
            llContent.setVisibility(View.VISIBLE);
        }
        tvItem.setText(String.valueOf(localDate.getDayOfMonth()));
        int mLlDrawable;
        int mTextColor;
        // Both branches pick the same text colour, so only the circle drawable tells a signed day
        // from an unsigned one. For example, day 12 in checkList shows "12" on the circle that a
        // signed today also uses.
        if (checkList.contains(localDate)) {
            mTextColor = ContextCompat.getColor(context, R.color.color_333);
            mLlDrawable = R.drawable.shape_oval_3d3;
        } else {
            mTextColor = ContextCompat.getColor(context, R.color.color_333);
            mLlDrawable = R.drawable.shape_oval_tm;
        }
        tvItem.setTextColor(mTextColor);
        llContent.setBackgroundResource(mLlDrawable);
    }

    @Override
    public void onBindLastOrNextMonthView(View lastOrNextView, LocalDate localDate, List<LocalDate> pointList) {
        View llContent = lastOrNextView.findViewById(R.id.ll_content);
        View iv_gift = lastOrNextView.findViewById(R.id.iv_gift);
        // Cells outside the shown month keep their space but show nothing; their text is never
        // set.
        llContent.setVisibility(View.INVISIBLE);
        iv_gift.setVisibility(View.INVISIBLE);
    }
}
