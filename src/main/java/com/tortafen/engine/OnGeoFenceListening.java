package com.tortafen.engine;

import androidx.annotation.Keep;

@Keep
public interface OnGeoFenceListening {

    /**
     * 當地理圍欄的重疊狀態有改變時，須透過此 callback 來通知使用者（重疊／非重疊）。
     *
     * @param isOverlapping true：目前位置在地理圍欄上，or 該位置被地理圍欄標記過</br>
     *                      false：目前位置不在地理圍欄上，這個位置也沒被地理圍欄標記過</br>
     * @param gfType        地理圍欄代號
     */
    void onChange(boolean isOverlapping, int gfType);
}
