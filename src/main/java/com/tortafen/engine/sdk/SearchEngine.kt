/*
 * Wraps the native map-database search in KwEngineJni. Each lookup resets the query parameters,
 * sets a name, admin, kind or car-position radius, starts a search, and copies engine result items
 * into NDB_RESULT objects. Parameters and results stay inside the engine between calls rather than
 * in a handle, so the search helpers hold the NdbQueryRunner class lock from the first parameter
 * call until the last result is read. The db_type stamped on each result decides how
 * getMixByNDBResult adds admin, kind and POI body details to build an NDB_RESULT_MIX. The
 * Poi-returning entry points wrap those results, and convertEngineDistanceToKwDistance formats
 * engine distances for display.
 */
package com.tortafen.engine.sdk

import android.graphics.Point
import androidx.annotation.Keep
import androidx.annotation.NonNull
import app.util.ext.text.toPlainString
import com.tortafen.engine.KwEngineJni
import com.tortafen.engine.model.KwPosition
import com.tortafen.engine.model.Poi
import com.tortafen.engine.struct.NDB_ADMIN_INFO
import com.tortafen.engine.struct.NDB_KIND_INFO
import com.tortafen.engine.struct.NDB_POI_BODY_INFO
import com.tortafen.engine.struct.NDB_RESULT
import com.tortafen.engine.struct.NDB_RESULT_MIX
import com.tortafen.engine.wrap.WrapString
import java.util.Locale
import kotlin.math.min

@Keep
object SearchEngine {

    private val TAG = "SearchEngine"

    /**
     * Unit suffixes picked by convertEngineDistanceToKwDistance; the CH_ variants are used only
     * when isChineseUnit is true.
     */
    const val UNIT_KM = "km"
    const val CH_UNIT_KM = "公里"

    const val UNIT_M = "m"
    const val CH_UNIT_M = "公尺"

    /**
     * Passed as the admin filter by the address lookups that should not be limited to one city;
     * NDB_Param_AddAdmin receives it unchanged.
     */
    const val NO_CITY_FILTER = -1
    /**
     * Result count for single-address lookups; getPhoneResult asks for ten times this for short
     * queries.
     */
    const val QUERY_COUNT = 1

    /**
     * Third argument that NdbQueryRunner.startSearch passes to NDB_SearchStart.
     */
    @JvmField
    val TOTAL_KEYWORD_DOOR_PLAT_SUB_LIMIT_COUNT = 200
    @JvmField
    val SEARCH_ALL_COUNT = 200
    /**
     * Caps getDbResults both by engine index and by accumulated list size, so a combined address
     * search never returns more than 200 items; it is also the search count for brand and ubcode
     * searches.
     */
    @JvmField
    val TOTAL_SEARCH_COUNT_LIMIT = 200
    /**
     * Upper bound on items read from one result group, whatever groupCount the caller passes.
     */
    @JvmField
    val GROUP_BY_SEARCH_COUNT = 100
    @JvmField
    val TELPHONE_SEARCH_COUNT_LIMIT = 200
    val DONT_REFER_POISITION = -1
    @JvmField
    val MAX_KIND_COUNT = 200
    @JvmField
    val MAX_PARKING_KIND_COUNT = 30
    @JvmField
    val MAX_GAS_STATIONS_KIND_COUNT = 20
    @JvmField
    val MAX_KIND_SUB_LIMIT_COUNT = 1
    @JvmField
    val KIND_SEARCH_LIMIT_DISTANCE_BY_MILE = 20 * 1000

    /**
     * Shared start-and-collect steps for keyword searches. Callers wrap both calls in
     * synchronized(NdbQueryRunner::class.java) so another thread cannot reset the engine's
     * parameters or result set between starting and collecting.
     */
    object NdbQueryRunner {

        /**
         * Reads the engine's current results for searchType and stamps each with dbResType; it
         * must run after startSearch within the same lock hold.
         */
        @JvmStatic
        @Synchronized
        fun collectResults(
            searchType: Int,
            dbResType: Int
        ): ArrayList<NDB_RESULT> {
            val resultList = arrayListOf<NDB_RESULT>()
            getDbResults(resultList, searchType, dbResType)

            // An address search (type 2) also collects the type-3 address results
            if (searchType == 2) {
                // The shared cap means this pass only fills the room left: 150 type-2 items leave
                // space for at most 50 type-3 items.
                getDbResults(
                    resultList,
                    3,
                    3
                )
            }
            return resultList
        }

