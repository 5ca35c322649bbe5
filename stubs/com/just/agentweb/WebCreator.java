// Stand-in for AgentWeb's WebCreator (com.just.agentweb; see AgentWeb.java): hands out the WebView the page is shown in.
package com.just.agentweb;

import android.webkit.WebView;

public interface WebCreator {
    WebView getWebView();
}
