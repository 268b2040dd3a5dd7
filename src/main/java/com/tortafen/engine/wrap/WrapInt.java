package com.tortafen.engine.wrap;

import androidx.annotation.Keep;

/**
 * A mutable int box: the engine writes its output parameters into value.
 */
@Keep
public class WrapInt {

    public int value = 0;

    public WrapInt() {
    }

    public WrapInt(int value) {
        this.value = value;
    }
}
