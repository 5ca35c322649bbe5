/*
 * Checks two things on the chat screen, opened for chat id 7. The first test checks that the input
 * bar shows the send button only while the input holds text. The second test puts one message of
 * each layout type straight into the screen's adapter and checks that each row shows its text.
 */
package com.zaldatra.flove.ui.message.room;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.robolectric.RuntimeEnvironment;

import com.zaldatra.flove.R;
import com.zaldatra.flove.ui.message.bean.CommentBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class ChatActivityTest {

    @Test
    public void inputBarSwapsAddButtonForSendWhileTextIsTyped() {
        // Both tests open the screen with KEY_ID 7.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChatActivity.class)
                .putExtra(ChatActivity.KEY_ID, 7);
        ChatActivity activity = Robolectric.buildActivity(ChatActivity.class, intent).setup().get();
        View send = activity.findViewById(R.id.send_tv);
        View add = activity.findViewById(R.id.add_view_iv);
        EditText input = activity.findViewById(R.id.input_edit);

        // With an empty input, the add button is shown and send is hidden.
        assertEquals(View.GONE, send.getVisibility());
        assertEquals(View.VISIBLE, add.getVisibility());

        // Setting the text fires the text watcher straight away, so the buttons swap without
        // waiting.
        input.setText("hello");
        assertEquals(View.VISIBLE, send.getVisibility());
        assertEquals(View.GONE, add.getVisibility());

        // Clearing the text swaps the buttons back, so the check follows the current text and not
        // only the first keystroke.
        input.setText("");
        assertEquals(View.GONE, send.getVisibility());
        assertEquals(View.VISIBLE, add.getVisibility());
    }

    /** Left and right message rows show their message's text. */
    @Test
    public void messageRowsShowTheirText() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChatActivity.class)
                .putExtra(ChatActivity.KEY_ID, 7);
        ChatActivity activity = Robolectric.buildActivity(ChatActivity.class, intent).setup().get();
        CommentBean left = new CommentBean();
        // Layout type 1 is the left row and type 2 the right row; both layouts show their text in
        // a view with the same id, ed_comment.
        left.setLayout_type(1);
        left.setComment_text("早上好");
        CommentBean right = new CommentBean();
        right.setLayout_type(2);
        right.setComment_text("你好");
        // The adapter field is reached directly, bypassing any server load. The fixed-size
        // Arrays.asList list is copied into an ArrayList so that the adapter gets a list it can
        // resize.
        activity.mMultiChatAdapter.setList(new ArrayList<>(Arrays.asList(left, right)));
        RecyclerView list = activity.findViewById(R.id.message_recycler);
        // The list is measured and laid out at 1080x1920 so that holders exist for positions 0 and
        // 1 before they are read.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);

        assertEquals("早上好", ((TextView) list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ed_comment)).getText().toString());
        assertEquals("你好", ((TextView) list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.ed_comment)).getText().toString());
    }
}
