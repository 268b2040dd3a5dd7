package com.tortafen.engine.wrap;

import androidx.annotation.Keep;

/**
 * A mutable long box: the engine writes its output parameters into value.
 */
@Keep
public class WrapLong {

    public long value = 0L;

    public WrapLong() {
    }

    public WrapLong(long value) {
        this.value = value;
    }
}
