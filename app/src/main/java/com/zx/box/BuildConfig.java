package com.zx.box;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;

  public static final String APPLICATION_ID = "com.zx.box_store";

  public static final String BUILD_TYPE = "release";

  public static final String FLAVOR = "qmy_twsj_cut009";

  public static final int VERSION_CODE = 2802016;

  public static final String VERSION_NAME = "2.8.02.016";
}
