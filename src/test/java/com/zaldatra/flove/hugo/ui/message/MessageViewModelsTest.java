/*
 * Exercises the message screens' view models directly against the local API server, without their
 * activities. The test class is its own LifecycleOwner, moved to RESUMED in setUp, so each view
 * model given this owner treats it as active. setUp starts the server and swaps the base URL
 * itself; tearDown resets two SPfUtil preferences, logs out and restores the URL. Tests answer
 * paths, call the view model as its screen would, wait with await, and inspect the adapters or the
 * recorded requests; show() binds an adapter to a real RecyclerView when rows must be tapped.
 */
package com.zaldatra.flove.hugo.ui.message;

import backend.ApiAnswers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.text.SpannableStringBuilder;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zaldatra.flove.R;
import com.zaldatra.flove.Touch;
import com.zaldatra.flove.common_base.common.UserManager;
import com.zaldatra.flove.common_base.network.result.bean.UserInfoBean;
import com.zaldatra.flove.common_base.network.rxhttp.NetWorkApi;
import com.zaldatra.flove.common_base.network.rxhttp.RxHttpManager;
import com.zaldatra.flove.common_base.util.CommonKeyUtil;
import com.zaldatra.flove.hugo.ui.message.group.GroupDetailViewModel;
import com.zaldatra.flove.hugo.ui.message.group.add_member.AddMemberViewModel;
import com.zaldatra.flove.hugo.ui.message.group.delete_member.DeleteMemberViewModel;
import com.zaldatra.flove.hugo.ui.message.lce_breaking.LceBreakingProblemViewModel;
import com.zaldatra.flove.hugo.ui.message.search.MessageSearchViewModel;
import com.zaldatra.flove.utils.SPfUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.function.BooleanSupplier;

import backend.ApiServer;

/**
 * The message screens' view models against the API stand-in, as their screens drive them.
 */
@RunWith(RobolectricTestRunner.class)
public class MessageViewModelsTest implements LifecycleOwner {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * Registered on this test instance, so getLifecycle() and the view models share one lifecycle.
     */
    private final LifecycleRegistry lifecycle = new LifecycleRegistry(this);
    private ApiServer server;
    private String defaultUrl;

    @NonNull
    @Override
    public Lifecycle getLifecycle() {
        return lifecycle;
    }

    @Before
    public void setUp() throws Exception {
        lifecycle.setCurrentState(Lifecycle.State.RESUMED);
        server = ApiServer.start(folder.getRoot());
        defaultUrl = NetWorkApi.URL;
        NetWorkApi.URL = server.url();
        RxHttpManager.getInstance().init();
    }

    @After
    public void tearDown() {
        // The preferences outlive the test in SPfUtil.
        SPfUtil.getInstance().setString(CommonKeyUtil.CUSTOMER_SERVICE_ID, "");
        SPfUtil.getInstance().setBoolean("turn_off_notifications", false);
        UserManager.get().logout();
        NetWorkApi.URL = defaultUrl;
        server.stop();
    }

    private void answer(String path, String data) throws Exception {
        ApiAnswers.write(folder.getRoot(), path, data);
    }

