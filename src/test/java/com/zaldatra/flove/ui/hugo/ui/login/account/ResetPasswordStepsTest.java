/*
 * Checks the two steps of the older reset-password flow against a stubbed server. The first test
 * requests a reset code and checks the posted number and the extras of the code-entry screen that
 * opens. The second test opens that code-entry screen in mode 1, fills in a code and checks that
 * the login request carries it and that the main screen opens. Both tests wait for the started
 * activity before asserting, because the request and the navigation finish after the UI action.
 */
package com.zaldatra.flove.ui.hugo.ui.login.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.zaldatra.flove.R;
import com.zaldatra.flove.hugo.ui.main.MainActivity;
import com.zaldatra.flove.ui.ApiScreenTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The older code steps: asking for a reset code opens the code entry for that number, and a code
 * typed in login mode signs in and opens the main screen.
 */
@RunWith(RobolectricTestRunner.class)
public class ResetPasswordStepsTest extends ApiScreenTest {

    @Test
    public void resetCodeIsSentAndOpensTheCodeEntry() throws Exception {
        // The reset endpoint answers with a JSON null body, so the flow moves on without reading
        // any payload.
        answer("api/app/sms/reset.POST", "null");
        FindPasswordActivity page = Robolectric.buildActivity(FindPasswordActivity.class).setup().get();
        ((TextView) page.findViewById(R.id.mobile_edit)).setText("13800138000");
        page.findViewById(R.id.next_btn).performClick();
        // peekNextStartedActivity leaves the intent queued, so getNextStartedActivity below still
        // returns it.
        await(() -> shadowOf(page).peekNextStartedActivity() != null);

        // The phone number is sent form-encoded, not as JSON, so the whole body is compared
        // exactly.
        assertEquals("mobile=13800138000", server.requests().get(0).body);
        Intent next = shadowOf(page).getNextStartedActivity();
        assertEquals(VerifyCodeInputActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("13800138000", next.getStringExtra(VerifyCodeInputActivity.KEY_MOBILE));
        // Mode 2 is what the reset screen hands to code entry; the second test opens the same
        // screen with mode 1 instead.
        assertEquals(2, next.getIntExtra(VerifyCodeInputActivity.KEY_UIMODEL, 0));
    }

    @Test
    public void codeLoginOpensTheMainScreen() throws Exception {
        // The login reply includes an id, a token and a nested wyy_user so the screen has a
        // complete user to store before it moves on.
        answer("api/app/login.POST", "{\"id\":7,\"access_token\":\"t7\",\"has_password\":\"1\",\"wyy_user\":{\"accid\":\"u7\",\"token\":\"k7\"}}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VerifyCodeInputActivity.class)
                .putExtra(VerifyCodeInputActivity.KEY_MOBILE, "13800138000").putExtra(VerifyCodeInputActivity.KEY_UIMODEL, 1);
        VerifyCodeInputActivity page = Robolectric.buildActivity(VerifyCodeInputActivity.class, intent).setup().get();
        ViewGroup codeView = page.findViewById(R.id.verify_code_view);
        // Every EditText child of the code view gets the full code and other children are skipped;
        // no button is pressed, so typing alone must start the login.
        for (int i = 0; i < codeView.getChildCount(); i++) {
            if (codeView.getChildAt(i) instanceof EditText) {
                ((EditText) codeView.getChildAt(i)).setText("123456");
            }
        }
        await(() -> shadowOf(page).peekNextStartedActivity() != null);

        // This body is JSON, unlike the form body of the reset request, so only the code field is
        // matched.
        assertTrue(server.requests().get(0).body.contains("\"code\":\"123456\""));
        assertEquals(MainActivity.class.getName(), shadowOf(page).getNextStartedActivity().getComponent().getClassName());
    }
}
