/*
 * Wraps an optional route plan with its travel time and distance, and keeps display state about
 * which route in a list is selected. The companion's calculateDisplayTime walks the list once,
 * giving every entry the selected index, the time of the selected entry, and a flag that is true
 * only for the chosen entry.
 */
package com.tortafen.engine.model

import androidx.annotation.DrawableRes
import androidx.annotation.Keep

@Keep
class RouteTripInfo(
    val routePlanPath: RoutePlanPath?,
    var time: Int,
    var distance: Int
) {

    private var isSelectedInfo: Boolean = false
    private var selectedIndex: Int = 0

    private var selectedIndexTime: Int = 0

    @DrawableRes val iconResId: Int = 0

    private fun setSelectedForDisplay(time: Int, index: Int, isSelected: Boolean) {
        this.selectedIndex = index
        this.selectedIndexTime = time
        this.isSelectedInfo = isSelected
    }

    @Keep
    companion object {

        fun calculateDisplayTime(routeList: java.util.ArrayList<RouteTripInfo>?, selectedIndex: Int) {
            routeList?.let { safeList ->
                if (selectedIndex < safeList.size) {
                    val selectedTime = safeList.getOrNull(selectedIndex)?.time ?: 0
                    safeList.forEachIndexed { i, routeTripInfo ->
                        routeTripInfo.setSelectedForDisplay(selectedTime, selectedIndex, i == selectedIndex)
                    }
                }
            }
        }
    }

}
