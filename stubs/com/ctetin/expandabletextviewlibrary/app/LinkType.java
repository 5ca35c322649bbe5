// Stand-in for ExpandableTextView (com.ctetin.expandabletextviewlibrary; not served by any registry): only the
// members this app calls.
package com.ctetin.expandabletextviewlibrary.app;

/** What a tapped link was: a web address, or a "#topic" of the text. */
public enum LinkType {
    LINK_TYPE, SELF
}
