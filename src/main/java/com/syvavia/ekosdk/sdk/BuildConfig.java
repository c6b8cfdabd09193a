package com.syvavia.ekosdk.sdk;

public final class BuildConfig {
  public static final boolean DEBUG = false;

  public static final String LIBRARY_PACKAGE_NAME = "com.syvavia.ekosdk.sdk";

  public static final String BUILD_TYPE = "release";

  public static final int EKO_USER_DATABASE_VERSION = 72200000;

  public static final String GIT_BRANCH = "HEAD";

  public static final String GIT_COMMIT_HASH = "e49956c97d8468e910d88b6df696045f7386ef79";

  public static final String GIT_SHA = "e49956c";

  public static final long VERSION_CODE = 72200000L;

  public static final String VERSION_NAME = "7.22.0";
}
