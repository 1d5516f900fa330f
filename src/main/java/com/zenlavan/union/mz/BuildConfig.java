package com.zenlavan.union.mz;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}
