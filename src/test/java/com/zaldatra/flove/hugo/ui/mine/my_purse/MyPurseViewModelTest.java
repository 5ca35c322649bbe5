/*
 * Drives MyPurseViewModel directly, without an activity, to check the order of its withdrawal
 * checks and the format of its tip and amount texts. One helper builds a model for a logged-in
 * user with a given real-name status, a balance of 500 and a minimum of 100. Another sets an
 * amount, runs the withdraw command and drains the main looper, so values posted to the event
 * LiveData are set before the asserts read them.
 */
package com.zaldatra.flove.hugo.ui.mine.my_purse;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.robolectric.RuntimeEnvironment;

import com.google.gson.Gson;
import com.zaldatra.flove.common_base.common.UserManager;
import com.zaldatra.flove.common_base.network.result.bean.UserInfoBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MyPurseViewModelTest {

    private static MyPurseViewModel purse(String alipay, int realApproved) {
        // The user is set globally through UserManager before the model is built, so each call
        // replaces the user any earlier model saw. Status 1 passes the real-name check in these
        // tests and 2 does not.
        UserManager.get().setUserInfo(new Gson().fromJson("{\"id\":3,\"is_real_approved\":" + realApproved + "}", UserInfoBean.class));
        MyPurseViewModel vm = new MyPurseViewModel(RuntimeEnvironment.getApplication());
        vm.alipayAccount.set(alipay);
        vm.canRemainAmount.set(500);
        vm.minimumAmout.set(100);
        return vm;
    }

    private static void withdraw(MyPurseViewModel vm, String coin) {
        vm.withdrawCoin.set(coin);
        vm.withdrawClick.execute();
        // Without idling the main looper, values posted to the event LiveData would still be
        // queued and the asserts would read null.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A withdrawal asks for confirmation only with a bound account, real-name status, and an amount in range. */
    @Test
    public void withdrawalChecksStopAtTheFirstFailure() {
        // An empty account fails first: neither the real-name prompt nor the confirmation fires,
        // even though status 1 would pass.
        MyPurseViewModel unbound = purse("", 1);
        withdraw(unbound, "200");
        assertNull(unbound.uc.showNoRealName.getValue());
        assertNull(unbound.uc.showConfirmedWithdrawal.getValue());

        MyPurseViewModel notReal = purse("a@b.c", 2);
        withdraw(notReal, "200");
        // The prompt carries the user's own status value, here 2.
        assertEquals(Integer.valueOf(2), notReal.uc.showNoRealName.getValue());
        assertNull(notReal.uc.showConfirmedWithdrawal.getValue());

        MyPurseViewModel vm = purse("a@b.c", 1);
        withdraw(vm, "");
        assertNull(vm.uc.showConfirmedWithdrawal.getValue());
        // The bounds are traced against the helper's minimum of 100 and balance of 500: 99 is
        // below, 501 is above, and 500 equals the balance and is let through, so the upper bound
        // is inclusive.
        withdraw(vm, "99");
        assertNull(vm.uc.showConfirmedWithdrawal.getValue());
        withdraw(vm, "501");
        assertNull(vm.uc.showConfirmedWithdrawal.getValue());
        withdraw(vm, "500");
        assertEquals(Integer.valueOf(500), vm.uc.showConfirmedWithdrawal.getValue());
    }

    /** The tip names the fee as a percentage only when there is one; the amount shows in yuan with two decimals. */
    @Test
    public void tipAndAmountTexts() {
        MyPurseViewModel vm = purse("a@b.c", 1);
        assertEquals("*每周仅可提现一次", vm.tipText(0));
        // 0.125 is shown as 12.5, so the rate is multiplied by 100 and printed without trailing
        // zeros. A rate of 0 drops the fee clause altogether.
        assertEquals("*每周仅可提现一次，手续费12.5%", vm.tipText(0.125));
        vm.rmbRate.set(10);
        // With a rate of 10, 35 coins become 35 / 10 = 3.50, written with two decimals into the
        // app's yuan string.
        assertEquals(String.format(vm.getApplication().getString(com.zaldatra.flove.R.string.exchange_ds_yuan), "3.50"), vm.withdrawRMB("35"));
    }
}
