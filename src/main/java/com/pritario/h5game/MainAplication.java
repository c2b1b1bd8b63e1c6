/*
 * Sets up the app process at start: the X5 web engine is configured and started on the calling
 * thread, then analytics setup and a web resource cache run in a background task, so onCreate
 * returns without waiting for them. The task reads the analytics name, channel and ID from
 * BuildConfig. It leaves forced caching off, and BaseJsObject.closeWebViewCache can later turn it
 * on from page script.
 */
package com.pritario.h5game;

import android.app.Application;
import android.os.AsyncTask;

import com.ss.android.common.applog.TeaAgent;
import com.ss.android.common.applog.TeaConfigBuilder;
import com.tencent.smtt.sdk.QbSdk;

import java.io.File;
import java.util.HashMap;

import ren.yale.android.cachewebviewlib.WebViewCacheInterceptor;
import ren.yale.android.cachewebviewlib.WebViewCacheInterceptorInst;
import ren.yale.android.cachewebviewlib.config.CacheExtensionConfig;

public class MainAplication extends Application {
    @Override
    public void onCreate() {
        super.onCreate();

        // The speedy class loader setting is handed to QbSdk before initX5Environment runs, so it
        // is already in place when the engine is started.
        HashMap<String, Object> map = new HashMap<>();
        map.put("use_speedy_classloader", true);
        QbSdk.initTbsSettings(map);

//x5内核初始化接口
        QbSdk.initX5Environment(getApplicationContext(), null);


        // A new task is built on each call because an AsyncTask instance can be executed only
        // once.
        InitAsyncTask task = new InitAsyncTask();
        task.execute();
    }

    private class InitAsyncTask extends AsyncTask<String, Integer, String> {
        @Override
        protected String doInBackground(String... params) {
            TeaAgent.init(TeaConfigBuilder.create(MainAplication.this)
                    .setAppName(BuildConfig.AppLogAppName)
                    .setChannel(BuildConfig.AppLogChannel)
                    .setAid(BuildConfig.AppLogAid)
                    .createTeaConfig());

            WebViewCacheInterceptor.Builder builder=new WebViewCacheInterceptor.Builder(MainAplication.this);
            // Cached files go in a folder named after the package inside the app cache directory,
            // capped at 1024 * 1024 * 200 = 209,715,200 bytes (200 MiB).
            builder.setCachePath(new File(getCacheDir(), getPackageName()))
                    .setCacheSize(1024 * 1024 * 200);
            CacheExtensionConfig extensionConfig=new CacheExtensionConfig();
            extensionConfig.addExtension("json");
            builder.setCacheExtensionConfig(extensionConfig);
            WebViewCacheInterceptorInst.getInstance().init(builder);
            // Forced caching starts off here; page script can switch it on later through
            // closeWebViewCache.
            WebViewCacheInterceptorInst.getInstance().enableForce(false);

            // The task's result is never read, so null is returned.
            return null;
        }
    }
}
