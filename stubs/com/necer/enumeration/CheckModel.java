// Stand-in for NCalendar (com.necer; not served by any registry): only the members this app calls, on Android's
// own views.
package com.necer.enumeration;

public enum CheckModel {
    SINGLE_DEFAULT_UNCHECKED, SINGLE_DEFAULT_CHECKED, MULTIPLE
}
