package com.tortafen.engine.wrap;

import androidx.annotation.Keep;

/**
 * A mutable String box: the engine writes its output parameters into value.
 */
@Keep
public class WrapString {

    public String value = "";

    public WrapString() {
    }

    public WrapString(String value) {
        this.value = value;
    }
}
