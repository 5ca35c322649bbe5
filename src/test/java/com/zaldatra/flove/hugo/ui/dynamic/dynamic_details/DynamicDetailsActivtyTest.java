/*
 * Three tests drive DynamicDetailsActivty with a user set in UserManager and a local server
 * answering the moment, comment, liker and like paths. The screen is opened either with a whole
 * post in "dynamic_data" or with only an id in "dynamic_id". In both cases the test waits for the
 * request to api/app/moments/7, and the comments load with the post id. Results are read from the
 * views and from the requests the server recorded. stop() logs out and stops the server, so user
 * state does not reach the next test.
 */
package com.zaldatra.flove.hugo.ui.dynamic.dynamic_details;

import static com.zaldatra.flove.hugo.ui.dynamic.MomentsApi.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import backend.ApiServer;

import com.google.gson.Gson;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zaldatra.flove.R;
import com.zaldatra.flove.common_base.common.UserManager;
import com.zaldatra.flove.common_base.network.result.bean.DynamicBean;
import com.zaldatra.flove.common_base.network.result.bean.UserInfoBean;
import com.zaldatra.flove.hugo.ui.dynamic.MomentsApi;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DynamicDetailsActivtyTest {
    @Rule public TemporaryFolder tmp = new TemporaryFolder();
    private MomentsApi api;

    @After
    public void stop() {
        // UserManager keeps the user between tests, so teardown logs out before the next test sets
        // its own.
        UserManager.get().logout();
        api.server.stop();
    }

    /**
     * Opened from the feed with the post, the screen shows it and its comments; a like and a
     * comment reach the server and the counters follow.
     */
    @Test
    public void showsThePostAndSendsALikeAndAComment() throws Exception {
        // is_real_approved 1 lets comments be sent; the second test uses 0 to reach the approval
        // prompt.
        UserManager.get().setUserInfo(new Gson().fromJson("{\"id\":5,\"is_real_approved\":1,\"access_token\":\"t\"}", UserInfoBean.class));
        // The like count starts at 4 so that one like can be checked as 5, and the comment count
        // starts at 1 so that one sent comment gives 2.
        String post = "{\"id\":7,\"user_id\":3,\"type\":\"moment\",\"content\":\"Good morning\",\"momentLikerCount\":4,\"momentCommentCount\":1,"
                + "\"created_at\":\"2026-12-15 08:00:00\",\"photos\":[],\"user\":{\"id\":3,\"nickname\":\"Mia\",\"age\":24}}";
        api = new MomentsApi(tmp.newFolder()).start()
                .answer("api/app/moments/7", "{\"moment\":" + post + "}")
                .answer("api/app/likers", "[]")
                .answer("api/app/moment/comments", "{\"data\":[{\"id\":1,\"comment\":\"Morning!\",\"created_at\":\"2026-12-15 08:05:00\","
                        + "\"user\":{\"id\":9,\"nickname\":\"Leo\"}}]}")
                .answer("api/app/like/moments/7", "{\"isLike\":true}")
                .answer("api/app/comment/moments/7", "{\"id\":2,\"comment\":\"Same here\",\"created_at\":\"2026-12-15 09:00:00\","
                        + "\"user\":{\"id\":5,\"nickname\":\"Me\"}}");

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DynamicDetailsActivty.class)
                .putExtra("dynamic_data", new Gson().fromJson(post, DynamicBean.DataBean.class));
        DynamicDetailsActivty activity = Robolectric.buildActivity(DynamicDetailsActivty.class, intent).setup().get();
        RecyclerView comments = activity.findViewById(R.id.rv_comment);
        // Both conditions must hold: the one answered comment is listed, and the screen has
        // requested the post again.
        waitFor(() -> comments.getAdapter().getItemCount() == 1 && api.last("/api/app/moments/7") != null);
        assertEquals("Good morning", ((TextView) activity.findViewById(R.id.tv_release_content)).getText().toString());
        assertEquals("Mia", ((TextView) activity.findViewById(R.id.tv_name)).getText().toString());
        // The comments request carries the post id as id=7.
        assertTrue(api.last("/api/app/moment/comments").query.contains("id=7"));

        // settle() waits about 300 ms in six steps, each a 50 ms sleep and a 50 ms idle.
        MomentsApi.settle(); // the post's fresh copy resets the count; it must land before the like
        // like_view and like_view2 both contain the like layout. Tapping one and reading the other
        // shows that both counters follow the like: 4 becomes 5.
        activity.findViewById(R.id.like_view).findViewById(R.id.cl_content).performClick();
        TextView otherCount = activity.findViewById(R.id.like_view2).findViewById(R.id.tv_like);
        waitFor(() -> "5".contentEquals(otherCount.getText()));
        assertEquals("POST", api.last("/api/app/like/moments/7").method);

        ((EditText) activity.findViewById(R.id.ed_comment)).setText("Same here");
        activity.findViewById(R.id.tv_send_comment).performClick();
        waitFor(() -> comments.getAdapter().getItemCount() == 2);
        ApiServer.Request sent = api.last("/api/app/comment/moments/7");
        // The body is passed as the failure message so that a failed check prints what was sent.
        // reply_id 0 marks a comment that replies to no one.
        assertTrue(sent.body, sent.body.contains("\"comment\":\"Same here\""));
        assertTrue(sent.body, sent.body.contains("\"reply_id\":0"));
        // The comment counter goes from 1 to 2 once the sent comment has been added to the list.
        assertEquals("2", ((TextView) activity.findViewById(R.id.tv_comment)).getText().toString());
        // The comments sit in the refresh layout, which loads their next page.
        SmartRefreshLayout refresh = activity.findViewById(R.id.smartrefreshlayout);
        // isInside walks the list's parent chain up to the root, looking for the refresh layout.
        assertTrue(MomentsApi.isInside(comments, refresh));
        refresh.autoLoadMore();
        // A load-more request asks for the second page of comments.
        waitFor(() -> api.last("/api/app/moment/comments").query.contains("page=2"));
        // The final idle runs pending main-looper work before teardown logs out and stops the
        // server.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Opened by id only (as a notification does), the post is fetched; the owner sees its failed
     * review with the explain mark; without real-name approval a comment is held back for the
     * approval prompt.
     */
    @Test
    public void ownFailedPostByIdAndCommentNeedsApproval() throws Exception {
        // Without real-name approval (is_real_approved 0) the comment must not be sent.
        UserManager.get().setUserInfo(new Gson().fromJson("{\"id\":5,\"is_real_approved\":0,\"access_token\":\"t\"}", UserInfoBean.class));
        api = new MomentsApi(tmp.newFolder()).start()
                .answer("api/app/moments/7", "{\"moment\":{\"id\":7,\"is_self\":1,\"is_audited\":-1,\"reason\":\"Blurry\",\"content\":\"Mine\",\"created_at\":\"2026-12-15 08:00:00\","
                        + "\"momentLikerCount\":0,\"momentCommentCount\":0,\"photos\":[],\"user\":{\"id\":5,\"nickname\":\"Me\"}}}")
                .answer("api/app/moment/comments", "{\"data\":[]}");
        // Only the id is passed, so everything the screen shows has to come from the fetched
        // moment.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DynamicDetailsActivty.class).putExtra("dynamic_id", 7);
        DynamicDetailsActivty activity = Robolectric.buildActivity(DynamicDetailsActivty.class, intent).setup().get();
        TextView content = activity.findViewById(R.id.tv_release_content);
        // The content text comes only from the server answer, so its appearance shows the fetch
        // has been bound.
        waitFor(() -> "Mine".contentEquals(content.getText()));
        assertEquals("审核失败", ((TextView) activity.findViewById(R.id.tv_is_audited)).getText().toString());
        assertEquals(android.view.View.VISIBLE, activity.findViewById(R.id.ll_status).getVisibility());
        assertEquals(android.view.View.VISIBLE, activity.findViewById(R.id.iv_explain).getVisibility());

        ((EditText) activity.findViewById(R.id.ed_comment)).setText("Hello");
        activity.findViewById(R.id.tv_send_comment).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The approval prompt is the latest dialog shown. The absence of any comment request
        // proves the comment was held back.
        assertTrue(org.robolectric.shadows.ShadowDialog.getLatestDialog().isShowing());
        assertEquals(null, api.last("/api/app/comment/moments/7"));
    }

    /**
     * Opened from my moments with my rejected post, a tap on 说明 shows the rejection reason in a
     * dialog with its 确定.
     */
    @Test
    public void explainOfARejectedPostShowsTheReason() throws Exception {
        UserManager.get().setUserInfo(new Gson().fromJson("{\"id\":5,\"is_real_approved\":1,\"access_token\":\"t\"}", UserInfoBean.class));
        // user_id 5 and is_self 1 match the logged-in user. The reason is the text the dialog is
        // expected to show.
        String post = "{\"id\":7,\"user_id\":5,\"is_self\":1,\"is_audited\":-1,\"reason\":\"图片模糊\",\"type\":\"moment\",\"content\":\"Mine\","
                + "\"momentLikerCount\":0,\"momentCommentCount\":0,\"created_at\":\"2026-12-15 08:00:00\",\"photos\":[],\"user\":{\"id\":5,\"nickname\":\"Me\"}}";
        api = new MomentsApi(tmp.newFolder()).start()
                .answer("api/app/moments/7", "{\"moment\":" + post + "}")
                .answer("api/app/moment/comments", "{\"data\":[]}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DynamicDetailsActivty.class)
                .putExtra("dynamic_data", new Gson().fromJson(post, DynamicBean.DataBean.class));
        DynamicDetailsActivty activity = Robolectric.buildActivity(DynamicDetailsActivty.class, intent).setup().get();
        // The screen asks for the post again and rebinds it. Waiting for that request and then
        // settling makes sure the answer is bound before the tap.
        waitFor(() -> api.last("/api/app/moments/7") != null);
        MomentsApi.settle();

        activity.findViewById(R.id.iv_explain).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertTrue(dialog != null && dialog.isShowing());
        // txt_msg and btn_pos are the message and positive button inside the dialog layout.
        assertEquals("图片模糊", ((TextView) dialog.findViewById(R.id.txt_msg)).getText().toString());
        TextView ok = dialog.findViewById(R.id.btn_pos);
        assertEquals("确定", ok.getText().toString());
        assertEquals(android.view.View.VISIBLE, ok.getVisibility());
    }
}
