package com.android.cbmanager;

public final class BuildConfig {
    public final static boolean DEBUG = Boolean.parseBoolean("true");
}
