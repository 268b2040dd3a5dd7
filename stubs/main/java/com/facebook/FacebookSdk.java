/*
 * Stand-in for the Facebook SDK (a sign-in service that can't be reached here): only the debug
 * switch that the app sets.
 */
package com.facebook;

public final class FacebookSdk {
    private static boolean debugEnabled;

    private FacebookSdk() {
    }

    public static void setIsDebugEnabled(boolean enabled) {
        debugEnabled = enabled;
    }

    public static boolean isDebugEnabled() {
        return debugEnabled;
    }
}
