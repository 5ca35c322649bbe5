// Stand-in for ImagePicker (com.lzy.imagepicker), on Android's own views (not served by any registry): only the members this app calls.
package com.lzy.imagepicker.ui;

public class ImageGridActivity extends android.app.Activity {
}
