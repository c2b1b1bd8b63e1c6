package ren.yale.android.cachewebviewlib;

import android.content.Context;

import java.io.File;

import ren.yale.android.cachewebviewlib.config.CacheExtensionConfig;

// stand-in
public class WebViewCacheInterceptor {
    public static class Builder {
        String config = "init";

        public Builder(Context context) {}

        public Builder setCachePath(File cachePath) {
            config += " " + cachePath;
            return this;
        }

        public Builder setCacheSize(long cacheSize) {
            config += " " + cacheSize;
            return this;
        }

        public void setCacheExtensionConfig(CacheExtensionConfig extensionConfig) {
            config += " " + extensionConfig;
        }
    }
}
