package com.pritario.h5game.activity;

import android.app.Activity;
import android.os.Bundle;

import com.pritario.h5game.BuildConfig;
import com.pritario.h5game.common.EventParam;
import com.tencent.smtt.sdk.WebView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.util.Collections;

public class PayActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WebView webView = new WebView(this);
        webView.getSettings().setJavaScriptEnabled(true);
        setContentView(webView);
        webView.loadUrl(getIntent().getStringExtra("url"), Collections.singletonMap("Referer", BuildConfig.UrlHeadersReferer));
        EventBus.getDefault().register(this);
    }

    @Subscribe
    public void onEvent(EventParam event) {
        if (event.code == 10001) {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
