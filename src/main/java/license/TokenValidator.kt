/*
 * Both checker methods load the stored response through LicenseStore and pass it to decodeToken.
 * decodeToken derives an AES key from the app secret, decrypts the Base64 access token with
 * AES-CBC using the response IV, and parses the plain text as a DecodeToken. isLicenseValid
 * compares its expires field with the clock, and getExpiryDate formats mapExpires as a yyyyMMdd
 * number. A missing piece or a failed decryption yields false or 0.
 */
package license

import android.app.Application
import android.util.Base64
import com.google.gson.Gson
import com.tortafen.aes.model.AccessTokenResponse
import com.tortafen.aes.model.DecodeToken
import util.ByteUtils
import java.nio.charset.Charset
import java.security.GeneralSecurityException
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

internal object TokenValidator {

  object LicenseChecker {
    fun isLicenseValid(context: Application, appBase64SecretKey: String): Boolean {
      val res = LicenseStore.loadLicense(context) ?: return false
      // False when decoding fails or expires is absent; the millisecond clock is divided by 1000
      // to match the seconds in expires.
      return decodeToken(res, appBase64SecretKey)?.let { token ->
        token.expires?.let { expire ->
          System.currentTimeMillis() / 1000 < expire
        } ?: false
      } ?: false
    }

    fun getExpiryDate(context: Application, appBase64SecretKey: String): Long {
      val res = LicenseStore.loadLicense(context) ?: return 0
      val token = decodeToken(res, appBase64SecretKey) ?: return 0
      val expireTimestamp = token.mapExpires ?: return 0
      // Seconds are scaled to milliseconds for Date, and the calendar day follows the default time
      // zone; year, month and day become one eight-digit number.
      return try {
        SimpleDateFormat("yyyyMMdd", Locale.TAIWAN)
            .format(Date(expireTimestamp * 1000))
            .toLong()
      } catch (nfe: NumberFormatException) {
        0
      }
    }

    fun decodeToken(res: AccessTokenResponse?, appBase64SecretKey: String): DecodeToken? {
      // A null response, IV or access token gives null before any key is derived.
      if (res?.iv == null || res.accessToken == null) return null

      // The secret string's own bytes in the platform charset are hashed, not its Base64-decoded
      // bytes.
      val byteArray = appBase64SecretKey.toByteArray(Charset.defaultCharset())
      val digest = try {
        MessageDigest.getInstance("SHA-256").run {
          update(byteArray)
          digest()
        }
      } catch (e: NoSuchAlgorithmException) {
        e.printStackTrace()
        null
      }

      // The AES key is built from the hex digits of the secret's SHA-256 digest mixed bit by bit with hashKey.
      return digest!!
          .fold(StringBuilder()) { sb: StringBuilder, b: Byte ->
            val hex = Integer.toHexString(0xFF and b.toInt())
            // Pads single-digit hex so each byte gives two digits: byte 5 gives "05", and byte -1
            // masked to 255 gives "ff".
            if (hex.length == 1) {
              sb.append("0")
            }
            sb.append(hex)
          }
          ?.toString()
          ?.uppercase(Locale.getDefault())
          ?.map { it.toString().toInt(16) }
          ?.toIntArray()
          ?.let { ByteUtils.intArrayToByte(it, 0) }
          ?.toCharArray()
          ?.let { arr ->
            val hashed = ByteUtils.intArrayToByte(hashKey, 1).toCharArray()
            // Gives '0' when both characters are '1' or neither is, so positions combine as
            // exclusive or; the result is then cut into 8-character groups, each parsed as a
            // base-2 byte, so "00000101" becomes 5.
            arr.mapIndexed { i, char ->
              if (char == '1' == (hashed[i] == '1')) '0' else '1'
            }.joinToString("")
          }
          ?.let { str ->
            ByteArray(str.length / 8) { i ->
              str.substring(i * 8, (i + 1) * 8).toInt(2).toByte()
            }
          }
          ?.let { secretKey ->
            val iv = Base64.decode(res.iv!!.toByteArray(), Base64.NO_WRAP)
            val decodeToken = Base64.decode(res.accessToken!!.toByteArray(), Base64.NO_WRAP)
            try {
              val ivParameterSpec = IvParameterSpec(iv)
              val secretKeySpec = SecretKeySpec(secretKey, "AES")
              // A wrong key length fails in init and a wrong key or IV typically fails the padding
              // check in doFinal; both are GeneralSecurityExceptions, so the result becomes null.
              val cipher = Cipher.getInstance("AES/CBC/PKCS7Padding")
              cipher.init(Cipher.DECRYPT_MODE, secretKeySpec, ivParameterSpec)
              cipher.doFinal(decodeToken)
            } catch (e: GeneralSecurityException) {
              e.printStackTrace()
              null
            }?.let { decodeBytes ->
              String(
                  decodeBytes
              )
            }?.let { decodeString ->
              Gson().fromJson(decodeString, DecodeToken::class.java)
            }
          }
    }
  }

  /**
   * Mask combined with the digest bits in decodeToken; it goes through ByteUtils with a second
   * argument of 1, where the digest uses 0.
   */
  private val hashKey = intArrayOf(
      0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00,
      0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00,
      0x00, 0x00
  )
}
