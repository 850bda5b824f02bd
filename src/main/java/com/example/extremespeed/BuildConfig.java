package com.example.extremespeed;

public final class BuildConfig {
  public static final boolean DEBUG = false;

  public static final String APPLICATION_ID = "com.example.extremespeed";

  public static final String BUILD_TYPE = "release";

  public static final int MIN_SDK_VERSION = 24;

  public static final int VERSION_CODE = 1;

  public static final String VERSION_NAME = "1.3";
}
