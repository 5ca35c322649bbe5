/*
 * Checks the share sheet, a DialogFragment, for a user parsed from JSON with an address and a
 * nested profile id of 42. open attaches each sheet to the activity's fragment manager, runs the
 * main looper until the fragment's dialog exists, and returns its window's root view. The tests
 * then click a row and check the clipboard or the listener calls.
 */
package com.zaldatra.flove.hugo.ui.dialog;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.os.Looper;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.Gson;
import com.zaldatra.flove.R;
import com.zaldatra.flove.common_base.network.result.bean.UserInfoBean;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ShareDialogTest {

    /**
     * Gson fills the bean the way server JSON would: official_path is the address that gets
     * copied, and profile.user_id is the id passed to the listener.
     */
    private final UserInfoBean user = new Gson().fromJson(
            "{\"official_path\":\"https://app.example/u/42\",\"profile\":{\"user_id\":42}}", UserInfoBean.class);

    private View open(AppCompatActivity activity, ShareDialog dialog) {
        dialog.show(activity.getSupportFragmentManager(), "ShareDialog");
        // show only schedules the fragment transaction, so the looper must run before getDialog
        // returns a dialog.
        shadowOf(Looper.getMainLooper()).idle();
        return dialog.getDialog().getWindow().getDecorView();
    }

    /** As the user page shares a profile: copying puts the profile's address on the clipboard. */
    @Test
    public void copyLinkPutsAddressOnClipboard() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        View root = open(activity, new ShareDialog(user));
        root.findViewById(R.id.tv_copy_link).performClick();
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("https://app.example/u/42", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    /** Report and "not interested" hand the user's id to the page. */
    @Test
    public void reportAndIndifferentPassUserId() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        List<String> calls = new ArrayList<>();
        ShareDialog.OnShareClickListener listener = new ShareDialog.OnShareClickListener() {
            @Override public void indifferent(int userId) { calls.add("indifferent " + userId); }
            @Override public void report(int userId) { calls.add("report " + userId); }
        };
        ShareDialog first = new ShareDialog(user);
        first.setOnShareClickListener(listener);
        open(activity, first).findViewById(R.id.tv_report).performClick();
        // A second sheet is opened for the second click. The shared listener records both calls in
        // order, with report first.
        ShareDialog second = new ShareDialog(user);
        second.setOnShareClickListener(listener);
        open(activity, second).findViewById(R.id.tv_indifferent).performClick();
        assertEquals(List.of("report 42", "indifferent 42"), calls);
    }
}
