// Stand-in for ImagePicker (com.lzy.imagepicker; not served by any registry): only the members this app calls,
// on Android's own views.
package com.lzy.imagepicker.bean;

import java.io.Serializable;

public class ImageItem implements Serializable {
    public String name;
    public String path;
    public long size;
    public String mimeType;
    public long addTime;
}
