/*
 * Checks the login state held by the shared UserManager singleton. Each test logs out first, so
 * nothing left by an earlier test in the same process leaks in. It then passes in beans built by
 * user(...) and reads back login, token, id and approval.
 */
package com.zaldatra.flove.common_base.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.zaldatra.flove.common_base.network.result.bean.UserInfoBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class UserManagerTest {

    /**
     * Builds a bean with only an id and an access token; a null token models a profile update that
     * carries no token.
     */
    private static UserInfoBean user(int id, String token) {
        UserInfoBean bean = new UserInfoBean();
        bean.setId(id);
        bean.setAccess_token(token);
        return bean;
    }

    /** Login holds a user with an id; a profile update without a token keeps the login token. */
    @Test
    public void loginKeepsTokenAcrossUpdatesUntilLogout() {
        UserManager.get().logout();
        assertFalse(UserManager.get().isLogin());
        // With no user, the token is the empty string, not null and not a bare "Bearer " prefix.
        assertEquals("", UserManager.get().getLoginToken());

        UserManager.get().setUserInfo(user(7, "abc"));
        // Same id, null token: the assertions below show the stored "abc" survives, and
        // getLoginToken adds the "Bearer " prefix to it.
        UserManager.get().setUserInfo(user(7, null));
        assertTrue(UserManager.get().isLogin());
        assertEquals("Bearer abc", UserManager.get().getLoginToken());
        assertTrue(UserManager.get().isMe(7));
        assertEquals(Integer.valueOf(7), UserManager.get().myUserId());

        UserManager.get().logout();
        assertFalse(UserManager.get().isLogin());
        assertFalse(UserManager.get().isMe(7));
    }

    /** Once approved, a later answer that reports the approval as 0 doesn't take it back. */
    @Test
    public void approvalIsNotWithdrawnByAnUpdate() {
        UserManager.get().logout();
        UserInfoBean approved = user(8, "t");
        approved.setIs_approved(1);
        UserManager.get().setUserInfo(approved);
        // This update leaves is_approved unset, yet isApproved must still be true afterwards.
        UserManager.get().setUserInfo(user(8, "t"));
        assertTrue(UserManager.get().isApproved());
        // Logs out so the approved user doesn't carry into other tests that share the singleton.
        UserManager.get().logout();
    }
}
