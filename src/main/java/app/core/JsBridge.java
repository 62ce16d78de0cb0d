package app.core;

import android.webkit.JavascriptInterface;

import kotlin.jvm.functions.Function1;

// JS bridge — simple @JavascriptInterface wrapper. Calls back when JS sends a message.
public final class JsBridge {

    public final Function1 callback;

    public JsBridge(Function1 cb) {
        this.callback = cb;
    }

    @JavascriptInterface
    public final void postMessage(String message) {
        message.getClass();
        this.callback.invoke(message);
    }
}
