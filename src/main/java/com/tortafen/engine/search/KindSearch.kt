/*
 * Runs category searches for points of interest and browses a three-level kind hierarchy, all
 * through native engine calls on KwEngineJni. getKindList maps a KindType to a fixed code array in
 * KindCodes and hands it to dbOpenNSearchByKindCode. That method opens database 8, resets the
 * native parameters, sets a radius, adds the kind indexes and starts the search. getKindList then
 * reads the items back by position. The getKind1List, getKind2List and getKind3List methods open
 * database 6 and walk the children of a kind index, dropping kinds the engine reports as unused.
 * Search parameters and results live in native state, so results must be read right after the
 * search that produced them.
 */
package com.tortafen.engine.search

import androidx.annotation.Keep
import com.tortafen.engine.KwEngineJni
import com.tortafen.engine.sdk.SearchEngine
import com.tortafen.engine.struct.NDB_KIND_INFO
import com.tortafen.engine.struct.NDB_RESULT

@Keep
object KindSearch {
    /**
     * Configures and runs the native search but returns nothing; the results stay in the engine
     * until getKindList reads them.
     */
    private fun dbOpenNSearchByKindCode(
        kindCodes: IntArray,
        projectLat: Int = SearchEngine.DONT_REFER_POISITION,
        projectLon: Int = SearchEngine.DONT_REFER_POISITION,
        limitDistanceInMile: Int
    ) {
        // Shadowed as vars so the car position can replace the sentinel defaults.
        var projectLat = projectLat
        var projectLon = projectLon
        // Only the latitude decides whether the car position is used; when it is, both coordinates
        // are replaced together.
        val sameLat = projectLat == SearchEngine.DONT_REFER_POISITION
        val ipoint = KwEngineJni.SYS_GetCarPos_ForSearch()
        // If the engine has no car position, the sentinel values pass straight into the radius
        // call.
        if (sameLat && ipoint != null) {
            projectLat = ipoint.x
            projectLon = ipoint.y
        }

        KwEngineJni.NDB_Open(8)
        // Parameters are cleared first so kinds added by an earlier search do not carry over into
        // this one.
        KwEngineJni.NDB_Param_Reset()
        KwEngineJni.NDB_Param_SetRadius(projectLat, projectLon, limitDistanceInMile)
        // Extra codes past MAX_KIND_COUNT are ignored; for example, all 57 restaurant codes are
        // used only if that limit is at least 57.
        val length = minOf(kindCodes.size, SearchEngine.MAX_KIND_COUNT)
        for (i in 0 until length) {
            val kindCode = kindCodes[i]
            // Entries of -1 are skipped.
            if (kindCode != -1) {
                val kindIndex = KwEngineJni.NDB_Kind_FindByCode(kindCode)
                // A code the engine cannot map gives index -1 and is silently dropped, so an
                // unknown code narrows the search without raising an error.
                if (kindIndex != -1)
                    KwEngineJni.NDB_Param_AddKind(kindIndex)
            }
        }
        KwEngineJni.NDB_SearchStart(
            8,
            SearchEngine.MAX_KIND_COUNT,
            SearchEngine.MAX_KIND_SUB_LIMIT_COUNT
        )
        KwEngineJni.NDB_Result_SetType(0)
    }

    /**
     * The when is exhaustive over the enum, so adding a KindType will not compile until it is
     * mapped to a code array here.
     */
    private fun getKindArrayByKindType(kindType: KindType): IntArray {
        return when (kindType) {
            KindType.PARKING_FOR_CAR -> KindCodes.parkingForCarCodes
            KindType.PARKING_FOR_MOTO -> KindCodes.parkingForMotoCodes
            KindType.GAS_STATION -> KindCodes.gasStationCodes
            KindType.ELECTRIC_STATION -> KindCodes.electricStationCodes
            KindType.RESTAURANT -> KindCodes.restaurantCodes
            KindType.TRAVEL_POI -> KindCodes.travelPoiCodes
            KindType.HOTEL -> KindCodes.hotelCodes
            KindType.CONVENIENCE_STORE -> KindCodes.convenienceStoreCodes
            KindType.ENTERTAINMENT_LEISURE -> KindCodes.entertainmentLeisureCodes
            KindType.SHOPPING -> KindCodes.shoppingCodes
            KindType.TOILET -> KindCodes.toiletCodes
            KindType.PUBLIC_TRANSIT -> KindCodes.publicTransitCodes
        }
    }

