/*
 * Reacts to the engine's init result: success turns the engine's default-enabled flag on, while
 * license-related failures turn it off and post true to the license-change source, clearing the
 * stored license for every listed case except the device limit.
 */
package engine.license

import android.app.Application
import com.tortafen.engine.EngineInitCallback
import com.tortafen.engine.EngineService
import com.tortafen.engine.KwEngineCore
import com.tortafen.engine.emnu.InitEnum
import license.LicenseStore

class InitCallbackHandler(private val application: Application) : EngineInitCallback {
    override fun onSuccess(success: Boolean) {
        KwEngineCore.isEnabledByDefault = true
    }

    override fun onFailed(e: InitEnum?) {
        // Null and any status not listed, such as the network problem, fall through to the empty
        // branch and change nothing.
        when (e) {
            InitEnum.BIND_STATE_DEVICE_LIMIT -> {
                EngineService.licenseChangeSource.postValue(true)
                KwEngineCore.isEnabledByDefault = false
            }
            InitEnum.BIND_STATE_WRONG_PACKAGE_NAME,
            InitEnum.BIND_STATE_WRONG_SERIAL_NUMBER,
            InitEnum.BIND_STATE_USED_SERIAL_NUMBER,
            InitEnum.BIND_STATE_LICENSE_EXPIRE,
            InitEnum.BIND_STATE_LOCAL_MAP_VERSION_OUT_OF_EXPECTED,
            InitEnum.BIND_STATE_INVALID_SERIAL_NUMBER,
            InitEnum.BIND_STATE_UNDEFINE_RESPONSE_ERROR -> {
                EngineService.licenseChangeSource.postValue(true)
                KwEngineCore.isEnabledByDefault = false
                LicenseStore.clearStore(application)
            }
            else -> {}
        }
    }
}
