/*
 * Parcelable wrapper that turns a raw search-engine result into display fields for a point of
 * interest. Results with db_type 100 count as WGS84 and read their fields straight from the raw
 * result. Other results fetch a richer mix record from SearchEngine and take their name, address,
 * phone and distance from it. Brand results, those with group_count above zero, show their member
 * count in the title.
 */
package com.tortafen.engine.model

import android.location.Location
import android.os.Parcelable

import androidx.annotation.Keep

import com.tortafen.engine.sdk.NetConverter
import com.tortafen.engine.sdk.SearchEngine
import com.tortafen.engine.struct.NDB_RESULT
import com.tortafen.engine.struct.NDB_RESULT_MIX

import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
class Poi(val ndbResult: NDB_RESULT) : Parcelable {

    val angel = ndbResult.angle

    val kwLocationOfX = ndbResult.x

    val kwLocationOfY = ndbResult.y

    /**
     * The lookup is lazy, so it runs only when a field needing the mix record is first read. A
     * null record makes the dependent getters fall back to an empty string, zero or null.
     */
    private val ndbResultMix: NDB_RESULT_MIX? by lazy {
        SearchEngine.getMixByNDBResult(ndbResult)
    }

    fun getDisplayDistance(myLoc: Location): String {
        // WGS84 results measure the distance locally from myLoc; the others use the distance
        // already stored in the mix record.
        return if (isWgs84) {
            getDisplayDistanceByLocation(myLoc)
        } else {
            ndbResultMix?.distance ?: ""
        }
    }

    val roadId: Int
        get() = ndbResult.roadid_and_se

    val kind: String get() {
        return ndbResultMix?.kindName ?: ""
    }

    val kindCode: Int get() {
        return ndbResultMix?.mKindInfo?.kind_code ?: 0
    }

    val address: String? get() {
        return ndbResultMix?.address
    }

    val countOfBrandForDisplay: String
        get() = ndbResult.group_count.toString()

    val brandId: Int get() {
        return ndbResult.group_idx
    }

    val brandCount: Int get() {
        return ndbResult.group_count
    }

    val subBrandName: String get() {
        return ndbResult.name1 + ndbResult.name2
    }

    val subTitleForDisplay: String get() {
        return if (isWgs84)
            ndbResult.admin1 ?: ""
        else ndbResultMix?.address ?: ""
    }

    val phoneNumber: String? get() {
        return ndbResultMix?.telephone
    }

    val isBrand: Boolean
        get() = ndbResult.group_count > 0

    /**
     * WGS84 results keep name1; brands show their count.
     */
    val title: String
        get() {
            SearchEngine.isAddressDBType(ndbResult)
            var title = ndbResult.name1 ?: ""
            // The count is capped in the text: 150 members give "Name(100+)", while 12 give
            // "Name(12)".
            val brandCountString = if (ndbResult.group_count > 100) "100+" else ndbResult.group_count.toString()
            if (!isWgs84) {
                if (isBrand) {
                    title = "$title($brandCountString)"
                } else {
                    // A non-brand, non-WGS84 title comes from the mix record, and if that record
                    // is missing the whole title becomes empty.
                    title = ndbResultMix?.name ?: return ""
                }
            }
            return title
        }

    val isAddressSearchType: Boolean
        get() = ndbResult.db_type == 3
                || ndbResult.db_type == 2

    override fun describeContents(): Int {
        return 0
    }

    private fun getDisplayDistanceByLocation(location: Location): String {
        // Converts engine map coordinates to WGS84 and measures the straight-line metres to the
        // given location. It truncates the result to Int and then formats it through the engine.
        val latLon = NetConverter.PROJ_MaptoWGS84(ndbResult.x, ndbResult.y)
        val distance = latLon.toLocation().distanceTo(location).toInt()
        return SearchEngine.convertEngineDistanceToKwDistance(distance, true, false)
    }

    @get:Keep
    val isWgs84: Boolean
        get() = ndbResult.db_type == ndbCustomDbTypeLatLon

    @Keep
    companion object {

        @Keep
        const val ndbCustomDbTypeLatLon = 100

        @Keep
        const val parcelizeName = "PoiSearchResult"
    }
}
