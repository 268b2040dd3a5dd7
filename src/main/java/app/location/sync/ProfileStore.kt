package app.location.sync

import android.content.Context
import android.content.SharedPreferences
import androidx.core.content.edit
import com.dalratix.sccu.enum_.CcuType
import com.google.gson.Gson
import com.tortafen.yamaha.emnu.NaviVersionEnum
import com.tortafen.yamaha.model.MotoInfo
import com.tortafen.yamaha.model.ProfileResponse

/**
 * The signed-in account and its selected car, kept in the "profile" preferences file.
 *
 * Stored values and the names they are read under:
 * - access token ("accessToken"): getToken, readAccessToken, loginToken, readProfileToken,
 *   getAccount, getAccountId, getUserId, loadProfileId, getMemberToken, readMemberToken,
 *   getCurrentProfileId, getCcuid. Every server request sends it as "access_token", and group
 *   members are known by it.
 * - profile (Gson JSON of the ProfileResponse, "profileResponse"): readProfile, loadProfile;
 *   getHardwareId reads the member account out of it.
 * - selected car, written by the car selection dialog: plate ("carPlate"): selectedCarName,
 *   userId, getMemberId, getSerialNumber, getDisplayTitle; navigation serial number
 *   ("naviSerialNumber"): sessionKey, getImei, getLoginStatus; SCCU version ("sccuVersion"):
 *   ccuType and its by-ordinal kinds; navigation version ("naviVersion", TBT or MAP):
 *   getProfileType, accountState.
 * - group id ("groupId"): saveGroupId, setGroupId.
 */
object ProfileStore {

    private const val KEY_ACCESS_TOKEN = "accessToken"
    private const val KEY_PROFILE = "profileResponse"
    private const val KEY_CAR_PLATE = "carPlate"
    private const val KEY_NAVI_SERIAL_NUMBER = "naviSerialNumber"
    private const val KEY_SCCU_VERSION = "sccuVersion"
    private const val KEY_NAVI_VERSION = "naviVersion"
    private const val KEY_GROUP_ID = "groupId"

    /** Navigation kind of the selected car: Moto guides turn by turn, Car on the map. */
    enum class ProfileType { Moto, Car }

    /** The CCU kind of [ccuType] as a vehicle group (same ordinal). */
    enum class VehicleGroup { TWO_WHEELER, THREE_WHEELER }

    /** The CCU kind of [ccuType] as a device type (same ordinal). */
    enum class DeviceType { NMAX, YAEC }

    /** The CCU kind of [ccuType] as a pairing environment (same ordinal). */
    enum class PairingEnvironment { TEST, UAT }

    fun getPrefs(context: Context): SharedPreferences =
        context.getSharedPreferences("profile", Context.MODE_PRIVATE)

    // region access token

    fun saveAccessToken(context: Context, token: String) {
        getPrefs(context).edit { putString(KEY_ACCESS_TOKEN, token) }
    }

    fun getToken(context: Context): String? = getPrefs(context).getString(KEY_ACCESS_TOKEN, null)

    fun readAccessToken(context: Context): String? = getToken(context)

    fun loginToken(context: Context): String? = getToken(context)

    fun readProfileToken(context: Context): String? = getToken(context)

    fun getAccount(context: Context): String? = getToken(context)

    fun getAccountId(context: Context): String? = getToken(context)

    fun getUserId(context: Context): String? = getToken(context)

    fun loadProfileId(context: Context): String? = getToken(context)

    fun getMemberToken(context: Context): String? = getToken(context)

    fun readMemberToken(context: Context): String? = getToken(context)

    fun getCurrentProfileId(context: Context): String? = getToken(context)

    fun getCcuid(context: Context): String? = getToken(context)

    // endregion

    // region profile

    fun saveProfile(context: Context, profile: ProfileResponse) {
        getPrefs(context).edit { putString(KEY_PROFILE, Gson().toJson(profile)) }
    }