    /**
     * Unlike MessageApi.await this only runs tasks already due and never advances the clock; it
     * still gives background threads up to 500 real 10 ms sleeps.
     */
    private void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue("no answer", done.getAsBoolean());
    }

    /**
     * Hosts the adapter in a RecyclerView set as a fresh Activity's content and lays it out at
     * 1080x1920, so findViewHolderForAdapterPosition returns bound rows for taps.
     */
    private static RecyclerView show(RecyclerView.Adapter<?> adapter) {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        RecyclerView list = new RecyclerView(host);
        list.setLayoutManager(new LinearLayoutManager(host));
        list.setAdapter(adapter);
        host.setContentView(list);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list;
    }

    /** One request finds friends and groups; their totals are the server's; blank input clears both. */
    @Test
    public void searchFillsFriendsAndGroupsAndBlankInputClearsThem() throws Exception {
        // Totals 12 and 1 differ from the one row each, so the counts asserted below must come
        // from total, not from data's length.
        answer("api/app/my/groupFriendsChat", "{\"friendChatList\":{\"total\":12,\"data\":[{\"id\":3,\"nickname\":\"Ann\"}]},"
                + "\"groupChatList\":{\"total\":1,\"data\":[{\"tid\":\"900\",\"tname\":\"Anne's hikers\"}]}}");
        MessageSearchViewModel vm = new MessageSearchViewModel(RuntimeEnvironment.getApplication());
        vm.injectLifecycleOwner(this);

        // Calls the view model's watcher directly, as typing "an" in the search box would.
        vm.textWatcher.afterTextChanged(new SpannableStringBuilder("an"));
        // teamNume becomes 1 only when the answer arrives, taken from groupChatList's total.
        await(() -> vm.teamNume.get() == 1);

        assertEquals("keyword=an", server.requests().get(0).query);
        assertEquals(12, (int) vm.friendNume.get());
        assertEquals("Ann", vm.mSearchFriendsAdapter.getData().get(0).getNickname());
        assertEquals("900", vm.mSearchTeamsAdapter.getData().get(0).getTid());

        // Whitespace-only input clears counts and adapters without a request: the request count
        // stays at 1.
        vm.textWatcher.afterTextChanged(new SpannableStringBuilder("  "));
        assertEquals(0, (int) vm.friendNume.get());
        assertTrue(vm.mSearchTeamsAdapter.getData().isEmpty());
        assertEquals(1, server.requests().size());
    }

    /** Members whose box is ticked in the list are removed from the team by their ids; a chip taken back is not. */
    @Test
    public void deleteMembersSendsTheIdsOfTheCheckedRows() throws Exception {
        answer("api/app/team/members/77", "{\"total\":3,\"data\":[{\"id\":5,\"nickname\":\"Bo\"},{\"id\":9,\"nick\":\"Cy\"},{\"id\":11,\"nickname\":\"Di\"}]}");
        answer("api/app/team/del/members/77", "null");
        DeleteMemberViewModel vm = new DeleteMemberViewModel(RuntimeEnvironment.getApplication());
        vm.injectLifecycleOwner(this);
        vm.team_id.set("77");
        // page++ hands the current page to the call and then advances it, as a first load does.
        vm.searchGroupMembers(vm.page++, "");
        await(() -> vm.delMemberAdapter.getData().size() == 3);

        RecyclerView list = show(vm.delMemberAdapter);
        // Touch.tap on each row's box ticks all three members, so added_size becomes 3.
        for (int row = 0; row < 3; row++) {
            Touch.tap(list, list.findViewHolderForAdapterPosition(row).itemView.findViewById(R.id.ch_add));
        }
        assertEquals(3, (int) vm.added_size.get());
        // Taking back chip 0 removes member 5 from the checked ids, leaving 9 and 11.
        vm.removeAddMember(0);
        assertFalse(vm.delMemberAdapter.getCheckIdList().contains(5));

        vm.carryOutClick.execute();
        // Two requests: the member list load, then the delete.
        await(() -> server.requests().size() == 2);

        ApiServer.Request request = server.requests().get(1);
        assertEquals("/api/app/team/del/members/77", request.path);
        // Body carries the remaining checked ids in list order: 9 then 11.
        assertEquals("{\"members\":[9,11]}", request.body);
    }

    /** Users ticked by their box or picked by their row are invited to the team; a row tapped twice is not. */
    @Test
    public void addMembersInvitesTheUsersTickedInTheSearch() throws Exception {
        answer("api/app/search/users/77", "{\"data\":[{\"id\":21,\"nickname\":\"Fay\"},{\"id\":22,\"nickname\":\"Gus\"},{\"id\":23,\"nickname\":\"Hal\"}]}");
        answer("api/app/team/add/members/77", "null");
        AddMemberViewModel vm = new AddMemberViewModel(RuntimeEnvironment.getApplication());
        vm.injectLifecycleOwner(this);
        vm.team_id.set("77");
        vm.getUserList(vm.page++, "");
        await(() -> vm.searchAddMemberAdapter.getData().size() == 3);

        RecyclerView list = show(vm.searchAddMemberAdapter);
        // Row 0 (id 21) is ticked by its box; row 1 (22) is tapped twice and so ends unticked; row
        // 2 (23) is picked by its row, giving added_size 2.
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ch_add).performClick();
        View gus = list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.cl_content);
        gus.performClick();
        gus.performClick();
        list.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.cl_content).performClick();
        assertEquals(2, (int) vm.added_size.get());

        vm.carryOutClick.execute();
        await(() -> server.requests().size() == 2);
        ApiServer.Request request = server.requests().get(1);
        assertEquals("/api/app/team/add/members/77", request.path);
        assertEquals("{\"members\":[21,23]}", request.body);
    }

    /** A question picked from the list is saved with its id; once edited it is free text with id 0. */
    @Test
    public void iceBreakingQuestionIsSavedWithThePickedQuestionsId() throws Exception {
        answer("api/app/friend/questions", "[{\"id\":4,\"title\":\"Tea or coffee?\"},{\"id\":6,\"title\":\"Mountains or sea?\"}]");
        answer("api/app/user/friend/questions", "null");
        // A user with id 1 is set so the saved question can be copied into the user info
        // afterwards.
        UserInfoBean user = new UserInfoBean();
        user.setId(1);
        UserManager.get().setUserInfo(user);
        LceBreakingProblemViewModel vm = new LceBreakingProblemViewModel(RuntimeEnvironment.getApplication());
        vm.injectLifecycleOwner(this);
        vm.getFriendQuestions();
        await(() -> vm.adapter.getData().size() == 2);

        RecyclerView list = show(vm.adapter);
        // Tapping row 1 picks question 6 and fills the content with its title.
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        vm.saveClick.execute();
        await(() -> server.requests().size() == 2);
        assertEquals("{\"question_id\":6,\"content\":\"Mountains or sea?\"}", server.requests().get(1).body);
        // The saved text reaches the user info only after the server answers.
        await(() -> "Mountains or sea?".equals(UserManager.get().getUserInfo().getFriend_question()));

        // Editing the content away from the picked title makes it free text, sent with question_id
        // 0.
        vm.content.set("Mountains or sea? Or both?");
        vm.saveClick.execute();
        await(() -> server.requests().size() == 3);
        assertEquals("{\"question_id\":0,\"content\":\"Mountains or sea? Or both?\"}", server.requests().get(2).body);
    }

    /** The notifications banner shows while notifications are off, and stays away once the user closed it. */
    @Test
    public void notificationBannerShowsUntilClosed() {
        MessageListViewModel vm = new MessageListViewModel(RuntimeEnvironment.getApplication());
        // true means notifications are on, so no banner; false shows it until the close click,
        // after which a later false still leaves it hidden.
        vm.checkNotifications(true);
        assertFalse(vm.isShowNotifications.get());
        vm.checkNotifications(false);
        assertTrue(vm.isShowNotifications.get());
        vm.closeNotificationClick.execute();
        vm.checkNotifications(false);
        assertFalse(vm.isShowNotifications.get());
        // getQuantity caps at 99: 100 gives "99+", 99 gives "99".
        assertEquals("99+", vm.getQuantity(100));
        assertEquals("99", vm.getQuantity(99));
    }

    /** Owners and managers see at most 18 members plus the add and delete tiles; other members see all and no tiles. */
    @Test
    public void groupDetailShowsMemberTilesByRole() throws Exception {
        // Builds 20 members with ids 1 to 20, comma-separated.
        StringBuilder members = new StringBuilder();
        for (int i = 1; i <= 20; i++) {
            members.append(i > 1 ? "," : "").append("{\"id\":").append(i).append("}");
        }
        // t1 marks the user as manager; t2 carries no role flag, so its viewer is a plain member.
        answer("api/app/team/t1", "{\"is_manager\":1,\"members_count\":20,\"members\":[" + members + "]}");
        answer("api/app/team/t2", "{\"members_count\":20,\"members\":[" + members + "]}");
        GroupDetailViewModel manager = new GroupDetailViewModel(RuntimeEnvironment.getApplication());
        manager.injectLifecycleOwner(this);
        manager.team_id.set("t1");
        manager.membersCount.set(20);
        manager.getGroupDetail();
        GroupDetailViewModel member = new GroupDetailViewModel(RuntimeEnvironment.getApplication());
        member.injectLifecycleOwner(this);
        member.team_id.set("t2");
        member.membersCount.set(20);
        member.getGroupDetail();
        await(() -> manager.userAdapter.getData().size() > 0 && member.userAdapter.getData().size() > 0);

        // Manager: 18 members plus the add tile at 18 and delete tile at 19 make 20; member: all
        // 20 users, the last with id 20, and no tiles.
        assertEquals(20, manager.userAdapter.getData().size());
        assertEquals("add", manager.userAdapter.getData().get(18).getType());
        assertEquals("delete", manager.userAdapter.getData().get(19).getType());
        assertEquals(20, member.userAdapter.getData().size());
        assertEquals(20, member.userAdapter.getData().get(19).getId());
    }

    /** The customer service account once picked is kept while the server still lists it; else the first listed is picked and kept. */
    @Test
    public void customerServiceAccountIsKeptWhileListed() throws Exception {
        answer("api/app/servicer/ids", "{\"servicer_ids\":[\"s1\",\"s2\"]}");
        // s2 is in the server's list, so it is kept instead of the first id.
        SPfUtil.getInstance().setString(CommonKeyUtil.CUSTOMER_SERVICE_ID, "s2");
        GroupDetailViewModel kept = new GroupDetailViewModel(RuntimeEnvironment.getApplication());
        kept.injectLifecycleOwner(this);
        kept.getServicerIds();
        // serviceId stays empty until the answer arrives.
        await(() -> !kept.serviceId.get().isEmpty());
        assertEquals("s2", kept.serviceId.get());

        // "gone" is not listed, so s1, the first listed, is picked and saved back to the
        // preferences.
        SPfUtil.getInstance().setString(CommonKeyUtil.CUSTOMER_SERVICE_ID, "gone");
        GroupDetailViewModel picked = new GroupDetailViewModel(RuntimeEnvironment.getApplication());
        picked.injectLifecycleOwner(this);
        picked.getServicerIds();
        await(() -> !picked.serviceId.get().isEmpty());
        assertEquals("s1", picked.serviceId.get());
        assertEquals("s1", SPfUtil.getInstance().getString(CommonKeyUtil.CUSTOMER_SERVICE_ID));
    }
}
