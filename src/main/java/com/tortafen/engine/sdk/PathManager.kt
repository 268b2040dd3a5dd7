/*
 * Turns the native guidance engine's route parts into a list of upcoming guidance items and tracks
 * which item the vehicle is at. Route.getRoutePlanPath builds a RoutePlanPath whose
 * storageRouteList is in descending part_idx order. countCurrentIndex caches that path in
 * routePlanPath whenever the engine's sequence number changes, then sets currentStorageIndex
 * through RouteManager's binary search. Guidance only reads the cached path and index to report
 * the next and second turn, with their icons, road names and distances, so countCurrentIndex must
 * run first for those values to be current.
 */
package com.tortafen.engine.sdk

import android.graphics.PointF

import androidx.annotation.Keep

import com.tortafen.engine.KwEngineJni
import com.tortafen.engine.KwProxyJni
import com.tortafen.engine.emnu.RouteTurn
import com.tortafen.engine.manager.GuidanceTurnIconHelper
import com.tortafen.engine.manager.RouteWayPointManager
import com.tortafen.engine.model.RoutePlanPath
import com.tortafen.engine.model.RouteTripInfo
import com.tortafen.engine.struct.RG_GUIDE_INFO
import com.tortafen.engine.struct.RouteItem

@Keep
object PathManager {

    /**
     * Shared by Guidance and RouteManager; it stays null until countCurrentIndex or
     * fetchNewRoutePlan fills it.
     */
    var routePlanPath: RoutePlanPath? = null
    /**
     * Position in routePlanPath.storageRouteList of the current item, or -1 when none was found.
     */
    @get:Keep
    var currentStorageIndex = -1
        private set
    /**
     * Starts at 0, so the first hasPathChange call is true unless the engine also reports 0.
     */
    private var routeSequenceNumber = 0

    /**
     * Truncates the part length to Int, so 12000 and 4500.7 give 7500; getRoutePlanPath stores
     * this result as dist_from_start.
     */
    private fun getDistanceOfCurrentToRoadIndex(targetIdx: Int): Int {
        val totalDistance = KwProxyJni.getInteger(17, 0)
        val cp_DistToEvent_i = KwEngineJni.RG_GetPartLength(targetIdx)
        val resultDistance = totalDistance - cp_DistToEvent_i.toInt()
        return resultDistance
    }

    private val totalTownList: List<String>
        get() {
            return routePlanPath?.cityTownList ?: emptyList()
        }

    /**
     * Stores the new sequence number before rebuilding, so the next call skips the rebuild; the
     * index is recomputed on every call, even when the path is unchanged.
     */
    @Keep
    fun countCurrentIndex() {
        if (hasPathChange()) {
            updatePathId()
            routePlanPath = Route.getRoutePlanPath(-1)
        }
        currentStorageIndex = RouteManager.foundIndexOfCurrentStorageList(routePlanPath)
    }

    /**
     * Leaves routeSequenceNumber and currentStorageIndex untouched, so the index may not match the
     * new list until countCurrentIndex runs.
     */
    @Keep
    fun fetchNewRoutePlan() {
        this.routePlanPath = Route.getRoutePlanPath(-1)
    }

    @get:Keep
    val currentPartTownName: String?
        get() {
            val totalTownList = totalTownList
            val currentPart = KwEngineJni.RG_GetCurrentPart()
            // Returns null for part -1 or for a part past the end of the town list.
            if (currentPart != -1 && currentPart < totalTownList.size) return totalTownList[currentPart]
            else return null
        }

    @get:Keep
    val pathId: Int
        get() = KwEngineJni.RG_GetSequenceNo()

    @Keep
    fun hasPathChange(): Boolean {
        val sequenceNo = KwEngineJni.RG_GetSequenceNo()
        return routeSequenceNumber != sequenceNo
    }

    @Keep
    fun updatePathId() {
        this.routeSequenceNumber = KwEngineJni.RG_GetSequenceNo()
    }

    @Keep
    object Guidance {

        /**
         * Null when no path is cached, when the list is empty, or when the index is -1 or past the
         * end.
         */
        private val nextTurn: RouteItem?
            get() {
                val storageRouteList: ArrayList<RouteItem>? =
                    routePlanPath?.storageRouteList
                if (storageRouteList == null) return null
                if (currentStorageIndex == -1 || storageRouteList.size == 0) {
                    return null
                }
                return if (currentStorageIndex < storageRouteList.size) {
                    storageRouteList[currentStorageIndex]
                } else null
            }

