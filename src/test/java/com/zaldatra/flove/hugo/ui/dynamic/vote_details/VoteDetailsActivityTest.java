/*
 * A Robolectric test walks the vote details screen through MomentsApi, which answers each request
 * path with JSON and records the requests. It opens the screen by vote id, votes for an option,
 * publishes a comment from the dialog that opens, and likes that comment. After each step it
 * checks the screen and the recorded request. The @After method logs the user out and stops the
 * server.
 */
package com.zaldatra.flove.hugo.ui.dynamic.vote_details;

import static com.zaldatra.flove.hugo.ui.dynamic.MomentsApi.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import backend.ApiServer;

import com.google.gson.Gson;
import com.zaldatra.flove.R;
import com.zaldatra.flove.Touch;
import com.zaldatra.flove.common_base.common.UserManager;
import com.zaldatra.flove.common_base.network.result.bean.UserInfoBean;
import com.zaldatra.flove.hugo.ui.dynamic.MomentsApi;
import com.zaldatra.flove.hugo.ui.dynamic.adapter.VoteAdapter;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class VoteDetailsActivityTest {
    @Rule public TemporaryFolder tmp = new TemporaryFolder();
    private MomentsApi api;

    @After
    public void stop() {
        UserManager.get().logout();
        api.server.stop();
    }

    /**
     * Builds the vote's JSON. isVote sets both is_vote and Tea's checked flag. For example,
     * vote(0, "0", "0") gives Tea 0 votes and Coffee 1 vote at rate 1, while vote(1, "1", "0.5")
     * gives each option 1 vote at rate 0.5 after the user's vote.
     */
    private static String vote(int isVote, String teaCount, String teaRate) {
        return "{\"id\":8,\"title\":\"Tea or coffee?\",\"content\":\"Pick one\",\"is_vote\":" + isVote + ",\"momentLikerCount\":0,\"momentCommentCount\":0,"
                + "\"option\":[{\"id\":1,\"vote_id\":8,\"title\":\"Tea\",\"count\":\"" + teaCount + "\",\"rate\":\"" + teaRate + "\",\"checked\":" + isVote + "},"
                + "{\"id\":2,\"vote_id\":8,\"title\":\"Coffee\",\"count\":\"1\",\"rate\":\"" + (isVote == 1 ? "0.5" : "1") + "\",\"checked\":0}]}";
    }

    /**
     * Opened by the vote's id (as a post's vote card opens it), the screen lists the options; a
     * tap votes, the shares replace the options, and the comment left in the dialog (which can't
     * be published empty) is sent to the vote and synced to moments when ticked; a tap on the
     * comment's like count likes it at the server.
     */
    @Test
    public void votesAndLeavesAComment() throws Exception {
        UserManager.get().setUserInfo(new Gson().fromJson("{\"id\":5,\"is_real_approved\":1,\"access_token\":\"t\"}", UserInfoBean.class));
        // Answers the details, likers, comments, option vote and comment post; the like answer is
        // added later.
        api = new MomentsApi(tmp.newFolder()).start()
                .answer("api/app/moment/vote/8", vote(0, "0", "0"))
                .answer("api/app/likers", "[]")
                .answer("api/app/moment/comments", "{\"data\":[]}")
                .answer("api/app/vote/option/1", vote(1, "1", "0.5"))
                .answer("api/app/comment/vote/8", "{\"id\":3,\"comment\":\"Tea!\",\"created_at\":\"2026-12-15 09:00:00\",\"user\":{\"id\":5,\"nickname\":\"Me\"}}");

        android.content.Context app = RuntimeEnvironment.getApplication();
        // Vote id 8 matches the api/app/moment/vote/8 answer.
        android.content.Intent intent = new android.content.Intent(app, VoteDetailsActivity.class).putExtra("vote_id", 8);
        VoteDetailsActivity activity = Robolectric.buildActivity(VoteDetailsActivity.class, intent).setup().get();
        RecyclerView options = activity.findViewById(R.id.rv_vote);
        waitFor(() -> options.getAdapter() != null && options.getAdapter().getItemCount() == 2);
        // The comments of a vote are fetched with type=vote in the query.
        assertTrue(api.last("/api/app/moment/comments").query.contains("type=vote"));
        // The comment list must sit inside the refresh layout.
        assertTrue(MomentsApi.isInside(activity.findViewById(R.id.rv_comment), activity.findViewById(R.id.smartrefreshlayout)));

        // Measure and layout make the RecyclerView create its view holders; without them
        // findViewHolderForAdapterPosition returns null.
        options.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.AT_MOST));
        options.layout(0, 0, 1080, 2000);
        View tea = options.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("Tea", ((TextView) tea.findViewById(R.id.tv_title)).getText().toString());
        tea.performClick();
        // After the vote the list's adapter is replaced by a VoteAdapter that shows the shares.
        waitFor(() -> options.getAdapter() instanceof VoteAdapter);
        assertEquals("POST", api.last("/api/app/vote/option/1").method);

        // The comment dialog is found by its fragment tag.
        DialogFragment dialog = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("voteLeaveCommentsDialog");
        // Runs the pending transaction so the dialog's view exists before requireView.
        shadowOf(Looper.getMainLooper()).idle();
        View form = dialog.requireView();
        // Publishing is disabled while the text is empty.
        assertFalse(form.findViewById(R.id.tv_publish).isEnabled());
        ((EditText) form.findViewById(R.id.ed_content)).setText("Tea!");
        ((CheckBox) form.findViewById(R.id.ch_synchronize)).setChecked(true);
        form.findViewById(R.id.tv_publish).performClick();
        RecyclerView comments = activity.findViewById(R.id.rv_comment);
        waitFor(() -> comments.getAdapter().getItemCount() == 1 && api.last("/api/app/comment/vote/8") != null);
        ApiServer.Request sent = api.last("/api/app/comment/vote/8");
        assertTrue(sent.body, sent.body.contains("\"comment\":\"Tea!\""));
        // The ticked sync box sends sync_to_moment as 1.
        assertTrue(sent.body, sent.body.contains("\"sync_to_moment\":1"));

        // Added mid-test; the server reads answer files when a request arrives.
        api.answer("api/app/like/comment/3", "{\"isLike\":true}");
        // one row counts the empty view too: wait for the comment's own row
        waitFor(() -> comments.findViewHolderForAdapterPosition(0) != null
                && comments.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_like) != null);
        Touch.tap(comments, comments.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_like));
        // The like count shows "1" after the server accepts the like; contentEquals compares it
        // with the CharSequence from getText.
        waitFor(() -> "1".contentEquals(((TextView) comments.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_like)).getText()));
        assertEquals("POST", api.last("/api/app/like/comment/3").method);
    }
}
