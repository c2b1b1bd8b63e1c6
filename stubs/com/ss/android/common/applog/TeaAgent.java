package com.ss.android.common.applog;

import android.util.Log;

// stand-in
public class TeaAgent {
    public static void init(TeaConfigBuilder config) {
        Log.i("AppLog", config.config);
    }
}