        /**
         * Reopens the database with argument 0 and clears earlier parameters before setting new
         * ones, so no name, kind or admin filter from a previous query carries into this one.
         */
        @JvmStatic
        fun startSearch(searchText: String, searchCount: Int, cityIndex: Int) {
            KwEngineJni.NDB_Open(0)
            KwEngineJni.NDB_Param_Reset()
            KwEngineJni.NDB_Param_AddAdmin(cityIndex)

            // Keywords are upper-cased with the device locale before matching; the ubcode and
            // phone searches do the same.
            val searchKeyword = searchText.uppercase(Locale.getDefault())
            KwEngineJni.NDB_Param_SetName(searchKeyword, "")
            val gpsNavigationManagerCarPosForSearch = KwEngineJni.SYS_GetCarPos_ForSearch()
            // When the engine reports no car position, the radius step is skipped and only the
            // name and admin parameters are set.
            if (gpsNavigationManagerCarPosForSearch != null) {
                KwEngineJni.NDB_Param_SetRadius(
                    gpsNavigationManagerCarPosForSearch.x,
                    gpsNavigationManagerCarPosForSearch.y,
                    0
                )
            }
            KwEngineJni.NDB_SearchStart(
                0,
                searchCount,
                TOTAL_KEYWORD_DOOR_PLAT_SUB_LIMIT_COUNT
            )
        }
    }

    /**
     * Returns an empty suffix when showUnit is false, so the distance formatter yields a bare
     * number.
     */
    private fun getUnit(showUnit: Boolean, unit: String): String {
        return if (!showUnit)
            ""
        else
            unit
    }

    /**
     * The output has one slot per input in the same order, including null for any db_type that
     * getMixByNDBResult does not handle.
     */
    @JvmStatic
    internal fun converNdbResultListToMixList(ndbResultList: ArrayList<NDB_RESULT>): ArrayList<NDB_RESULT_MIX?> {
        val result = arrayListOf<NDB_RESULT_MIX?>()
        for (ndbResult in ndbResultList) {
            result.add(getMixByNDBResult(ndbResult))
        }
        return result
    }


    @JvmStatic
    fun getAddress(searchText: String, cityIndex: Int): List<NDB_RESULT> {
        return getAddressSearchResult(searchText, cityIndex)
    }

    /**
     * Address results come from both the type-2 and type-3 passes of collectResults, tagged 2 and
     * 3 respectively.
     */
    private fun getAddressSearchResult(
        searchText: String,
        cityIndex: Int
    ): ArrayList<NDB_RESULT> {
        synchronized(NdbQueryRunner::class.java) {
            NdbQueryRunner.startSearch(searchText, SEARCH_ALL_COUNT, cityIndex)
            return NdbQueryRunner.collectResults(
                2,
                2
            )
        }
    }

    /**
     * Asks the engine for a direction angle toward a point already in map coordinates;
     * getAngleByKwPosition converts WGS84 first.
     */
    @JvmStatic
    fun getAngleByCitusCoordinate(citusCoordinate: Point): Int {
        return KwEngineJni.NDB_MakeDirectionAngle(citusCoordinate.x, citusCoordinate.y)
    }

    @JvmStatic
    fun getAngleByKwPosition(target: KwPosition): Int {
        return getAngleByCitusCoordinate(NetConverter.convertWgs84LonLatToMap(target))
    }

    /**
     * NDB_Result_SetType selects which engine result list the following GetCount and GetItem calls
     * read, so it must run first. db_type is overwritten with dbResType, which getMixByNDBResult
     * later switches on.
     */
    @JvmStatic
    private fun getDbResults(
        resultList: ArrayList<NDB_RESULT>,
        searchType: Int,
        dbResType: Int
    ) {
        KwEngineJni.NDB_Result_SetType(searchType)
        val resultCount = KwEngineJni.NDB_Result_GetCount()
        for (i in 0 until resultCount) {
            // Stops after 200 reads of this list or once the shared list already holds 200 items
            // from earlier passes.
            if (i >= TOTAL_SEARCH_COUNT_LIMIT || resultList.size >= TOTAL_SEARCH_COUNT_LIMIT) {
                break
            }

            val ndbResult = NDB_RESULT()
            KwEngineJni.NDB_Result_GetItem(i, ndbResult)
            ndbResult.db_type = dbResType
            resultList.add(ndbResult)
        }
    }

