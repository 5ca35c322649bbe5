/*
 * Checks the consent dialog in three cases: agreeing, refusing twice, and opening the privacy
 * policy link. open shows a TipsDialog on the given activity with a listener that only records
 * "agree" or "disagree" in the caller's list. Each test can then check the calls, the consent flag
 * stored through SPUtils, and whether the dialog is still showing.
 */
package com.zaldatra.flove.hugo.ui.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.TextView;

import com.zaldatra.flove.R;
import com.zaldatra.flove.common_base.network.rxhttp.NetWorkApi;
import com.zaldatra.flove.common_base.util.CommonKeyUtil;
import com.zaldatra.flove.ui.PrivacyActivity;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.utils.SPUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TipsDialogTest {

    private TipsDialog open(Activity activity, List<String> calls) {
        TipsDialog dialog = new TipsDialog(activity);
        dialog.setOnClickListener(new TipsDialog.OnClickListener() {
            @Override public void onAgreeClick() { calls.add("agree"); }
            @Override public void onDisagreeClick() { calls.add("disagree"); }
        });
        dialog.show();
        return dialog;
    }

    /** As the start screen asks for consent: agreeing reports it and records the consent. */
    @Test
    public void agreeRecordsConsent() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        List<String> calls = new ArrayList<>();
        TipsDialog dialog = open(activity, calls);
        dialog.findViewById(R.id.tv_agree).performClick();
        assertEquals(List.of("agree"), calls);
        // Consent is read back from SPUtils under CommonKeyUtil.IS_AGREE_PROTOCOL; the false
        // default makes a missing key fail this check.
        assertTrue(SPUtils.getInstance().getBoolean(CommonKeyUtil.IS_AGREE_PROTOCOL, false));
        assertFalse(dialog.isShowing());
    }

    /** The first "disagree" only warns; the second reports it, and consent stays unrecorded. */
    @Test
    public void disagreeWarnsFirstThenReports() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        List<String> calls = new ArrayList<>();
        TipsDialog dialog = open(activity, calls);
        TextView disagree = dialog.findViewById(R.id.tv_disagree);
        disagree.performClick();
        // The first click only relabels the button and the title. The second click on the same
        // view is the one that reaches onDisagreeClick.
        assertEquals("不同意并退出", disagree.getText().toString());
        assertEquals("隐私协议提示", ((TextView) dialog.findViewById(R.id.tv_title)).getText().toString());
        assertTrue(calls.isEmpty() && dialog.isShowing());

        disagree.performClick();
        assertEquals(List.of("disagree"), calls);
        // With false as the default, this check passes both when nothing was written and when
        // false was written.
        assertFalse(SPUtils.getInstance().getBoolean(CommonKeyUtil.IS_AGREE_PROTOCOL, false));
    }

    /** The privacy policy link opens the agreement page with its address. */
    @Test
    public void privacyLinkOpensAgreementPage() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        TipsDialog dialog = open(activity, new ArrayList<>());
        TextView links = dialog.findViewById(R.id.tv_complete);
        Spanned text = (Spanned) links.getText();
        // The link is found by its visible words, and the span covering the first character of
        // those words is the one clicked.
        int at = text.toString().indexOf("隐私政策");
        // The span's onClick is called directly, because performClick on the TextView does not
        // pick a span by position.
        text.getSpans(at, at + 1, ClickableSpan.class)[0].onClick(links);

        // Robolectric records the intent instead of starting the page, and getNextStartedActivity
        // takes it off that record.
        Intent started = shadowOf(activity.getApplication()).getNextStartedActivity();
        assertEquals(PrivacyActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(NetWorkApi.PRIVACY_POLICY, started.getStringExtra("url"));
        // The page is built from the recorded intent, so the title check runs on the page exactly
        // as the link would open it.
        Activity page = Robolectric.buildActivity(PrivacyActivity.class, started).setup().get();
        assertEquals("隐私政策", ((TextView) page.findViewById(R.id.tv_title)).getText().toString());
    }
}
