package com.zaldatra.flove.ui.message.room;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import org.robolectric.RuntimeEnvironment;

import com.zaldatra.flove.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ChatActivityTest {

    @Test
    public void inputBarSwapsAddButtonForSendWhileTextIsTyped() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChatActivity.class)
                .putExtra(ChatActivity.KEY_ID, 7);
        ChatActivity activity = Robolectric.buildActivity(ChatActivity.class, intent).setup().get();
        View send = activity.findViewById(R.id.send_tv);
        View add = activity.findViewById(R.id.add_view_iv);
        EditText input = activity.findViewById(R.id.input_edit);

        assertEquals(View.GONE, send.getVisibility());
        assertEquals(View.VISIBLE, add.getVisibility());

        input.setText("hello");
        assertEquals(View.VISIBLE, send.getVisibility());
        assertEquals(View.GONE, add.getVisibility());

        input.setText("");
        assertEquals(View.GONE, send.getVisibility());
        assertEquals(View.VISIBLE, add.getVisibility());
    }
}