    /**
     * Fills a fresh NDB_KIND_INFO from the result's kind_idx.
     */
    @JvmStatic
    fun getKindInfo(ndbResult: NDB_RESULT): NDB_KIND_INFO {
        val kindInfo = NDB_KIND_INFO()
        KwEngineJni.NDB_Kind_GetInfo(ndbResult.kind_idx, kindInfo)
        return kindInfo
    }

    /**
     * Any other db_type, such as 100 set by createNdbByWgs84, falls through and yields null.
     */
    @JvmStatic
    internal fun getMixByNDBResult(dbResult: NDB_RESULT?): NDB_RESULT_MIX? {
        if (dbResult == null)
            return null

        var retMix: NDB_RESULT_MIX? = null
        // 2 and 3: address, 4: intersection, 7: POI
        when (dbResult.db_type) {
            2,
            3 -> retMix = makeAddressMix(dbResult)
            4 -> retMix = makeIntersectionMix(dbResult)
            7 -> retMix = makePoiMix(dbResult)
        }
        return retMix
    }

    /**
     * Looks up the admin hierarchy for the result with argument 3 and copies names and indexes
     * onto the wrapped result. Any exception in these steps is caught, and the mix is returned
     * with only the fields set so far.
     */
    private fun makeAddressMix(result: NDB_RESULT): NDB_RESULT_MIX {
        val mix = NDB_RESULT_MIX(result)
        try {
            val info = NDB_ADMIN_INFO()
            KwEngineJni.NDB_Admin_GetInfo(3, result.admin_idx, info)
            mix.dbResult.admin1 = info.admin1_name
            mix.dbResult.admin2 = info.admin2_name
            mix.dbResult.admin3 = info.admin3_name
            mix.dbResult.admin1_idx = info.admin1_idx
            mix.dbResult.admin2_idx = info.admin2_idx
            mix.dbResult.admin3_idx = info.admin3_idx

            // The admin level equal to the result's own admin_idx has its name blanked. Level 3 is
            // checked first, so only one name is cleared: a level-3 match clears admin3, otherwise
            // a level-2 match clears admin2.
            if (mix.dbResult.admin_idx == mix.dbResult.admin3_idx) {
                mix.dbResult.admin3 = ""
            } else if (mix.dbResult.admin_idx == mix.dbResult.admin2_idx) {
                mix.dbResult.admin2 = ""
            }

            // name1 and name2 are joined with no separator; the distance keeps its unit in Latin
            // letters, so 1500 becomes " 1.5km".
            mix.name = result.name1 + result.name2
            mix.distance =
                convertEngineDistanceToKwDistance(result.distance, true, false)
            mix.mAdminInfo = info

            // address and admin_name are built from the looked-up info, not from the blanked
            // fields above: admin1 alone, or admin1,admin2 when admin2 has text.
            mix.address = info.admin1_name
            if (!info.admin2_name.isNullOrEmpty())
                mix.address += "," + info.admin2_name
            mix.admin_name = mix.address
        } catch (e: Exception) {
        }
        return mix
    }

    private fun makeIntersectionMix(result: NDB_RESULT): NDB_RESULT_MIX {
        val mix = NDB_RESULT_MIX(result)
        try {
            val info = NDB_ADMIN_INFO()
            KwEngineJni.NDB_Admin_GetInfo(
                4,
                result.admin_idx,
                info
            )
            // Both name parts are joined by " - ", and the address always contains the comma, even
            // when admin2 is empty.
            mix.name = result.name1 + " - " + result.name2
            mix.address = info.admin1_name + "," + info.admin2_name
            mix.admin_name = mix.address
        } catch (e: Exception) {
        }
        return mix
    }

