package com.tortafen.engine;

/**
 * Native methods are resolved by this class and method name, so renaming or moving either breaks
 * the native binding.
 */
public class KwProxyJni {

    // Name of the string property holding the road name at the car position
    public static final int UI_CURRENT_ROAD_NAME = 1;

	// Fire command
    public static native boolean execute(int op);

	// Read property of specified int value
    public static native int getInteger(int name, int what);

	// Read property of specified String value
    public static native String getString(int name, String what);

	// Setter
    public static native void setFloat(int name, float what);
}
