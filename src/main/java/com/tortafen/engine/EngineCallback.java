package com.tortafen.engine;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

/**
 * Engine Callback
 */
@Keep
public interface EngineCallback {

    void onAudioPlayByteArray(byte[] audioByteArray);

    void onAudioTextPlay(@NonNull String audioText, int speed);

    void onAudioPlay(String audioText);

    void onMessageCallback(int msg);

    void onRequestMultiRouteWebResult();

    /**
     * 路徑搜尋完成Callback,呼叫真實走訪功能的AP須default return true<br>
     * 呼叫內建走訪功能DEMO的AP須default return false<br>
     * 若使用內建走訪功能DEMO,自行實作onRouteSearchFinished return false
     *
     * @return boolean
     *         return true : 表示應用程式將立即執行模擬走訪功能<br>
     *         return false : 表示應用程式將執行內建模擬走訪功能<br>
     *         (也代表KW Engine是do search the best route)
     */
    boolean onRouteSearchFinished();
}