    /**
     * Each lookup depends on the one before: the body read by body_idx supplies the kind_idx and
     * admin_idx for the next two calls. As with the other mix builders, an exception returns the
     * mix with whatever was filled so far.
     */
    private fun makePoiMix(result: NDB_RESULT): NDB_RESULT_MIX {
        val mix = NDB_RESULT_MIX(result)
        try {
            val poiBodyInfo = NDB_POI_BODY_INFO()
            val kindInfo = NDB_KIND_INFO()
            val adminInfo = NDB_ADMIN_INFO()
            KwEngineJni.NDB_Poi_GetBody(result.body_idx, poiBodyInfo)
            KwEngineJni.NDB_Kind_GetInfo(poiBodyInfo.kind_idx, kindInfo)
            KwEngineJni.NDB_Admin_GetInfo(
                0,
                poiBodyInfo.admin_idx,
                adminInfo
            )
            mix.name = poiBodyInfo.name1 + poiBodyInfo.name2
            mix.kindName = kindInfo.kind1_name + " > " + kindInfo.kind2_name
            // The full address joins admin1, admin2, admin3 and the body address with no
            // separators, while admin_name keeps only admin1,admin2 with a comma.
            mix.address = "" + adminInfo.admin1_name +
                    adminInfo.admin2_name +
                    adminInfo.admin3_name +
                    poiBodyInfo.address
            mix.telephone = poiBodyInfo.tel
            mix.admin_name = adminInfo.admin1_name + "," + adminInfo.admin2_name
            mix.mPOIBodyInfo = poiBodyInfo
            mix.mKindInfo = kindInfo
            mix.mAdminInfo = adminInfo
            mix.distance =
                convertEngineDistanceToKwDistance(result.distance, true, false)
            // The brand code is resolved from the body's brd_idx and stored on the underlying
            // result.
            mix.dbResult.brd_code = KwEngineJni.NDB_Kind_GetCode(mix.mPOIBodyInfo!!.brd_idx)
        } catch (e: Exception) {
        }
        return mix
    }

    /**
     * Runs the address search with QUERY_COUNT results and no city filter, returning the first
     * collected item or null. Null or empty input returns before any engine call.
     */
    @JvmStatic
    fun getNdbResultByAddress(address: String?): NDB_RESULT? {
        if (address.isNullOrEmpty())
            return null

        val results = synchronized(NdbQueryRunner::class.java) {
            NdbQueryRunner.startSearch(address, QUERY_COUNT, NO_CITY_FILTER)
            NdbQueryRunner.collectResults(
                2,
                2
            )
        }

        return if (results.isNotEmpty())
            results[0]
        else
            null
    }

    /**
     * NDB_Kind_FindByCode turns the brand code into a kind index used as the filter, and cityIndex
     * limits the admin area. Items are read from result list 0 and stamped 7, so getMixByNDBResult
     * treats them as POIs.
     */
    @JvmStatic
    fun getNdbResultByBrandId(brd: Int, cityIndex: Int): ArrayList<NDB_RESULT> {
        synchronized(NdbQueryRunner::class.java) {
            KwEngineJni.NDB_Open(6)
            KwEngineJni.NDB_Param_Reset()
            val ndbKindIdx = KwEngineJni.NDB_Kind_FindByCode(brd)
            KwEngineJni.NDB_Param_AddKind(ndbKindIdx)
            KwEngineJni.NDB_Param_AddAdmin(cityIndex)
            val gpsNavigationManagerCarPosForSearch = KwEngineJni.SYS_GetCarPos_ForSearch()
            if (gpsNavigationManagerCarPosForSearch != null) {
                KwEngineJni.NDB_Param_SetRadius(
                    gpsNavigationManagerCarPosForSearch.x,
                    gpsNavigationManagerCarPosForSearch.y,
                    0
                )
            }
            KwEngineJni.NDB_SearchStart(
                6,
                TOTAL_SEARCH_COUNT_LIMIT,
                0
            )

            val resultList = ArrayList<NDB_RESULT>()

            getDbResults(
                resultList,
                0,
                7
            )

            // name2 is appended to name1 and then cleared, so the whole name sits in name1.
            for (ndbResult in resultList) {
                ndbResult.name1 = ndbResult.name1 + ndbResult.name2
                ndbResult.name2 = ""
            }
            return resultList
        }
    }

