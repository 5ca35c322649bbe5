// Stand-in for NCalendar (com.necer), drawn on Android's own View (not served by any registry): only the members this app calls.
package com.necer.enumeration;

public enum CheckModel {
}
