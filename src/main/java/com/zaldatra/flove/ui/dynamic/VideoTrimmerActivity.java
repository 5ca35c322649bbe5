/*
 * Declares an empty class with no fields, methods or behavior.
 */
package com.zaldatra.flove.ui.dynamic;

public class VideoTrimmerActivity {
}
