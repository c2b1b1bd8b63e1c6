package ren.yale.android.cachewebviewlib.config;

import java.util.ArrayList;

// stand-in
public class CacheExtensionConfig extends ArrayList<String> {
    public void addExtension(String extension) {
        add(extension);
    }
}