    /**
     * Resolves a POI index to its ubcode and searches by it; returns null when the body has no
     * ubcode or the search finds nothing.
     */
    @JvmStatic
    fun getNdbResultByPoiIdx(poiIdx: Int): NDB_RESULT? {
        val poiInfo = NDB_POI_BODY_INFO()
        KwEngineJni.NDB_Poi_GetBody(poiIdx, poiInfo)

        val ndbResultList = getNdbResultByUbcode(poiInfo.ubcode)
        return if (ndbResultList != null && ndbResultList.isNotEmpty()) {
            ndbResultList[0]
        } else null
    }

    /**
     * Returns null for null or empty input, otherwise a list that may be empty.
     */
    @JvmStatic
    fun getNdbResultByUbcode(ubcode: String?): ArrayList<NDB_RESULT>? {
        if (ubcode.isNullOrEmpty()) return null

        // 在 UBCODE 搜索前先重置所有 NDB 參數，避免設置到其他地方。尤其是城市 index
        synchronized(NdbQueryRunner::class.java) {
            KwEngineJni.NDB_Open(3)
            KwEngineJni.NDB_Param_Reset()
            val searchKeyword = ubcode.uppercase(Locale.getDefault())
            KwEngineJni.NDB_Param_SetName(searchKeyword, "")

            KwEngineJni.SYS_GetCarPos_ForSearch()?.let {
                KwEngineJni.NDB_Param_SetRadius(it.x, it.y, 0)
            }
            KwEngineJni.NDB_SearchStart(
                3,
                TOTAL_SEARCH_COUNT_LIMIT,
                0
            )
            val resultList = ArrayList<NDB_RESULT>()
            getDbResults(
                resultList,
                0,
                7
            )

            // name1 is replaced by name2, dropping the original name1, and name2 is then cleared.
            for (ndbResult in resultList) {
                ndbResult.name1 = ndbResult.name2
                ndbResult.name2 = ""
            }

            return resultList
        }
    }

    /**
     * Same query as getNdbResultByAddress, but with a search count of 10 and the whole collected
     * list returned.
     */
    @JvmStatic
    fun getNdbResultListByAddress(address: String?): ArrayList<NDB_RESULT>? {
        if (address.isNullOrEmpty()) return null

        val results = synchronized(NdbQueryRunner::class.java) {
            NdbQueryRunner.startSearch(address, 10, NO_CITY_FILTER)
            NdbQueryRunner.collectResults(
                2,
                2
            )
        }

        return results
    }


    @JvmStatic
    fun getPhoneResult(searchText: String): ArrayList<NDB_RESULT>? {
        synchronized(NdbQueryRunner::class.java) {
            KwEngineJni.NDB_Open(2)
            KwEngineJni.NDB_Param_Reset()
            val searchKeyword = searchText.uppercase(Locale.getDefault())
            KwEngineJni.NDB_Param_SetName(searchKeyword, "")
            val gpsNavigationManagerCarPosForSearch = KwEngineJni.SYS_GetCarPos_ForSearch()
            gpsNavigationManagerCarPosForSearch?.let {
                KwEngineJni.NDB_Param_SetRadius(it.x, it.y, 0)
            }
            // Longer queries get the full limit: "12345" has 5 characters and asks for 10 results,
            // while "123456" asks for 200.
            KwEngineJni.NDB_SearchStart(
                2,
                if (searchText.length > 5) TOTAL_SEARCH_COUNT_LIMIT else QUERY_COUNT * 10,
                0
            )

            val results = arrayListOf<NDB_RESULT>()
            var count = 0
            // Items are read from result list 5, with no count cap in this loop, and tagged 7 so
            // they build POI mixes.
            KwEngineJni.NDB_Result_SetType(5)
            count = KwEngineJni.NDB_Result_GetCount()

            for (i in 0 until count) {
                val ndbResult = NDB_RESULT()
                KwEngineJni.NDB_Result_GetItem(i, ndbResult)
                val poiInfo = NDB_POI_BODY_INFO()
                KwEngineJni.NDB_Poi_GetBody(ndbResult.body_idx, poiInfo)
                ndbResult.db_type = 7
                results.add(ndbResult)
            }
            return results
        }
    }

