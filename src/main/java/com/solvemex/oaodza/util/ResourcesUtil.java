/*
 * Looks up a resource id by name and type in the app's own package through the application
 * context, so getDrawable("icon") gives the value of R.drawable.icon.
 */
package com.solvemex.oaodza.util;

import com.solvemex.oaodza.BaseApplication;

/**
 * 由资源名取资源 id；找不到时为 0
 */
public class ResourcesUtil {

    public static int getId(String name) {
        return getIdentifier(name, "id");
    }

    public static int getDrawable(String name) {
        return getIdentifier(name, "drawable");
    }

    public static int getArray(String name) {
        return getIdentifier(name, "array");
    }

    private static int getIdentifier(String name, String type) {
        return BaseApplication.appContext.getResources().getIdentifier(name, type,
                BaseApplication.appContext.getPackageName());
    }
}
