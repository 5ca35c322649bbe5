package com.zaldatra.flove.common_base.util;

import static org.junit.Assert.assertEquals;

import com.zaldatra.flove.utils.Arith;
import com.zaldatra.flove.utils.DateUtils;

import java.util.Calendar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TimeUtilsTest {

    private static String ago(int field, int amount) {
        Calendar c = Calendar.getInstance();
        c.add(field, amount);
        return TimeUtils.millis2String(c.getTimeInMillis(), "yyyy-MM-dd HH:mm:ss");
    }

    /** Message lists: the clock today, 昨天, the date within the year, the full date before it. */
    @Test
    public void messageTimesByAge() {
        Calendar noon = Calendar.getInstance();
        noon.set(Calendar.HOUR_OF_DAY, 12);
        noon.set(Calendar.MINUTE, 5);
        String today = TimeUtils.millis2String(noon.getTimeInMillis(), "yyyy-MM-dd HH:mm:ss");
        assertEquals("12:05", TimeUtils.messageTimeSpanByNow(today));
        assertEquals("昨天", TimeUtils.messageTimeSpanByNow(ago(Calendar.DAY_OF_YEAR, -1)));
        Calendar lastYear = Calendar.getInstance();
        lastYear.add(Calendar.YEAR, -1);
        lastYear.set(Calendar.MONTH, Calendar.MARCH);
        lastYear.set(Calendar.DAY_OF_MONTH, 9);
        String old = TimeUtils.millis2String(lastYear.getTimeInMillis(), "yyyy-MM-dd HH:mm:ss");
        assertEquals(lastYear.get(Calendar.YEAR) + "-03-09", TimeUtils.messageTimeSpanByNow(old));
    }

    /** The feed counts minutes and hours on the same day. */
    @Test
    public void feedTimesCountMinutesAndHours() {
        assertEquals("刚刚", TimeUtils.dynamicListTimeSpanByNow(ago(Calendar.SECOND, -10)));
        Calendar c = Calendar.getInstance();
        if (c.get(Calendar.HOUR_OF_DAY) >= 3) {
            assertEquals("5分钟前", TimeUtils.dynamicListTimeSpanByNow(ago(Calendar.MINUTE, -5)));
            assertEquals("2小时前", TimeUtils.dynamicListTimeSpanByNow(ago(Calendar.MINUTE, -150)));
        }
    }

    /** Live durations: seconds to mm:ss, with hours once there are any. */
    @Test
    public void durations() {
        assertEquals("01:15", TimeUtils.secToTime(75));
        assertEquals("1:01:15", TimeUtils.secToTime(3675));
    }

    /** Age counts a year only once the birthday has passed this year. */
    @Test
    public void ageTurnsOnTheBirthday() {
        Calendar birth = Calendar.getInstance();
        birth.add(Calendar.YEAR, -30);
        birth.add(Calendar.DAY_OF_YEAR, 1);
        assertEquals(29, DateUtils.getAge(birth.getTime()));
        birth.add(Calendar.DAY_OF_YEAR, -2);
        assertEquals(30, DateUtils.getAge(birth.getTime()));
    }

    /** The wallet divides by its first argument: 35 coins at 10 a yuan are 3.5 yuan. */
    @Test
    public void walletDividesCoinsByRate() {
        assertEquals(3.5, Arith.div(10, 35), 0);
        assertEquals(12.5, Arith.mul("0.125", "100"), 0);
    }
}
