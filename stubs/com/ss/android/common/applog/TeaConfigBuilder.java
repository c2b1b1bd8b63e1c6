package com.ss.android.common.applog;

import android.content.Context;

// stand-in
public class TeaConfigBuilder {
    String config = "init";

    public static TeaConfigBuilder create(Context context) {
        return new TeaConfigBuilder();
    }

    public TeaConfigBuilder setAppName(String appName) {
        config += " " + appName;
        return this;
    }

    public TeaConfigBuilder setChannel(String channel) {
        config += " " + channel;
        return this;
    }

    public TeaConfigBuilder setAid(int aid) {
        config += " " + aid;
        return this;
    }

    public TeaConfigBuilder createTeaConfig() {
        return this;
    }
}
