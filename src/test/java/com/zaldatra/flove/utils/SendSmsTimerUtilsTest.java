/*
 * Drives the SMS code countdown on Robolectric's paused main looper. A 3000 ms timer with a 1000
 * ms step is started, the looper is advanced by set durations, and the listener records the ticks
 * and the finish.
 */
package com.zaldatra.flove.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Looper;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SendSmsTimerUtilsTest {

    /** The code countdown reports once a second, then finishes and can be started again. */
    @Test
    public void countsDownOncePerIntervalAndFinishes() {
        List<Long> ticks = new ArrayList<>();
        // A one-element array lets the anonymous listener set the flag.
        boolean[] finished = {false};
        SendSmsTimerUtils timer = new SendSmsTimerUtils(3000, 1000);
        timer.setOnCountDownListener(new SendSmsTimerUtils.OnCountDownListener() {
            @Override public void onTick(long seconds) { ticks.add(seconds); }
            @Override public void onFinish() { finished[0] = true; }
        });
        timer.start();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        assertTrue(timer.isItTiming());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        // 3000 / 1000 gives ticks of 3, 2 and 1 seconds, each reported once.
        assertEquals(List.of(3L, 2L, 1L), ticks);
        assertTrue(finished[0]);
        assertFalse(timer.isItTiming());

        ticks.clear();
        timer.start();
        // After a restart, 3 is reported within the first 100 ms, so a finished timer counts from
        // the start again.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals(List.of(3L), ticks);
    }
}
