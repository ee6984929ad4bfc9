package com.ixnevex.bravolang.englishchinesecdictionary;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.ixnevex.bravolang.englishchinesecdictionary";
  public static final String BUILD_TYPE = "release";
  public static final int VERSION_CODE = 1337;
  public static final String VERSION_NAME = "29.6.0";
}
