package com.mitara.vidzstoreupdate;

public final class BuildConfig {
  public static final boolean DEBUG = false;
}
