// Stand-in for NCalendar (com.necer; not served by any registry): only the members this app calls, on Android's
// own views.
package com.necer.enumeration;

/** Why the calendar's month changed. */
public enum DateChangeBehavior {
    INITIALIZE, PAGE, API
}
