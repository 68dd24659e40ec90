package com.ixlavik;

public final class BuildConfig {
  public static final boolean DEBUG = false;
}
