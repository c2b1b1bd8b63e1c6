/*
 * Exposes methods to JavaScript running in an X5 WebView; each @JavascriptInterface method can be
 * called from page script. Some methods act directly: they show a toast, report analytics events,
 * open PayActivity with a URL or toggle the web cache. Others only post an EventParam with a
 * numeric code and string arguments on the default EventBus, and whatever subscribes to it does
 * the work. Replies reach the page by loading a javascript: URL into the same WebView, which is
 * why the WebView is kept alongside the Context and a Handler.
 */
package com.pritario.h5game.x5WebView;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.provider.Settings;
import android.webkit.JavascriptInterface;
import android.widget.Toast;

import com.pritario.h5game.activity.PayActivity;
import com.pritario.h5game.common.EventParam;
import com.ss.android.common.lib.EventUtils;
import com.tencent.smtt.sdk.WebView;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

import ren.yale.android.cachewebviewlib.WebViewCacheInterceptorInst;

/**
 * Javascript 接口调用事件
 */

public class BaseJsObject {
    private Context mContext;
    /**
     * Bound to the looper of the thread that builds this object, so posted work runs there instead
     * of on the thread that invokes the script method.
     */
    private Handler mHandler;
    private WebView x5WebView;

    public BaseJsObject(Context context, WebView x5WebView) {

        mContext = context;
        mHandler = new Handler();
        this.x5WebView = x5WebView;
    }

    /**
     * 提示
     */
    @JavascriptInterface
    public void showToast(String msg) {
        Toast.makeText(mContext, msg, Toast.LENGTH_SHORT).show();
    }
    /**
     * 返回 Android ID 与包名
     */
    @JavascriptInterface
    public void getAndroidID() {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                String packageName = mContext.getApplicationContext().getPackageName();
                try {
                    String androidID = Settings.Secure.getString(mContext.getContentResolver(), Settings.Secure.ANDROID_ID);
                    // The page receives two single-quoted arguments, for example
                    // androidIDCallBack('<id>','com.huanhuatiandao.fengmolu').
                    x5WebView.loadUrl("javascript:androidIDCallBack('" + androidID + "','" +  packageName + "')");
                } catch (Throwable t) {
                }
            }
        });
    }

    /**
     * 获取电话信息
     */
    @JavascriptInterface
    public void getTel(String callBackName) {
        // Code 10004 carries the page's callback name as its only argument.
        EventBus.getDefault().post(new EventParam(10004,callBackName));
    }
    /**
     * 注册回传
     */
    @JavascriptInterface
    public void install(String gameAccountId) {
        try{
            // The gameAccountId argument is not used; the event is reported with a fixed account
            // type and success true, and any exception is swallowed so the script call does not
            // fail.
            EventUtils.setRegister("游戏账号",true);
        }catch (Exception e){}
    }
    /**
     * 登陆回传
     */
    @JavascriptInterface
    public void login(String gameAccountId) {
        try{
            EventUtils.setLogin("游戏账号",true);
        }catch (Exception e){}
    }
    /**
     * paymentSuccess回传
     */
    @JavascriptInterface
    public void paymentSuccess(String jsonObject) {
        try {
            JSONObject json = new JSONObject(jsonObject);
            // Missing keys fall back to the opt* defaults, such as 0 for num and amount and false
            // for success; malformed JSON throws and the report is skipped.
            EventUtils.setPurchase(json.optString("type"),json.optString("goods"),json.optString("goodsid"),json.optInt("num"),json.optString("paytype"),json.optString("currency"),json.optBoolean("success"),json.optInt("amount"));
        }catch (Exception e){}

    }
    /**
     * 支付宝支付
     */
    @JavascriptInterface
    public void aliPay(String url) {
        Intent intent = new Intent(mContext, PayActivity.class);
        intent.putExtra("url",url);
        mContext.startActivity(intent);
    }
    /**
     * 打开支付页面
     */
    @JavascriptInterface
    public void callApp(String url,String closeTime) {
        // Behaves the same as aliPay; closeTime is not passed on to PayActivity.
        Intent intent = new Intent(mContext, PayActivity.class);
        intent.putExtra("url",url);
        mContext.startActivity(intent);

    }
    /**
     * 关闭支付界面
     */
    @JavascriptInterface
    public void closePayPage() {
        EventBus.getDefault().post(new EventParam(10001,null));
    }
    /**
     * 发送短信
     */
    @JavascriptInterface
    public void sendSMS(String uuid, String simOperatorList) {
        EventBus.getDefault().post(new EventParam(10002,uuid,simOperatorList));
    }
    /**
     * 开启关闭H5页面缓存
     */
    @JavascriptInterface
    public void closeWebViewCache(String enabled) {
        // Forcing is switched on only for the exact string "true" on API 21 or higher; any other
        // value, or an older device, switches it off.
        if (enabled.equals("true") && Build.VERSION.SDK_INT >= 21) {
            WebViewCacheInterceptorInst.getInstance().enableForce(true);
        } else {
            WebViewCacheInterceptorInst.getInstance().enableForce(false);
        }
    }
    /**
     * 截屏
     */
    @JavascriptInterface
    public void captureScreen(String methodName, String url) {
        // Code 10003 carries the method name and URL, in that order, for the subscriber that
        // performs the capture.
        EventBus.getDefault().post(new EventParam(10003,methodName,url));
    }
}