    fun readProfile(context: Context): ProfileResponse? =
        getPrefs(context).getString(KEY_PROFILE, null)
            ?.let { Gson().fromJson(it, ProfileResponse::class.java) }

    fun loadProfile(context: Context): ProfileResponse? = readProfile(context)

    fun getHardwareId(context: Context): String? =
        readProfile(context)?.results?.memberInfo?.account

    // endregion

    // region selected car

    /**
     * Stores the picked car, or forgets the previous pick when [car] is null.
     */
    fun saveSelectedCar(context: Context, car: MotoInfo?) {
        getPrefs(context).edit {
            if (car == null) {
                remove(KEY_CAR_PLATE)
                remove(KEY_NAVI_SERIAL_NUMBER)
                remove(KEY_SCCU_VERSION)
                remove(KEY_NAVI_VERSION)
            } else {
                putString(KEY_CAR_PLATE, car.plate)
                putString(KEY_NAVI_SERIAL_NUMBER, car.naviSerialNumber)
                putString(KEY_SCCU_VERSION, car.sccuVersion)
                putString(KEY_NAVI_VERSION, car.naviVersion)
            }
        }
    }

    fun selectedCarName(context: Context): String? = getPrefs(context).getString(KEY_CAR_PLATE, null)

    fun userId(context: Context): String? = selectedCarName(context)

    fun getMemberId(context: Context): String? = selectedCarName(context)

    fun getSerialNumber(context: Context): String? = selectedCarName(context)

    fun getDisplayTitle(context: Context): String? = selectedCarName(context)

    fun sessionKey(context: Context): String? =
        getPrefs(context).getString(KEY_NAVI_SERIAL_NUMBER, null)

    fun getImei(context: Context): String? = sessionKey(context)

    fun getLoginStatus(context: Context): String? = sessionKey(context)

    /**
     * The CCU generation named in the car's SCCU version ("V10", "V15"); V10 when none is stored.
     */
    fun ccuType(context: Context): CcuType {
        val version = getPrefs(context).getString(KEY_SCCU_VERSION, null).orEmpty().uppercase()
        return CcuType.values().lastOrNull { version.contains(it.name) } ?: CcuType.V10
    }

    fun getMapCode(context: Context): CcuType = ccuType(context)

    fun getBrand(context: Context): CcuType = ccuType(context)

    fun getServerType(context: Context): CcuType = ccuType(context)

    fun getSubscriptionType(context: Context): CcuType = ccuType(context)

    fun getSettingSpeed(context: Context): CcuType = ccuType(context)

    fun deviceType(context: Context): DeviceType = DeviceType.values()[ccuType(context).ordinal]

    fun getVehicleType(context: Context): VehicleGroup =
        VehicleGroup.values()[ccuType(context).ordinal]

    fun getEnvironment(context: Context): PairingEnvironment =
        PairingEnvironment.values()[ccuType(context).ordinal]

    /**
     * Car for a car whose navigation version is MAP, otherwise Moto (TBT).
     */
    fun getProfileType(context: Context): ProfileType =
        if (getPrefs(context).getString(KEY_NAVI_VERSION, null) == NaviVersionEnum.MAP.name) {
            ProfileType.Car
        } else {
            ProfileType.Moto
        }

    fun accountState(context: Context): ProfileType = getProfileType(context)

    // endregion

    // region group

    fun saveGroupId(context: Context, groupId: String) {
        getPrefs(context).edit { putString(KEY_GROUP_ID, groupId) }
    }

    fun setGroupId(context: Context, groupId: String) = saveGroupId(context, groupId)

    // endregion

    /**
     * Forgets the token, profile, selected car and group id.
     */
    fun clear(context: Context) {
        getPrefs(context).edit {
            remove(KEY_ACCESS_TOKEN)
            remove(KEY_PROFILE)
            remove(KEY_GROUP_ID)
        }
        saveSelectedCar(context, null)
    }

    fun reset(context: Context) = clear(context)
}
