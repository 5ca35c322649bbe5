/*
 * Checks PromptDialog and the loading dialog kept by DialogManager, each in a Robolectric
 * activity. The prompt tests show a dialog, read its text views, click a button, and check both
 * the listener calls and that the dialog closed. The loading test walks the manager through show,
 * repeated show and hide in that order, because the manager is a singleton whose current dialog
 * carries over from one call to the next.
 */
package com.zaldatra.flove.hugo.ui.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.zaldatra.flove.R;
import com.zaldatra.flove.hugo.util.manager.DialogManager;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PromptDialogTest {

    /**
     * Builds a fresh, fully started activity on each call, so each dialog gets its own window.
     */
    private AppCompatActivity activity() {
        return Robolectric.buildActivity(AppCompatActivity.class).setup().get();
    }

    /** As the black list asks before removing a user: confirm runs the listener, then the dialog closes. */
    @Test
    public void confirmRunsListenerAndCloses() {
        List<String> calls = new ArrayList<>();
        // The non-empty title here is what keeps the title view visible, as checked below.
        PromptDialog dialog = new PromptDialog(activity(), "提示", "是否移除黑名单？");
        dialog.setOnClickListener(new PromptDialog.OnClickListener() {
            @Override public void cancel() { calls.add("cancel"); }
            @Override public void confirm() { calls.add("confirm"); }
        });
        dialog.show();
        assertEquals("是否移除黑名单？", ((TextView) dialog.findViewById(R.id.tv_content)).getText().toString());
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.tv_title).getVisibility());

        dialog.findViewById(R.id.tv_confirm).performClick();
        assertEquals(List.of("confirm"), calls);
        assertFalse(dialog.isShowing());
    }

    /** An empty title hides the title line; the words set (the feed's mobile-data prompt) show; cancel without a listener only closes. */
    @Test
    public void emptyTitleHiddenSetWordsShowAndCancelCloses() {
        PromptDialog dialog = new PromptDialog(activity(), "", "内容");
        dialog.setButtonText("停止播放", "继续播放");
        dialog.show();
        assertEquals(View.GONE, dialog.findViewById(R.id.tv_title).getVisibility());
        assertEquals("停止播放", ((TextView) dialog.findViewById(R.id.tv_cancel)).getText().toString());
        assertEquals("继续播放", ((TextView) dialog.findViewById(R.id.tv_confirm)).getText().toString());
        dialog.findViewById(R.id.tv_cancel).performClick();
        assertFalse(dialog.isShowing());
    }

    /** One loading dialog at a time: a second show while it is up returns it; hide lets a new one show. */
    @Test
    public void loadingDialogShownOnceAtATime() {
        AppCompatActivity activity = activity();
        DialogManager manager = DialogManager.getInstance();
        LoadingDialog first = manager.showLoadingDialog(activity, "加载中");
        // The second call hands back the dialog already showing and keeps its first text, so "其他"
        // is not displayed.
        assertSame(first, manager.showLoadingDialog(activity, "其他"));
        assertEquals("加载中", ((TextView) first.findViewById(R.id.msgtext)).getText().toString());

        manager.hideProgress();
        assertFalse(first.isShowing());
        // The overload without text falls back to the default message checked two lines down.
        LoadingDialog second = manager.showLoadingDialog(activity);
        assertTrue(second != first && second.isShowing());
        assertEquals("请稍后...", ((TextView) second.findViewById(R.id.msgtext)).getText().toString());
        // Hiding again leaves the singleton with no dialog showing before the test ends.
        manager.hideProgress();
    }
}
