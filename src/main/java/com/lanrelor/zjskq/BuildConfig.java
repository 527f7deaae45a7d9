package com.lanrelor.zjskq;

public final class BuildConfig {
    public static final boolean DEBUG = Boolean.parseBoolean("true");
}
