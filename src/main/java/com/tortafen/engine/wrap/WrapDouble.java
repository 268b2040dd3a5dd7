package com.tortafen.engine.wrap;

import androidx.annotation.Keep;

/**
 * A mutable double box: the engine writes its output parameters into value.
 */
@Keep
public class WrapDouble {

    public double value = 0.0;

    public WrapDouble() {
    }

    public WrapDouble(double value) {
        this.value = value;
    }
}
