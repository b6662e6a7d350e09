/*
 * Stand-in for the B4A runtime, written from the calls of this app's files: a web view.
 */
package anywheresoftware.b4a.objects;

import android.webkit.WebView;

public class WebViewWrapper extends ViewWrapper<WebView> {
    /** Relative links and image sources resolve against the app's assets. */
    public void LoadHtml(String html) {
        getObject().loadDataWithBaseURL("file:///android_asset/", html, "text/html", "UTF-8", null);
    }
}
