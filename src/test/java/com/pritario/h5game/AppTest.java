package com.pritario.h5game;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.*;
import android.provider.Settings.Secure;
import android.telephony.*;

import com.pritario.h5game.activity.*;
import com.pritario.h5game.x5WebView.BaseJsObject;
import com.tencent.smtt.sdk.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;

import java.io.File;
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
        assertTrue(QbSdk.getIsInitX5Environment() && (boolean) QbSdk.getSettings().get("use_speedy_classloader"));
        assertEquals(BuildConfig.GameUrl, view.getLastLoadedUrl());
        bridge.install("u");
        bridge.login("u");
        bridge.paymentSuccess("{type:t,goods:g,goodsid:i,num:2,paytype:p,currency:c,success:true,amount:6}");
        bridge.paymentSuccess("bad");
        bridge.closeWebViewCache("true");
        bridge.closeWebViewCache("no");
        var logs = "";
        for (var item : ShadowLog.getLogs()) logs += item.tag.matches("AppLog|CacheWebView") ? item.msg + ";" : "";
        assertEquals("init huanhuatiandaofengmo huanhuatiandaofengmo 0;init " + game.getCacheDir() + "/" + game.getPackageName()
                + " 209715200 [json];force false;register 游戏账号 true;login 游戏账号 true;purchase t g i 2 p c true 6;force true;force false;", logs);
    }

    @Test
    public void bridgeAnswersAndPayPage() throws Exception {
        bridge.showToast("hi");
        assertEquals("hi", ShadowToast.getTextOfLatestToast());
        Secure.putString(game.getContentResolver(), Secure.ANDROID_ID, "a1");
        bridge.getAndroidID();
        ShadowLooper.idleMainLooper();
        assertEquals("javascript:androidIDCallBack('a1','" + game.getPackageName() + "')", view.getLastLoadedUrl());
        var phone = shadowOf(game.getSystemService(TelephonyManager.class));
        phone.setReadPhoneStatePermission(true);
        phone.setLine1Number("138");
        bridge.getTel("tel");
        assertEquals("javascript:tel('138')", view.getLastLoadedUrl());
        bridge.captureScreen("shot", "u");
        var shot = new File(game.getExternalFilesDir(Environment.DIRECTORY_PICTURES), view.getLastLoadedUrl().replaceAll(".*/|'\\)", ""));
        assertEquals("javascript:shot('" + shot + "')true", view.getLastLoadedUrl() + shot.isFile());
        phone.setSimOperator("46000");
        bridge.sendSMS("id1", "{'46000':'10086'}");
        bridge.sendSMS("id2", "{'46001':'10010'}");
        var sent = shadowOf(SmsManager.getDefault()).getLastSentTextMessageParams();
        assertEquals("10086 id1", sent.getDestinationAddress() + " " + sent.getText());
        bridge.aliPay("u1");
        var pay = Robolectric.buildActivity(PayActivity.class, shadowOf(game).getNextStartedActivity()).setup().get();
        var page = x5(pay);
        assertEquals("u1{Referer=" + BuildConfig.UrlHeadersReferer + "}", page.getLastLoadedUrl() + page.getLastAdditionalHttpHeaders());
        bridge.closePayPage();
        assertTrue(pay.isFinishing() && !game.isFinishing());
    }
}