    @JvmStatic
    fun getPoi(searchText: String, cityIndex: Int): List<NDB_RESULT> {
        return getPoiSearchResult(searchText, cityIndex)
    }

    /**
     * Wraps each group item in a Poi, keeping group order, in a list presized to the item count.
     */
    @JvmStatic
    fun getPoiListByBrandId(groupIdx: Int, groupCount: Int): ArrayList<Poi> {
        val ndbResultList = getTotalGroupItemByGroupID(groupIdx, groupCount)
        return ArrayList<Poi>(ndbResultList.size).apply {
            ndbResultList.forEach {
                this.add(Poi(it))
            }
        }
    }

    private fun getPoiSearchResult(searchText: String, cityIndex: Int): ArrayList<NDB_RESULT> {
        synchronized(NdbQueryRunner::class.java) {
            NdbQueryRunner.startSearch(searchText, SEARCH_ALL_COUNT, cityIndex)
            return NdbQueryRunner.collectResults(7, 7)
        }
    }

    /**
     * POI searches read result list 7 only; address searches read list 2 and then list 3.
     */
    @JvmStatic
    fun getRawDataForSearchKeyword(
        searchText: String,
        cityFilterIndex: Int,
        isSearchPoi: Boolean
    ): ArrayList<NDB_RESULT> {
        return if (isSearchPoi) {
            synchronized(NdbQueryRunner::class.java) {
                NdbQueryRunner.startSearch(searchText, SEARCH_ALL_COUNT, cityFilterIndex)
                NdbQueryRunner.collectResults(
                    7,
                    7
                )
            }
        } else {
            synchronized(NdbQueryRunner::class.java) {
                NdbQueryRunner.startSearch(searchText, SEARCH_ALL_COUNT, cityFilterIndex)
                NdbQueryRunner.collectResults(
                    2,
                    2
                )
            }
        }
    }

    /**
     * Runs no search itself: it reads group groupIdx from whatever result set the engine holds
     * from an earlier search, after setting the radius to the car position when one is reported.
     */
    @JvmStatic
    @NonNull
    fun getTotalGroupItemByGroupID(
        groupIdx: Int,
        groupCount: Int
    ): ArrayList<NDB_RESULT> {

        val gpsNavigationManagerCarPosForSearch = KwEngineJni.SYS_GetCarPos_ForSearch()
        if (gpsNavigationManagerCarPosForSearch != null) {
            KwEngineJni.NDB_Param_SetRadius(
                gpsNavigationManagerCarPosForSearch.x,
                gpsNavigationManagerCarPosForSearch.y,
                0
            )
        }
        val resultList = arrayListOf<NDB_RESULT>()
        // Reads min(groupCount, 100) items: a groupCount of 250 reads 100, and 0 reads none.
        for (i in 0 until min(groupCount, GROUP_BY_SEARCH_COUNT)) {
            val ndbResult = NDB_RESULT()
            KwEngineJni.NDB_Result_Group_GetItem(groupIdx, i, ndbResult)
            ndbResult.db_type = 7
            resultList.add(ndbResult)
        }
        return resultList
    }

    /**
     * Builds the full mix only to read its ubcode; null input or an unhandled db_type gives null.
     */
    @JvmStatic
    fun getUbcodeByNdbResult(dbResult: NDB_RESULT?): String? {
        return getMixByNDBResult(dbResult)?.let {
            return@let it.ubcode
        }
    }


    /**
     * Opens the database with argument 0 and clears query parameters, the same first two steps
     * that startSearch takes.
     */
    @JvmStatic
    fun initManual() {
        KwEngineJni.NDB_Open(0)
        KwEngineJni.NDB_Param_Reset()
    }

    /**
     * The engine writes the admin name for the map coordinate into the WrapString, whose value is
     * then passed through toPlainString.
     */
    fun ADMIN_GetName(citusX: Int, citusY: Int): String {
        val wrapString = WrapString()
        KwEngineJni.ADMIN_GetName(citusX, citusY, wrapString)
        return wrapString.value.toPlainString()
    }

    /**
     * Matches the db_type values that getMixByNDBResult sends to makeAddressMix.
     */
    @JvmStatic
    fun isAddressDBType(dbResult: NDB_RESULT?): Boolean {
        return dbResult != null && (dbResult.db_type == 3 || dbResult.db_type == 2)
    }

