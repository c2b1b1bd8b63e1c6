package com.ss.android.common.lib;

import android.util.Log;

// stand-in
public class EventUtils {
    public static void setRegister(String method, boolean success) {
        Log.i("AppLog", "register " + method + " " + success);
    }

    public static void setLogin(String method, boolean success) {
        Log.i("AppLog", "login " + method + " " + success);
    }

    public static void setPurchase(String type, String goods, String goodsId, int num, String payType, String currency, boolean success, int amount) {
        Log.i("AppLog", String.join(" ", "purchase", type, goods, goodsId, "" + num, payType, currency, "" + success, "" + amount));
    }
}
