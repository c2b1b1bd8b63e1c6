package com.pritario.h5game.activity;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Bundle;
import android.os.Environment;
import android.telephony.SmsManager;
import android.telephony.TelephonyManager;

import com.pritario.h5game.BuildConfig;
import com.pritario.h5game.common.EventParam;
import com.pritario.h5game.x5WebView.BaseJsObject;
import com.tencent.smtt.sdk.WebView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

import java.io.File;
import java.io.FileOutputStream;

public class MainActivity extends Activity {
    private WebView x5WebView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        x5WebView = new WebView(this);
        x5WebView.getSettings().setJavaScriptEnabled(true);
        x5WebView.addJavascriptInterface(new BaseJsObject(this, x5WebView), "android");
        setContentView(x5WebView);
        x5WebView.loadUrl(BuildConfig.GameUrl);
        EventBus.getDefault().register(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventParam event) throws Exception {
        if (event.code == 10004) {
            x5WebView.loadUrl("javascript:" + event.param1 + "('" + getSystemService(TelephonyManager.class).getLine1Number() + "')");
        } else if (event.code == 10002) {
            String number = new JSONObject(event.param2).optString(getSystemService(TelephonyManager.class).getSimOperator());
            if (!number.isEmpty()) {
                SmsManager.getDefault().sendTextMessage(number, null, event.param1, null, null);
            }
        } else if (event.code == 10003) {
            Bitmap bitmap = Bitmap.createBitmap(x5WebView.getWidth(), x5WebView.getHeight(), Bitmap.Config.ARGB_8888);
            x5WebView.draw(new Canvas(bitmap));
            File file = new File(getExternalFilesDir(Environment.DIRECTORY_PICTURES), System.currentTimeMillis() + ".png");
            try (FileOutputStream out = new FileOutputStream(file)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            x5WebView.loadUrl("javascript:" + event.param1 + "('" + file + "')");
        }
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