    /**
     * The input is divided by 1000 to get kilometres. Below 1 km the value is shown in metres with
     * no decimals, from 1 km up to but not including 100 km with one decimal, and from 100 km with
     * none. Each number is padded to width 4: 850 gives " 850m", 1500 gives " 1.5km", and 123456
     * gives " 123km".
     */
    fun convertEngineDistanceToKwDistance(
        engineDistanceAroundMe: Int,
        bShowUnit: Boolean = true,
        isChineseUnit: Boolean = false
    ): String {
        val distanceAroundMeKm = engineDistanceAroundMe / 1000f
        var numberValueText = "0"
        var unitText = UNIT_KM
        when {
            distanceAroundMeKm < 1f -> {
                //計算為幾公尺
                var meter = distanceAroundMeKm * 1000
                // Zero and negative inputs also land in this branch, so 0 prints "   0m";
                // Locale.TAIWAN keeps the decimal point a dot whatever the device locale.
                numberValueText = String.format(Locale.TAIWAN, "%4.0f", meter)
                unitText = CH_UNIT_M
                if (!isChineseUnit) {
                    unitText = UNIT_M
                }

            }
            distanceAroundMeKm >= 100f -> {
                //計算為幾公里
                numberValueText = String.format(Locale.TAIWAN, "%4.0f", distanceAroundMeKm)
                unitText = CH_UNIT_KM
                if (!isChineseUnit) {
                    unitText = UNIT_KM
                }
            }
            else -> {
                //計算為幾公里
                numberValueText = String.format(Locale.TAIWAN, "%4.1f", distanceAroundMeKm)
                unitText = CH_UNIT_KM
                if (!isChineseUnit) {
                    unitText = UNIT_KM
                }
            }
        }

        // With bShowUnit false, only the padded number is returned.
        return "$numberValueText${getUnit(bShowUnit, unitText)}"
    }

    /**
     * Builds a result for a raw coordinate: db_type 100, so getMixByNDBResult returns null for it;
     * name1 is the coordinate text, x and y are map coordinates, and admin1 is the admin name at
     * that spot.
     */
    fun createNdbByWgs84(lat: Double, lon: Double): Poi {
        return NDB_RESULT().run {
            db_type = 100
            // convertWgs84LonLatToMap takes longitude first, while KwPosition takes latitude
            // first.
            val citus = NetConverter.convertWgs84LonLatToMap(lon, lat)
            val pos = KwPosition(lat, lon)
            name1 = pos.toLatLonEFormat()

            x = citus.x
            y = citus.y

            // The admin lookup uses a second conversion from the position's coordinates narrowed
            // to Float.
            val mapPos = NetConverter.convertWgs84LonLatToMap(pos.lon.toFloat(), pos.lat.toFloat())
            val adminName = WrapString("")
            KwEngineJni.ADMIN_GetName(mapPos.x, mapPos.y, adminName)
            admin1 = adminName.value.toPlainString()

            Poi(this)
        }
    }

    /**
     * Empty text returns an empty list without touching the engine. Results are wrapped in Poi and
     * split by isBrand: brand items come first, ordered by brandCount descending, followed by
     * non-brand items in engine order.
     */
    fun search(searchText: String, isPoi: Boolean, cityIndex: Int): ArrayList<Poi> {
        if (searchText.isEmpty()) return arrayListOf()

        // Brand items with a larger brand count come first
        val mapper = Comparator<Poi> { item1: Poi, item2: Poi ->
            item2.brandCount.compareTo(item1.brandCount)
        }

        val ndbResult = if (isPoi) {
            getPoi(
                searchText,
                cityIndex
            )
        } else {
            getAddress(
                searchText,
                cityIndex
            )
        }
        return ndbResult.map { Poi(it) }
            .groupBy { it.isBrand }
            .let {
                // sortedWith is stable, so brands with equal counts keep engine order: counts 2,
                // 5, 2 become 5, 2, 2.
                val brandItems = it[true]?.sortedWith(mapper) ?: listOf()
                val normalItems = it[false] ?: listOf()
                brandItems + normalItems
            }.let {
                return@let ArrayList<Poi>(it)
            }
    }

}
