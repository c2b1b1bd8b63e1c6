package com.pritario.h5game;

public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
  public static final String APPLICATION_ID = "com.huanhuatiandao.fengmolu";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "hhtd";
  public static final int VERSION_CODE = 1;
  public static final String VERSION_NAME = "1.0";
  // AppLog 应用 ID（占位）
  public static final int AppLogAid = 0;
  public static final String AppLogAppName = "huanhuatiandaofengmo";
  public static final String AppLogChannel = "huanhuatiandaofengmo";
  public static final String Cid = "0";
  public static final int GameId = 57;
  public static final boolean isNeedLoadAssetsRes = false;
  public static final boolean isShowSplashAnim = false;
  public static final String UrlHeadersReferer = "https://www.referer.example/";
  public static final String GameUrl = "https://www.game.example/";
}
