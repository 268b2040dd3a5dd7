/*
 * Lists the bind states that can end engine setup: license, serial-number, network, package-name,
 * data-path and map-version failures. AppEngineException.InitEngineFailException carries one of
 * them as its statusCode.
 */
package com.tortafen.engine.emnu

import androidx.annotation.Keep

@Keep
enum class InitEnum {
    BIND_STATE_ENGINE_FAIL,
    BIND_STATE_LICENSE_WEB_CHECK_FAIL,
    BIND_STATE_APP_IS_IS_EMPTY,
    BIND_STATE_ENGINE_DATA_PATH_ERROR,
    BIND_STATE_SERIAL_NUMBER_NOT_EXIST,
    BIND_STATE_NETWORK_PROBLEM,
    BIND_STATE_WRONG_SERIAL_NUMBER,
    BIND_STATE_USED_SERIAL_NUMBER,
    BIND_STATE_DEVICE_LIMIT,
    BIND_STATE_INVALID_SERIAL_NUMBER,
    BIND_STATE_WRONG_PACKAGE_NAME,
    BIND_STATE_UNDEFINE_RESPONSE_ERROR,
    BIND_STATE_LOCAL_MAP_VERSION_OUT_OF_EXPECTED,
    BIND_STATE_LICENSE_EXPIRE,
}
