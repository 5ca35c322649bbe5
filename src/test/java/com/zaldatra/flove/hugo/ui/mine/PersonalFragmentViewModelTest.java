/*
 * Tests PersonalFragmentViewModel without a screen. The test class is its own LifecycleOwner, held
 * at RESUMED and injected into the view model in setUp. Label and expiry text are checked as
 * direct calls. The customer-service and avatar tests collect the view model's uc events into
 * lists with observeForever and step the main looper's virtual clock to see when each event fires.
 * MineApi serves the server's answers from the temp folder and restores the base URL afterward.
 */
package com.zaldatra.flove.hugo.ui.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

import com.google.gson.Gson;
import com.zaldatra.flove.common_base.network.result.bean.PersonalCenterBean;
import com.zaldatra.flove.common_base.network.result.bean.UserInfoBean;
import com.zaldatra.flove.common_base.util.CommonKeyUtil;
import com.zaldatra.flove.utils.SPfUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class PersonalFragmentViewModelTest implements LifecycleOwner {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    /**
     * Owned by this test; getLifecycle hands it to whatever observes through the injected owner.
     */
    private final LifecycleRegistry lifecycle = new LifecycleRegistry(this);
    private final Gson gson = new Gson();
    private MineApi api;
    private PersonalFragmentViewModel vm;

    @NonNull
    @Override
    public Lifecycle getLifecycle() {
        return lifecycle;
    }

    @Before
    public void setUp() throws Exception {
        // Set before the owner is injected, so the view model sees an owner that is already
        // resumed.
        lifecycle.setCurrentState(Lifecycle.State.RESUMED);
        api = new MineApi(folder.getRoot());
        vm = new PersonalFragmentViewModel(RuntimeEnvironment.getApplication());
        vm.injectLifecycleOwner(this);
    }

    @After
    public void tearDown() {
        api.stop();
    }

    /**
     * Builds a user with only base-info completion and the real-name approval status set.
     */
    private UserInfoBean user(int complete, int real) {
        return gson.fromJson("{\"complete_base_info\":" + complete + ",\"is_real_approved\":" + real + "}", UserInfoBean.class);
    }

    /** The profile prompt and the certified badge follow base-info completion, then the real-name review. */
    @Test
    public void certificationLabelFollowsTheReview() {
        // With base info incomplete, the profile prompt shows even though approval is 1, and the
        // badge stays hidden.
        assertEquals("完善个人资料", vm.getTxtEditInfo(user(0, 1)));
        assertEquals(View.GONE, vm.isShowSertificationIcon(user(0, 1)));
        // Once base info is complete, approval status 0, 2 and 1 each give their own label.
        assertEquals("成为认证用户", vm.getTxtEditInfo(user(1, 0)));
        assertEquals("正在审核中", vm.getTxtEditInfo(user(1, 2)));
        assertEquals(View.GONE, vm.isShowSertificationIcon(user(1, 2)));
        // showMore is set as a side effect of the label calls: true after status 2 and false after
        // status 1, so the order of these calls matters.
        assertTrue(vm.showMore.get());
        assertEquals("已认证", vm.getTxtEditInfo(user(1, 1)));
        assertEquals(View.VISIBLE, vm.isShowSertificationIcon(user(1, 1)));
        assertFalse(vm.showMore.get());
        // A null user gets the same prompt as an incomplete one.
        assertEquals("完善个人资料", vm.getTxtEditInfo(null));

        // A flag of 1 with a date gives the date with dots and no time, followed by an arrow. An
        // empty date or a flag of 0 gives the benefits text instead.
        assertEquals("2027.01.31到期 >>", vm.expireDate(1, "2027-01-31 10:00:00"));
        assertEquals("专享超值权益 >>", vm.expireDate(1, ""));
        assertEquals("专享超值权益 >>", vm.expireDate(0, "2027-01-31 10:00:00"));
    }

    /** The agent chosen before is kept while the server still lists it; otherwise a listed one is chosen and kept. */
    @Test
    public void customerServiceAgentStaysWhileListed() throws Exception {
        List<String> shown = new ArrayList<>();
        // observeForever needs no owner and records every emitted agent id in order.
        vm.uc.showServiceView.observeForever(shown::add);
        // s2 is the saved agent, and it is in the first list, so it must be kept.
        SPfUtil.getInstance().setString(CommonKeyUtil.CUSTOMER_SERVICE_ID, "s2");
        api.answer("api/app/servicer/ids", "{\"servicer_ids\":[\"s1\",\"s2\",\"s3\"]}");
        vm.getServicerIds();
        MineApi.await(() -> shown.size() == 1);
        assertEquals("s2", shown.get(0));

        // The second list lacks s2, so the only listed agent, s7, is chosen.
        api.answer("api/app/servicer/ids", "{\"servicer_ids\":[\"s7\"]}");
        vm.getServicerIds();
        MineApi.await(() -> shown.size() == 2);
        assertEquals("s7", shown.get(1));
        // The new choice replaces the saved id.
        assertEquals("s7", SPfUtil.getInstance().getString(CommonKeyUtil.CUSTOMER_SERVICE_ID));
    }

    /**
     * A rejected avatar brings up its notice a second after the center loads, ahead of the
     * contact-info notice, and tapping the avatar shows the notice instead of the picker.
     */
    @Test
    public void rejectedAvatarComesFirst() {
        List<String> failed = new ArrayList<>();
        List<PersonalCenterBean> contact = new ArrayList<>();
        vm.uc.showFailedReview.observeForever(failed::add);
        vm.uc.showContactInfoExistsDialog.observeForever(contact::add);
        // Audit status -1 marks a rejected avatar; tag_status 1 would otherwise allow the contact
        // notice.
        vm.refreshView(gson.fromJson("{\"id\":5,\"app_avatar\":\"a.png\",\"is_photo_audited\":-1,\"tag_status\":1}", PersonalCenterBean.class));
        // Nothing fires within 500 ms of virtual time, but something does by 1100 ms, which puts
        // the notice's delay between those two points.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertTrue(failed.isEmpty());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        assertEquals("a.png", failed.get(0));
        // The rejected-avatar notice was the only one; the contact notice did not come with it.
        assertTrue(contact.isEmpty());

        List<Integer> picker = new ArrayList<>();
        vm.uc.showSelectImage.observeForever(picker::add);
        // With the avatar still rejected, tapping the avatar emits the failure notice a second
        // time and no picker.
        vm.selectClick.execute();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, failed.size());
        assertTrue(picker.isEmpty());

        // Set by hand before an audited refresh; with it and audit status 1, the contact notice
        // fires after the delay.
        vm.isShowfailedReviewDialog = true;
        vm.refreshView(gson.fromJson("{\"id\":5,\"is_photo_audited\":1,\"tag_status\":1}", PersonalCenterBean.class));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        assertEquals(1, contact.size());
        vm.selectClick.execute();
        shadowOf(Looper.getMainLooper()).idle();
        // Now the picker opens, and its event carries 1.
        assertEquals(Integer.valueOf(1), picker.get(0));
    }
}
