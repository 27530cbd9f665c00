/*
 * Builds JavaScript calls to the page's omidBridge object and runs them in a web view. a(...)
 * turns a method name and arguments into one guarded expression and hands it to c. When the caller
 * is not on the web view handler's looper, the script is posted to that handler.
 */
package com.iab.omid.library.vungle.internal;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.webkit.WebView;

public final class h {
    public static final h a;

    public static void c(WebView webView, String script) {
        // A null view or empty script does nothing. If evaluateJavascript throws
        // IllegalStateException, the script is loaded as a javascript: URL instead.
        if (webView != null && !TextUtils.isEmpty(script)) {
            try {
                webView.evaluateJavascript(script, null);
            } catch (IllegalStateException e) {
                webView.loadUrl("javascript: ".concat(script));
            }
        }
    }

    public final void a(WebView webView, String methodName, Object... args) {
        if (webView != null) {
            final StringBuilder sb = new StringBuilder(128);
            // The guard makes the script a no-op on pages without omidBridge.
            sb.append("if(window.omidBridge!==undefined){omidBridge").append(".").append(methodName).append("(");
            if (args.length > 0) {
                for (Object obj : args) {
                    if (obj == null) {
                        sb.append("null");
                    } else if (obj instanceof String) {
                        final String objStr = obj.toString();
                        // Strings starting with { are inserted raw as object literals, and other
                        // strings are wrapped in double quotes. Example: a(v, "setState",
                        // "foregrounded", "{}") yields
                        // if(window.omidBridge!==undefined){omidBridge.setState("foregrounded",{})}.
                        if (objStr.startsWith("{")) {
                            sb.append(objStr);
                        } else {
                            sb.append('\"').append(objStr).append('\"');
                        }
                    } else {
                        sb.append(obj);
                    }
                    sb.append(",");
                }
                // Removes the trailing comma; with no arguments this is skipped, so "(" is kept.
                sb.setLength(sb.length() - 1);
            }
            sb.append(")}");

            final String script = sb.toString();
            final Handler handler = webView.getHandler();
            // A view without a handler, or a caller already on its looper, runs the script at
            // once.
            if (handler != null && Looper.myLooper() != handler.getLooper()) {
                handler.post(new Runnable(){
                    public void run() {
                        h.c(webView, script);
                    }
                });
                return;
            }
            h.c(webView, script);
            return;
        }
    }

    static {
        a = new h();
    }

}
