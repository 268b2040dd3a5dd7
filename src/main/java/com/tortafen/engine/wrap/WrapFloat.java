package com.tortafen.engine.wrap;

import androidx.annotation.Keep;

/**
 * A mutable float box: the engine writes its output parameters into value.
 */
@Keep
public class WrapFloat {

    public float value = 0f;

    public WrapFloat() {
    }

    public WrapFloat(float value) {
        this.value = value;
    }
}
