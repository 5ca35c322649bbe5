// Stand-in for AgentWeb (com.just.agentweb), on Android's WebView (not served by any registry): only the members this app calls.
package com.just.agentweb;

public class WebChromeClient extends android.webkit.WebChromeClient {
}
