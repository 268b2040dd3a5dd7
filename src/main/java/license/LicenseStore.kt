/*
 * Keeps the license in the EncryptedSharedPreferences file "engineEncryptedFile", with keys
 * encrypted by AES256-SIV and values by AES256-GCM under a keystore master key fetched or created
 * when the object first loads. clearStore and loadLicense each create the preferences on first use
 * unless instance was already set, so either may be called first. loadLicense turns the stored
 * JSON into the AccessTokenResponse that TokenValidator decrypts.
 */
package license

import android.annotation.SuppressLint
import android.app.Application
import android.content.SharedPreferences
import androidx.security.crypto.EncryptedSharedPreferences
import androidx.security.crypto.EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV
import androidx.security.crypto.EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM
import androidx.security.crypto.MasterKeys
import androidx.security.crypto.MasterKeys.AES256_GCM_SPEC
import com.google.gson.Gson
import com.tortafen.aes.model.AccessTokenResponse
import util.log.Logger
import java.io.IOException
import java.security.GeneralSecurityException

internal object LicenseStore {

  private lateinit var prefs: SharedPreferences
  private val masterKey = MasterKeys.getOrCreate(AES256_GCM_SPEC)

  /** The encrypted preferences once created, here or by LicenseManager; null before that. */
  var instance: SharedPreferences?
    get() = if (::prefs.isInitialized) prefs else null
    set(value) {
      // A null assignment is ignored, so once set the preferences can be replaced but not reset to
      // null.
      if (value != null) prefs = value
    }

  val masterKeyAlias: String
    get() = masterKey

  @SuppressLint("ApplySharedPref")
  fun clearStore(context: Application) {
    try {
      if (!::prefs.isInitialized) {
        prefs = EncryptedSharedPreferences.create(
            "engineEncryptedFile",
            masterKey,
            context,
            AES256_SIV,
            AES256_GCM
        )
      }
      prefs.edit().clear().apply()
    } catch (e: GeneralSecurityException) {
      e.printStackTrace()
    } catch (e: IOException) {
      e.printStackTrace()
    }
  }

  /**
   * Returns null when no "licenseKey" string is stored, since Gson returns null for null JSON, and
   * also when creating the preferences or parsing throws.
   */
  fun loadLicense(context: Application): AccessTokenResponse? = try {
    if (!::prefs.isInitialized) {
      prefs = EncryptedSharedPreferences.create(
          "engineEncryptedFile",
          masterKey,
          context,
          AES256_SIV,
          AES256_GCM
      )
    }
    val json = prefs.getString("licenseKey", null)
    Gson().fromJson<AccessTokenResponse>(json, AccessTokenResponse::class.java)
  } catch (e: Exception) {
    Logger.log(e)
    null
  }
}