        private fun RG_GetCurrentIndex(): Int = KwEngineJni.RG_GetCurrentPart()

        @get:Keep
        val nextRouteTurn: RouteTurn?
            get() {
                val nextTurn: RouteItem? = nextTurn
                return nextTurn?.let { it.turnImageType }
            }

        @get:Keep
        val nextTurnDistance: Int
            get() {
                val nextTurn: RouteItem? = nextTurn
                return getDistance(nextTurn)
            }

        fun getNearCross(infoTargetIdx: Int): Double {
            // Remaining distance from the current position to the given part.
            val cp_DistToEvent_i =
                KwEngineJni.RG_GetPartLength(infoTargetIdx)
            // Unlike getDistanceOfCurrentToRoadIndex, this keeps the fraction and subtracts
            // passDistance, so 12000 − 4500 − 3000 gives 4500.0, and a part already passed gives a
            // negative value.
            val disToNextCpfCam = totalDistance - cp_DistToEvent_i - passDistance
            return disToNextCpfCam
        }

        /**
         * Compares the road id from the current part's guide info with the given id.
         */
        @Keep
        fun isDetourRoadIdSameWithCurrentPartRoadId(detourRoadId: Int): Boolean {
            val currentPart = RG_GetCurrentIndex()
            val guideInfo = RG_GUIDE_INFO()
            KwEngineJni.RG_GetGuideInfo(currentPart, guideInfo, false, true)
            val currentPartRoadId = guideInfo.kwt_RoadId

            return currentPartRoadId == detourRoadId
        }

        /**
         * Difference between the targDist of this part and of the part before it, e.g. 3500 − 2000
         * = 1500; returns 0.0 when either lookup fails.
         */
        @Keep
        fun getPartDistance(index: Int): Double {
            val currentInfo = RG_GUIDE_INFO()
            val previousInfo = RG_GUIDE_INFO()
            val bHasCurrent = KwEngineJni.RG_GetGuideInfo(index, currentInfo, true, true)
            val bHasPrevious = KwEngineJni.RG_GetGuideInfo(index - 1, previousInfo, true, true)

            return if (bHasCurrent && bHasPrevious) {
                currentInfo.targDist - previousInfo.targDist
            } else {
                0.0
            }
        }

        /**
         * Clamped at 0: 1200 with 500 passed gives 700, and with 1500 passed gives 0; a null item
         * also gives 0.
         */
        private fun getDistance(routeItem: RouteItem?): Int {
            if (routeItem == null) return 0
            val distance = routeItem.dist_from_start - passDistance
            return if (distance >= 0) distance else 0
        }

        /**
         * Same as getDistance but without the clamp, so an item already passed gives a negative
         * value.
         */
        @Keep
        fun getRouteListDistanceOfFirst(it: RouteItem): Int {
            val passDistance =
                KwEngineJni.RG_GetPastDist()
            return it.dist_from_start - passDistance
        }

        /**
         * Neither value is adjusted for past distance, so this gap stays fixed as the vehicle
         * advances.
         */
        @Keep
        fun getRouteListDistance(it: RouteItem, prevItem : RouteItem): Int {
            return it.dist_from_start - prevItem.dist_from_start

        }
        private val passDistance: Int
            get() = KwEngineJni.RG_GetPastDist()
        private val totalDistance: Int
            get() = KwProxyJni.getInteger(17, 0)

        /**
         * Item right after currentStorageIndex, or null when no path is cached, when the index is
         * -1, or when the next position is past the end.
         */
        private val secondTurn: RouteItem?
            get() {
                val storageRouteList: ArrayList<RouteItem>? =
                    routePlanPath?.storageRouteList
                if (storageRouteList == null) return null

                val detectSecondTurnIndex = currentStorageIndex + 1

                return if (currentStorageIndex == -1 || detectSecondTurnIndex >= storageRouteList.size) {
                    null
                } else storageRouteList[detectSecondTurnIndex]
            }

        @get:Keep
        val secondRouteTurn: RouteTurn?
            get() {
                val secondTurn: RouteItem? = secondTurn
                secondTurn?.let {
                    return it.turnImageType
                }

                return null
            }

