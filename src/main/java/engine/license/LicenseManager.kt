/*
 * Checks the app's license with the registration service and falls back to the locally stored
 * license when the request cannot be made. The check throws on any failure, and notifyInitFailure
 * then maps that exception to an InitEnum status for the init callback. A fresh server token is
 * saved to encrypted preferences before expiry is verified. The companion flag deviceLimitReached
 * is shared state: it is set on a device-limit error and reset after any successful server
 * response.
 */
package engine.license

import android.app.Application
import androidx.security.crypto.EncryptedSharedPreferences
import app.network.RetrofitHolder
import com.google.gson.Gson
import com.tortafen.aes.model.AccessTokenRequest
import com.tortafen.aes.model.AccessTokenResponse
import com.tortafen.aes.network.EngineApiService
import com.tortafen.engine.EngineArgument
import com.tortafen.engine.EngineInitCallback
import com.tortafen.engine.emnu.InitEnum
import com.tortafen.engine.exception.MapVersionExpireException
import com.tortafen.util.DeviceUuidFactory
import license.LicenseStore
import license.TokenValidator
import retrofit2.Response
import sdk.error.AuthExpiredException
import sdk.error.SyncErrorCodeStatus
import sdk.error.SyncException
import util.log.Logger
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import java.io.IOException
import java.net.UnknownHostException

class LicenseManager(
    private val application: Application,
    private val engineArgument: EngineArgument,
    private val initCallback: EngineInitCallback
) {
    private val apiService = RetrofitHolder.retrofit.value.create(EngineApiService::class.java)
    private val deviceUuid = DeviceUuidFactory.getUuid(application).toString()

    /**
     * Runs the license check. A failure goes to the init callback through notifyInitFailure; on
     * success onLicensed runs (unless the engine start is bypassed) and then onSuccess. Callbacks
     * to the init callback run on mainDispatcher.
     */
    suspend fun checkLicense(
        onEngineByPass: Boolean,
        mainDispatcher: CoroutineDispatcher,
        onLicensed: (() -> Unit)?
    ) {
        // Any exception from the check, including SyncException and AuthExpiredException, ends the
        // flow here with a failure report and no success call.
        try {
            checkLicense(application, engineArgument)
        } catch (e: Exception) {
            withContext(mainDispatcher) { notifyInitFailure(e) }
            return
        }
        // onLicensed runs on the caller's context, not mainDispatcher, and is skipped when
        // onEngineByPass is true, while success is still reported.
        if (!onEngineByPass) onLicensed?.invoke()
        withContext(mainDispatcher) { initCallback.onSuccess(true) }
    }

    /**
     * 開始檢查授權流程
     */
    suspend fun checkLicense(application: Application, engineArgument: EngineArgument) {
        // A null response means the request threw, for example when offline, and the cached
        // license is then used instead of failing.
        val response = registerDevice()

        if (response != null && !response.isSuccessful) {
            val httpCode = response.code()
            val strErrorBody = response.errorBody()?.string()
            // A null or empty error body leaves result null, so errorCode falls back to -999 and
            // the message to an empty string, which notifyInitFailure reports as an undefined
            // response error.
            val result = Gson().fromJson(strErrorBody, AccessTokenResponse::class.java)
            val errorCode = result?.errorCode?.code ?: -999
            val errorMsg = result?.errorCode?.message ?: ""
            // These five server codes discard the stored license so a later run cannot fall back
            // to it; the exception below is still thrown for them and for every other code.
            when (errorCode) {
                -4105,
                -4001,
                -4201,
                -4202,
                -4203 -> {
                    LicenseStore.clearStore(application)
                }
            }

            val syncErrorCodeStatus = SyncErrorCodeStatus(errorMsg, httpCode, errorCode)
            throw SyncException(
                "授權網路解析失敗=$httpCode,error=$errorCode,message=$errorMsg",
                syncErrorCodeStatus
            )
        }

        val result = if (response != null) response.body() else LicenseStore.loadLicense(application)

        val token = TokenValidator.LicenseChecker.decodeToken(result, engineArgument.appSecretKey)
        // A missing body or cached license, or a token that decodeToken rejects, raises a
        // SyncException with no status, which maps to an undefined response error.
        if (result == null || token == null) {
            throw SyncException("授權為空或者解析授權回傳解析失敗.", null)
        }

        // Only a fresh server response is saved; a license loaded from the store is left as it is.
        if (response != null) {
            /** 重設裝置上限 flag **/
            deviceLimitReached = false

            try {
                val json = Gson().toJson(result)
                // The encrypted preferences are created here if LicenseStore has not opened them
                // yet, and commit writes the license synchronously.
                if (LicenseStore.instance == null) {
                    LicenseStore.instance = EncryptedSharedPreferences.create(
                        "engineEncryptedFile",
                        LicenseStore.masterKeyAlias,
                        application,
                        EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
                        EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM
                    )
                }
                LicenseStore.instance!!.edit()
                    .putString("licenseKey", json)
                    .commit()
            } catch (e: Exception) {
                Logger.log(e)
            }
        }
        // 驗證授權有無過期
        if (!TokenValidator.LicenseChecker.isLicenseValid(
                application,
                engineArgument.appSecretKey
            )
        ) {
            throw AuthExpiredException()
        }
    }

    private suspend fun registerDevice(): Response<AccessTokenResponse>? {
        val tokenRequest = AccessTokenRequest(
            engineArgument.appId,
            application.packageName,
            deviceUuid,
            engineArgument.yamahaVehicleSerialNumber,
            engineArgument.serialNumber,
            0
        )

        // Any exception from the call becomes null, which sends the caller to the cached license
        // rather than to a network failure.
        return try {
            apiService.register(tokenRequest)
        } catch (e: Exception) {
            null
        }
    }

    fun notifyInitFailure(e: Exception) {
        // For example, a SyncException whose status carries -4001 sets deviceLimitReached and
        // yields BIND_STATE_DEVICE_LIMIT, while an exception of no listed type becomes
        // BIND_STATE_LICENSE_WEB_CHECK_FAIL.
        val status: InitEnum? = when (e) {
            is IOException, is UnknownHostException -> InitEnum.BIND_STATE_NETWORK_PROBLEM
            is SyncException -> {
                when (e.status?.errorCodeIdx) {
                    -4105 -> InitEnum.BIND_STATE_WRONG_PACKAGE_NAME
                    -4203 -> InitEnum.BIND_STATE_INVALID_SERIAL_NUMBER
                    -4201 -> InitEnum.BIND_STATE_WRONG_SERIAL_NUMBER
                    -4202 -> InitEnum.BIND_STATE_USED_SERIAL_NUMBER
                    -4001 -> {
                        deviceLimitReached = true
                        InitEnum.BIND_STATE_DEVICE_LIMIT
                    }
                    else -> InitEnum.BIND_STATE_UNDEFINE_RESPONSE_ERROR
                }
            }
            is AuthExpiredException -> InitEnum.BIND_STATE_LICENSE_EXPIRE
            is MapVersionExpireException -> InitEnum.BIND_STATE_LOCAL_MAP_VERSION_OUT_OF_EXPECTED
            else -> InitEnum.BIND_STATE_LICENSE_WEB_CHECK_FAIL
        }
        initCallback.onFailed(status)
    }

    companion object {
        //設備上限標記，初始化失敗時設定
        var deviceLimitReached = false
    }
}
