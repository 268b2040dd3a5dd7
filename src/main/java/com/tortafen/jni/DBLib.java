package com.tortafen.jni;

import androidx.annotation.Keep;
import androidx.annotation.Nullable;

/**
 * The map database's native helpers. Resolved by class and method name, like KwEngineJni; the
 * engine library is loaded by KwEngineJni.
 */
@Keep
public class DBLib {

    /**
     * The version of the map data in the given MAP folder (path ends with "/"), as digits, or
     * null / empty when it cannot be read.
     */
    @Nullable
    public static native String GetMapVersion(String mapPath);
}