        /**
         * False only when the distance is 0 and the road name is empty, as for a missing second
         * turn; items from getRoutePlanPath always have a non-empty name, so they stay visible
         * even at distance 0.
         */
        @get:Keep
        val isSecondTurnVisibility: Boolean
            get() {
                if (secondTurnDistance == 0) {
                    if (getSecondTurnRoadName().isEmpty()) {
                        return false
                    }
                }
                return true
            }

        private fun getRoadName(routeItem: RouteItem?): String {
            return if (routeItem == null) "" else routeItem.next_road_name ?: ""
        }

        @get:Keep
        val secondTurnDistance: Int
            get() = getDistance(secondTurn)

        @Keep
        fun getSecondTurnRoadName(): String {
            return getRoadName(secondTurn)
        }

        @Keep
        fun getNextTurnRoadName(): String {
            return getRoadName(nextTurn)
        }

    }

    @Keep
    object Route {

        private fun getAdminList(index: Int): List<String> {
            val naviRoutePart = KwEngineJni.RP_GetPartAdmin(index)
            return naviRoutePart.toList()
        }

        /**
         * With 10 parts, current part 3 and 12 names, reversed positions 8 to 11 pass the index >
         * 7 test, which yields the first four original names in reverse order.
         */
        fun getRemainingTownListInPath(): List<String> {
            val totalPartRange =
                KwEngineJni.RG_GetPartNum(-1) - KwEngineJni.RG_GetCurrentPart()
            val adminList = KwEngineJni.RP_GetPartAdmin(-1).also { it.reverse() }
            val remainingList = mutableListOf<String>()
            adminList.forEachIndexed { index, s ->
                if (index > totalPartRange)
                    remainingList.add(s)
            }

            return remainingList
        }

        /**
         * Parts are walked from last to first so that storageRouteList comes out in descending
         * part_idx order, which foundIndexOfCurrentStorageList needs. selectedIndex picks the part
         * count, reduced points and admin names, but RG_GetGuideInfo and the distance calls read
         * the engine's active route, which makeRoutePathList sets with RG_SetIndex first.
         */
        @Keep
        fun getRoutePlanPath(selectedIndex: Int): RoutePlanPath {
            val targetData = RouteWayPointManager.targetData
            val halfwayName = targetData.halfwayPosition?.targetName ?: ""
            val destinationName = targetData.destinationPosition?.targetName ?: ""

            val routeItemList: ArrayList<RG_GUIDE_INFO> = ArrayList()
            val storageRouteList: ArrayList<RouteItem> = ArrayList()

            // Reverse retrieve.
            for (i in KwEngineJni.RG_GetPartNum(selectedIndex) - 1 downTo 0) {
                val part_i = i

                val info_i = RG_GUIDE_INFO()
                val info_j = RG_GUIDE_INFO()

                // A part that is its own target with a non-negative targDist becomes a turn item.
                // Any other part found adds an item only when it has a direction name and kwt_kind
                // is at most 1, but its guide info always goes into routeItemList.
                if (KwEngineJni.RG_GetGuideInfo(part_i, info_i, true, true)) {
                    if (info_i.targIdx == i) {
                        if (info_i.targDist >= 0) {
                            val turnDirectionImageType =
                                GuidanceTurnIconHelper.getTurnResIdInNaviMapCode(
                                    info_i.snd_info_code, info_i.snd_dir_code
                                )
                            val srIcon = info_i.snd_info_code

                            val item = RouteItem()
                            item.part_idx = info_i.targIdx
                            item.turnImageType = turnDirectionImageType
                            item.dist_from_start =
                                getDistanceOfCurrentToRoadIndex(info_i.targIdx)

                            info_j.rname = null

                            // A turn's road name comes from the guide info of the part before it.
                            if (info_i.targIdx >= 0) {
                                KwEngineJni.RG_GetGuideInfo(
                                    info_i.targIdx - 1, info_j, false, true
                                )
                            }

                            // Code 8 fills only an empty name with the destination name, while
                            // code 7 always takes the halfway name; anything still empty
                            // afterwards gets the fixed default, so next_road_name is never empty.
                            when (info_i.snd_info_code) {
                                8 -> {
                                    if (info_j.rname.isNullOrEmpty()) {
                                        info_j.rname = destinationName
                                    }
                                }

                                7 -> {
                                    info_j.rname = halfwayName
                                }
                            }
                            if (info_j.rname.isNullOrEmpty()) {
                                info_j.rname = "一般道路"
                            }
                            item.xpos = info_i.targX
                            item.ypos = info_i.targY
                            item.next_road_name = info_j.rname
                            item.road_id = info_i.kwt_RoadId
                            storageRouteList.add(item)
                            routeItemList.add(info_i)
                        }
                    } else {
                        val cp_DirName = info_i.cpDirName
                        val cp_Kind = info_i.kwt_kind
                        if (!cp_DirName.isNullOrEmpty() && cp_Kind <= 1) {
                            val item = RouteItem()
                            item.part_idx = part_i
                            item.turnImageType = RouteTurn.ARROW1_00
                            item.next_road_name = info_i.cpDirName
                            item.xpos = info_i.nodeX
                            item.ypos = info_i.nodeY
                            // Distance record to the specific part_i
                            item.dist_from_start =
                                getDistanceOfCurrentToRoadIndex(part_i)
                            storageRouteList.add(item)
                        }
                        routeItemList.add(info_i)
                    }
                }
            }

            val reducedPoint: ArrayList<PointF> = KwEngineJni.RG_GetReducedPoint(selectedIndex)
            val routePart = getAdminList(selectedIndex)

            return RoutePlanPath(storageRouteList, routeItemList, reducedPoint, routePart)

        }

    }

