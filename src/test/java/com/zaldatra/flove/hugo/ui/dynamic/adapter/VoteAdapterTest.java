/*
 * Checks the rows VoteAdapter binds for two vote options parsed with Gson. Each option's count and
 * rate strings become the text "count\t(percent%)" and a progress value, and the option marked
 * checked gets a title colour different from the other.
 */
package com.zaldatra.flove.hugo.ui.dynamic.adapter;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.zaldatra.flove.R;
import com.zaldatra.flove.common_base.network.result.bean.VoteDetailBean;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class VoteAdapterTest {

    /** Each option shows its votes and share as a percentage; the voter's own choice is coloured apart. */
    @Test
    public void showsSharesAndTheVotersChoice() {
        Gson gson = new Gson();
        // count and rate arrive as strings; checked 1 marks the voter's own option, and the other
        // option has 0.
        VoteDetailBean.OptionBean mine = gson.fromJson("{\"title\":\"Tea\",\"count\":\"3\",\"rate\":\"0.6\",\"checked\":1}", VoteDetailBean.OptionBean.class);
        VoteDetailBean.OptionBean other = gson.fromJson("{\"title\":\"Coffee\",\"count\":\"2\",\"rate\":\"0.4\",\"checked\":0}", VoteDetailBean.OptionBean.class);
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        list.setAdapter(new VoteAdapter(new ArrayList<>(Arrays.asList(mine, other))));
        activity.setContentView(list);
        // Idling runs the pending layout pass, so both row holders exist before they are looked
        // up.
        shadowOf(Looper.getMainLooper()).idle();

        View first = list.findViewHolderForAdapterPosition(0).itemView;
        View second = list.findViewHolderForAdapterPosition(1).itemView;
        assertEquals("Tea", ((TextView) first.findViewById(R.id.tv_title)).getText().toString());
        // Rate 0.6 is shown as a percentage with one decimal, 60.0%. A tab separates it from the
        // count 3.
        assertEquals("3\t(60.0%)", ((TextView) first.findViewById(R.id.tv_schedule)).getText().toString());
        // The same rate sets the progress bar as a whole percent: 0.6 gives 60 and 0.4 gives 40.
        assertEquals(60, ((ProgressBar) first.findViewById(R.id.pb_schedule)).getProgress());
        assertEquals("2\t(40.0%)", ((TextView) second.findViewById(R.id.tv_schedule)).getText().toString());
        assertEquals(40, ((ProgressBar) second.findViewById(R.id.pb_schedule)).getProgress());
        // The checked option's title takes color_78f and the unchecked one color_5ff.
        assertEquals(ContextCompat.getColor(activity, R.color.color_78f), ((TextView) first.findViewById(R.id.tv_title)).getCurrentTextColor());
        assertEquals(ContextCompat.getColor(activity, R.color.color_5ff), ((TextView) second.findViewById(R.id.tv_title)).getCurrentTextColor());
    }
}
