/*
 * Reduces an HTML fragment to its text with three precompiled regular expressions applied in
 * order, so markup never reaches a text view.
 */
package com.zaldatra.flove.utils;

import java.util.regex.Pattern;

public class HtmlUtil {
    /**
     * The lazy [\s\S]*? spans line breaks and stops at the first closing tag, so two script blocks
     * are removed separately with the text between them kept.
     */
    private static final Pattern SCRIPT = Pattern.compile("<script[^>]*?>[\\s\\S]*?</script>", Pattern.CASE_INSENSITIVE);
    private static final Pattern STYLE = Pattern.compile("<style[^>]*?>[\\s\\S]*?</style>", Pattern.CASE_INSENSITIVE);
    private static final Pattern TAG = Pattern.compile("<[^>]+>");

    /** The text of an HTML fragment: scripts, styles and tags removed, trimmed. */
    public static String delHTMLTag(String html) {
        if (html == null) {
            return "";
        }
        // Scripts and styles go before the tag pass, which would otherwise strip only their tags
        // and leave their code as text.
        String text = SCRIPT.matcher(html).replaceAll("");
        text = STYLE.matcher(text).replaceAll("");
        return TAG.matcher(text).replaceAll("").trim();
    }
}