    /**
     * Kind code to kind index
     * @param kindCode kindCode
     * @return Int Kind index
     */
    fun NDB_Kind_FindByCode(kindCode: Int): Int {
        // Thin pass-through; the other methods in this object treat a result of -1 as no match.
        return KwEngineJni.NDB_Kind_FindByCode(kindCode)
    }

    /**
     * Get all root kind list.
     * @return ArrayList<NDB_KIND_INFO>
     */
    fun getKind1List(): ArrayList<NDB_KIND_INFO> {
        KwEngineJni.NDB_Open(6)
        // Passing -1 as the parent asks for the root-level kinds.
        val childNum = KwEngineJni.NDB_Kind_GetChildNum(-1)
        val info: ArrayList<NDB_KIND_INFO> = arrayListOf()
        for (i in 0 until childNum) {
            val ndb_kind_info = NDB_KIND_INFO()
            // Each struct is filled in place by the engine for root position i.
            KwEngineJni.NDB_Kind_GetInfo(i, ndb_kind_info)
            // Because unused kinds are filtered out, the list can be shorter than childNum, and
            // its positions do not match the native positions.
            if (!KwEngineJni.NDB_Kind_IsNotUsed(ndb_kind_info.kind_code)) {
                info.add(ndb_kind_info)
            }
        }

        return info
    }

    /**
     * Get level2 list from kindcode1
     * @param m_kind1_code  kindCode
     * @return               ArrayList<NDB_KIND_INFO>
     */
    fun getKind2List(m_kind1_code: Int): ArrayList<NDB_KIND_INFO> {
        KwEngineJni.NDB_Open(6)
        val kind1_index = KwEngineJni.NDB_Kind_FindByCode(m_kind1_code)
        // An unknown level-1 code yields an empty list instead of walking the children.
        if (kind1_index == -1) return arrayListOf()
        val childNum = KwEngineJni.NDB_Kind_GetChildNum(kind1_index)
        val info: ArrayList<NDB_KIND_INFO> = arrayListOf()
        for (i in 0 until childNum) {
            val ndb_kind_info = NDB_KIND_INFO()
            KwEngineJni.NDB_Kind_GetChildInfo(kind1_index, i, ndb_kind_info)
            if (!KwEngineJni.NDB_Kind_IsNotUsed(ndb_kind_info.kind_code)) {
                info.add(ndb_kind_info)
            }
        }

        return info
    }

    /**
     * Get level3 list from kindcode2
     * @param m_kind2Code kindCode
     * @return ArrayList<NDB_KIND_INFO>
     */
    fun getKind3List(m_kind2Code: Int): ArrayList<NDB_KIND_INFO> {
        KwEngineJni.NDB_Open(6)
        val kind2_index = KwEngineJni.NDB_Kind_FindByCode(m_kind2Code)
        val childNum = KwEngineJni.NDB_Kind_GetChildNum(kind2_index)
        val info: ArrayList<NDB_KIND_INFO> = arrayListOf()
        for (i in 0 until childNum) {
            val ndb_kind_info = NDB_KIND_INFO()
            // Children are read relative to the level-2 index, with the same unused-kind filtering
            // as the other levels.
            KwEngineJni.NDB_Kind_GetChildInfo(kind2_index, i, ndb_kind_info)
            if (!KwEngineJni.NDB_Kind_IsNotUsed(ndb_kind_info.kind_code)) {
                info.add(ndb_kind_info)
            }
        }

        return info
    }

