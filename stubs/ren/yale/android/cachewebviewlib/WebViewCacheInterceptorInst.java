package ren.yale.android.cachewebviewlib;

import android.util.Log;

// stand-in
public class WebViewCacheInterceptorInst {
    public static WebViewCacheInterceptorInst getInstance() {
        return new WebViewCacheInterceptorInst();
    }

    public void init(WebViewCacheInterceptor.Builder builder) {
        Log.i("CacheWebView", builder.config);
    }

    public void enableForce(boolean force) {
        Log.i("CacheWebView", "force " + force);
    }
}
