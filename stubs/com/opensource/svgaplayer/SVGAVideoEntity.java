// Stand-in for SVGAPlayer (com.opensource.svgaplayer), on Android's ImageView (not served by any registry): only the members this app calls.
package com.opensource.svgaplayer;

public class SVGAVideoEntity {
}
