package com.tortafen.engine;

import androidx.annotation.Keep;

import com.tortafen.engine.emnu.InitEnum;

@Keep
public interface EngineInitCallback {

    /**
     * 引擎初始化 Fail Callback
     *
     * @param initEnum initEnum
     */
    void onFailed(InitEnum initEnum);

    /**
     * 引擎初始化 Success Callback
     */
    void onSuccess(boolean isReset);
}
