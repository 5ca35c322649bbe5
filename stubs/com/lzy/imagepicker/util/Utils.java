// Stand-in for ImagePicker (com.lzy.imagepicker), on Android's own views (not served by any registry): only the members this app calls.
package com.lzy.imagepicker.util;

public class Utils {
}
