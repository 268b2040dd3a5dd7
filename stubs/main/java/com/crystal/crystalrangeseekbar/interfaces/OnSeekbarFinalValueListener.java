// Stand-in for com.crystal.crystalrangeseekbar.interfaces.OnSeekbarFinalValueListener (crystal range seek bar library,
// not served here): gets the value where the thumb was let go.
package com.crystal.crystalrangeseekbar.interfaces;

public interface OnSeekbarFinalValueListener {
    void finalValue(Number value);
}
