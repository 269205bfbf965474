package com.cloud.tr;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.cloud.tr";
  public static final String BUILD_TYPE = "release";
  public static final String VERSION_NAME = "1.18.4";
  public static final int VERSION_CODE = 155;
}
