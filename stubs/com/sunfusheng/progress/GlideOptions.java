// Stand-in for GlideImageView (com.sunfusheng), on Glide (not served by any registry): only the members this app calls.
package com.sunfusheng.progress;

public class GlideOptions {
}
