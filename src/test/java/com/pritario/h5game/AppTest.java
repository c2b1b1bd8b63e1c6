package com.pritario.h5game;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.*;
import android.telephony.*;

import com.pritario.h5game.activity.*;
import com.pritario.h5game.x5WebView.BaseJsObject;
import com.tencent.smtt.sdk.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;

import java.util.concurrent.FutureTask;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
    MainActivity game = Robolectric.setupActivity(MainActivity.class);
    ShadowWebView view = x5(game);
    BaseJsObject bridge = (BaseJsObject) view.getJavascriptInterface("android");

    static ShadowWebView x5(android.app.Activity activity) {
        var x5 = (WebView) shadowOf(activity).getContentView();
        assertTrue(x5.getSettings().getJavaScriptEnabled());
        return shadowOf((android.webkit.WebView) x5.getView());
    }

    @Test
    public void appStartAndLoggedJobs() throws Exception {
        var started = new FutureTask<>(() -> null);
        AsyncTask.SERIAL_EXECUTOR.execute(started);
        started.get();
        assertEquals(BuildConfig.GameUrl, view.getLastLoadedUrl());
        bridge.install("u");
        bridge.login("u");
        bridge.paymentSuccess("{type:t,goods:g,goodsid:i,num:2,paytype:p,currency:c,success:true,amount:6}");
        bridge.paymentSuccess("bad");
        bridge.closeWebViewCache("true");
        bridge.closeWebViewCache("no");
        var logs = QbSdk.getIsInitX5Environment() + "" + QbSdk.getSettings();
        for (var item : ShadowLog.getLogs()) logs += item.tag.matches("AppLog|CacheWebView") ? item.msg + ";" : "";
        assertEquals("true{use_speedy_classloader=true}init huanhuatiandaofengmo huanhuatiandaofengmo 0;init " + game.getCacheDir() + "/" + game.getPackageName()
                + " 209715200 [json];force false;register 游戏账号 true;login 游戏账号 true;purchase t g i 2 p c true 6;force true;force false;", logs);
    }

    @Test
    public void bridgeAnswersAndPayPage() {
        bridge.showToast("hi");
        assertEquals("hi", ShadowToast.getTextOfLatestToast());
        android.provider.Settings.Secure.putString(game.getContentResolver(), "android_id", "a1");
        bridge.getAndroidID();
        ShadowLooper.idleMainLooper();
        assertEquals("javascript:androidIDCallBack('a1','" + game.getPackageName() + "')", view.getLastLoadedUrl());
        var phone = shadowOf(game.getSystemService(TelephonyManager.class));
        phone.setReadPhoneStatePermission(true);
        phone.setLine1Number("138");
        bridge.getTel("tel");
        assertEquals("javascript:tel('138')", view.getLastLoadedUrl());
        bridge.captureScreen("shot", "u");
        var shot = new java.io.File(game.getExternalFilesDir(Environment.DIRECTORY_PICTURES), view.getLastLoadedUrl().replaceAll(".*/|'\\)", ""));
        assertEquals("javascript:shot('" + shot + "')true", view.getLastLoadedUrl() + shot.isFile());
        phone.setSimOperator("46000");
        bridge.sendSMS("id1", "{'46000':'10086'}");
        bridge.sendSMS("id2", "{'46001':'10010'}");
        var sent = shadowOf(SmsManager.getDefault()).getLastSentTextMessageParams();
        assertEquals("10086:id1", sent.getDestinationAddress() + ":" + sent.getText());
        bridge.aliPay("u1");
        var intent = shadowOf(game).getNextStartedActivity();
        var pay = Robolectric.buildActivity(PayActivity.class, intent).setup().get();
        var page = x5(pay);
        assertEquals(PayActivity.class.getName() + "u1{Referer=" + BuildConfig.UrlHeadersReferer + "}",
                intent.getComponent().getClassName() + page.getLastLoadedUrl() + page.getLastAdditionalHttpHeaders());
        bridge.closePayPage();
        assertTrue(pay.isFinishing() && !game.isFinishing());
    }
}
