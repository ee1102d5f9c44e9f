package com.solvemex.oaodza;

/**
 * 构建配置
 */
public final class BuildConfig {
    public static final boolean DEBUG = Boolean.parseBoolean("true");
}
