/*
 * Tests how UserDynamicViewModel reacts to RefreshDynamicEvent posts on the default EventBus, and
 * its header text helpers. The bus test registers the view model, seeds its adapter with three
 * moments, posts a delete by id and an edited moment, and unregisters in finally.
 */
package com.zaldatra.flove.hugo.ui.user_details.dynamic;

import static org.junit.Assert.assertEquals;

import com.google.gson.Gson;
import com.zaldatra.flove.common_base.network.result.bean.DynamicBean;
import com.zaldatra.flove.event.RefreshDynamicEvent;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class UserDynamicViewModelTest {
    /**
     * Content is put into the JSON as is, so it must hold no quote or backslash.
     */
    private static DynamicBean.DataBean moment(int id, String content) {
        return new Gson().fromJson("{\"id\":" + id + ",\"content\":\"" + content + "\"}", DynamicBean.DataBean.class);
    }

    /** A moment deleted elsewhere leaves the list; one edited elsewhere is replaced in place. */
    @Test
    public void followsDeletedAndEditedMoments() {
        UserDynamicViewModel viewModel = new UserDynamicViewModel(RuntimeEnvironment.getApplication());
        viewModel.registerRxBus();
        try {
            viewModel.mDynamicAdapter.setNewInstance(new ArrayList<>(List.of(moment(1, "a"), moment(2, "b"), moment(3, "c"))));
            // The event by id removes moment 2.
            EventBus.getDefault().post(new RefreshDynamicEvent(2));
            // A full moment with id 3 replaces the old one in place.
            EventBus.getDefault().post(new RefreshDynamicEvent(moment(3, "c2")));
            List<DynamicBean.DataBean> data = viewModel.mDynamicAdapter.getData();
            // Moments 1 and 3 remain in that order, so index 1 is the edited moment.
            assertEquals(2, data.size());
            assertEquals("c2", data.get(1).getContent());
        } finally {
            // Unregistered in finally, so a failed assertion does not leave it subscribed to the
            // shared default bus.
            viewModel.removeRxBus();
        }
    }

    /** The header lines: no province reads as unfilled; the birth year and degree join the height only when given. */
    @Test
    public void headerLines() {
        UserDynamicViewModel viewModel = new UserDynamicViewModel(RuntimeEnvironment.getApplication());
        // An empty province gives the placeholder even when a city is given.
        assertEquals(" 未填写 ", viewModel.getAddress("", "杭州"));
        assertEquals("现居浙江", viewModel.getAddress("浙江", null));
        // A null birthday and an empty degree leave only the height, with no dots.
        assertEquals("170cm", viewModel.getAgeHeightDegree(null, 170, ""));
        assertEquals("95年 · 170cm · 硕士", viewModel.getAgeHeightDegree("1995-06-01", 170, "硕士"));
    }
}
