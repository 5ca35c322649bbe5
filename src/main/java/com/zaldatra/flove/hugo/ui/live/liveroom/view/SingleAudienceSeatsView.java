/*
 * Shows the nick of whoever sits on the link-mic seat above a close button, in a vertical layout
 * built in code. Clicking close hands the member last given to setData to the CloseSeatCallback.
 * The click does nothing until both a callback and a member are set.
 */
package com.zaldatra.flove.hugo.ui.live.liveroom.view;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zaldatra.flove.R;
import com.zaldatra.flove.hugo.ui.live.liveroom.impl.NERTCLiveRoom;
import com.zaldatra.flove.hugo.ui.live.liveroom.model.SeatMemberInfo;

/**
 * The link-mic seat: who sits on it, and a button that ends the link.
 */
public class SingleAudienceSeatsView extends LinearLayout {

    public interface CloseSeatCallback {
        void onCloseSeat(SeatMemberInfo member);
    }

    private final TextView tvNick;
    private final TextView tvClose;
    private NERTCLiveRoom liveRoom;
    private boolean isAnchor;
    private SeatMemberInfo member;
    private CloseSeatCallback closeSeatCallback;

    public SingleAudienceSeatsView(Context context) {
        super(context);
        setOrientation(VERTICAL);
        tvNick = new TextView(context);
        tvClose = new TextView(context);
        tvClose.setText(R.string.live_seat_close);
        addView(tvNick);
        addView(tvClose);
        tvClose.setOnClickListener((View v) -> {
            // The member passed is the one current at click time, so a later setData changes whose
            // seat the callback closes.
            if (closeSeatCallback != null && member != null) closeSeatCallback.onCloseSeat(member);
        });
    }

    public void initLiveRoom(NERTCLiveRoom liveRoom, boolean isAnchor) {
        this.liveRoom = liveRoom;
        this.isAnchor = isAnchor;
    }

    /**
     * member must not be null, because its nickName is read straight away.
     */
    public void setData(SeatMemberInfo member) {
        this.member = member;
        tvNick.setText(member.nickName);
    }

    public SeatMemberInfo getMember() {
        return member;
    }

    public void setCloseSeatCallback(CloseSeatCallback closeSeatCallback) {
        this.closeSeatCallback = closeSeatCallback;
    }
}