    @Keep
    object RouteManager {

        private var iPart = 0

        /**
         * RG_SetIndex must come before getRoutePlanPath for each route, and the loop leaves the
         * engine on the last route; add(i, …) appends because i equals the list size.
         */
        @Keep
        fun makeRoutePathList(): ArrayList<RouteTripInfo> {
            val outputRouteInfoList: ArrayList<RouteTripInfo> = ArrayList()

            for (i in 0 until KwEngineJni.RG_GetRouteSize()) {
                KwEngineJni.RG_SetIndex(i)
                val pathInfo = Route.getRoutePlanPath(i)
                val time = KwEngineJni.RG_GetTotalTime(i)
                val dist = KwEngineJni.RG_GetTotalDist(i)
                outputRouteInfoList.add(i, RouteTripInfo(pathInfo, time, dist))
            }
            return outputRouteInfoList
        }

        /**
         * Returns -1 for a null path or an empty list, a negative current part, a failed lookup,
         * or a target part that is not in the list.
         */
        @Keep
        fun foundIndexOfCurrentStorageList(routePath: RoutePlanPath?): Int {
            if (routePath == null) return -1
            val storageRouteList: ArrayList<RouteItem>? = routePath.storageRouteList
            if (storageRouteList == null || storageRouteList.isEmpty()) {
                return -1
            }
            var outputIndex: Int
            val info_i =
                RG_GUIDE_INFO()

            val currentPart = KwEngineJni.RG_GetCurrentPart()

            if (currentPart >= 0 && KwEngineJni.RG_GetGuideInfo(currentPart, info_i, false, true)) {
                // Binary search over items ordered by descending part_idx.
                var startIndex = 0
                var endIndex = storageRouteList.size - 1
                while (startIndex <= endIndex) {
                    val midIndex = (startIndex + endIndex) / 2
                    val midItem = storageRouteList[midIndex]

                    // The step back covers only startIndex to mid−1 and stops at the first
                    // part_idx that reaches the current part. Example: with [13, 12, 5], current
                    // part 14 and target 12, mid 1 matches, position 0 is taken because 13 < 14,
                    // and 0 is returned.
                    if (midItem.part_idx == info_i.targIdx) {  //Found.
                        outputIndex = midIndex

                        // Step back over preceding items whose part_idx is still before the current part.
                        for (i in midIndex - 1 downTo startIndex) {
                            val precedingItem = storageRouteList[i]
                            if (precedingItem.part_idx >= currentPart) {
                                break
                            }
                            outputIndex = i
                        }
                        return outputIndex
                    } else if (midItem.part_idx > info_i.targIdx) {
                        startIndex = midIndex + 1
                    } else {
                        endIndex = midIndex - 1
                    }
                }
            }

            return -1
        }

        fun findCrossDistance(): Int {
            return 0
        }
    }
}