    /**
     * Get POI list by KindCode
     * @param
     *      kindType      : kind type.
     *      projectLat   : reference position; the car position is used when not given.
     *      projectLon   : reference position; the car position is used when not given.
     *      maxKindCount : MAX search count.
     *      limitDistanceInMile : search radius in miles.
     * @return ArrayList<NDB_RESULT>
     */
    fun getKindList(
        kindType: KindType,
        projectLat: Int = SearchEngine.DONT_REFER_POISITION,
        projectLon: Int = SearchEngine.DONT_REFER_POISITION,
        maxKindCount: Int = SearchEngine.MAX_KIND_COUNT,
        limitDistanceInMile: Int = SearchEngine.KIND_SEARCH_LIMIT_DISTANCE_BY_MILE
    ): ArrayList<NDB_RESULT> {

        // The search has to run first; the count and items below come from the state it leaves in
        // the engine.
        dbOpenNSearchByKindCode(
            getKindArrayByKindType(kindType),
            projectLat,
            projectLon,
            limitDistanceInMile
        )

        val reultarray: ArrayList<NDB_RESULT> = arrayListOf()
        val num = KwEngineJni.NDB_Result_GetCount()
        // Example: if the engine finds 30 results and maxKindCount is 10 (with MAX_KIND_COUNT at
        // least 10), only the first 10 items are read.
        val searchCount = minOf(SearchEngine.MAX_KIND_COUNT, maxKindCount)

        for (j in 0 until minOf(num, searchCount)) {
            val item = NDB_RESULT()
            KwEngineJni.NDB_Result_GetItem(j, item)
            // Every returned item gets db_type 7 after it is read, which overwrites whatever value
            // the engine filled in.
            item.db_type = 7
            reultarray.add(item)
        }

        return reultarray
    }

    /**
     * Fixed code lists for each category, looked up by getKindArrayByKindType; codes the engine
     * cannot resolve are skipped at search time.
     */
    object KindCodes {
        val parkingForCarCodes = intArrayOf(
            60801, 60804, 60806, 60808
        )

        val parkingForMotoCodes = intArrayOf(
            60802, 60805, 60807, 60809
        )

        val gasStationCodes = intArrayOf(
            1060101, 1060201, 1060202, 1060204,
            1060102, 1010104, 1060104, 1060105, 1060106,
            1060203, 1060205, 1060301, 1060302, 1060303,
            1060304
        )

        val electricStationCodes = intArrayOf(
            1160202, 60703, 60704
        )

        val restaurantCodes = intArrayOf(
            50100, 51104, 51105, 50300, 50206, 50207, 50209, 50210, 50202, 50203,
            50204, 50205, 50208, 50201, 51106, 50402, 50403, 50404, 50405, 50408, 50416,
            50415, 72401, 50401, 50406, 50407, 50409, 50410, 50411, 50412, 50413, 50414,
            51103, 51108, 50600, 50600, 50500, 51110, 51004, 51005, 50700, 51001, 51002,
            51003, 50901, 50902, 50903, 50904, 51102, 51107, 50800, 51116, 51117, 51101,
            51109, 51112, 51113
        )

        val travelPoiCodes = intArrayOf(
            90103, 90104, 90108, 90109, 90114, 90116, 90118, 90122, 90112
        )

        /**
         * Code 70401 also appears in shoppingCodes, so the same places can turn up in both
         * category searches.
         */
        val convenienceStoreCodes = intArrayOf(70401)

        val entertainmentLeisureCodes = intArrayOf(
            90301, 90302, 90303, 90304, 90305, 90306, 90307, 90308, 90310, 90312,
            90315, 90401, 90402, 90403, 90404, 90405, 90406, 90501, 40301, 40302,
            40303, 40401, 40402, 40403, 40404, 40405, 40406, 40407, 40408, 40409,
            40410, 40501, 40502, 40503, 40504, 40505, 40506, 40507, 90705, 90706,
            90311, 90601, 90602, 90603, 90604, 90605, 90801, 90802, 90805, 90806
        )

        val shoppingCodes = intArrayOf(
            70101, 70102, 72402, 72403, 70201, 70202, 70301, 70302, 70303, 70304,
            71401, 70401, 70601, 70602, 70603, 70604, 70605, 70606, 70607, 70608,
            70609, 70610, 70301, 70302, 70303, 70304, 71101, 71102, 71103, 72608,
            71801, 71802, 71803
        )

        val toiletCodes = intArrayOf(
            140210, 60701, 1010101, 1010603, 1050120, 1050121, 1050123, 1050125,
            1050126, 1010501
        )

        val publicTransitCodes = intArrayOf(
            60101, 60103, 60105, 60107, 60201, 60203, 60301, 60305, 60303, 60401, 60501, 60600
        )

        /**
         * Returned for KindType.HOTEL even though it is declared last.
         */
        val hotelCodes = intArrayOf(
            90299, 90201, 90202, 90203, 90207, 90206, 90204, 90205, 90208, 90209, 90313
        )

    }
}
