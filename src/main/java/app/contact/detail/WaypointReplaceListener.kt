/*
 * Handles a dialog choice by asking RouteWayPointManager to replace the destination or a halfway
 * point with the fragment's current POI, then starting routing with a reload action.
 */
package app.contact.detail

import android.content.DialogInterface
import com.tortafen.engine.manager.RouteWayPointManager
import com.tortafen.engine.manager.TargetManager
import com.tortafen.yamaha.ui.poi.PoiInfoFragment

/**
 * for PoiInfoFragment
 */
class WaypointReplaceListener(private val fragment: PoiInfoFragment) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        var manager: TargetManager? = null
        // Index 0 replaces the destination and 1 a halfway point; any other index leaves manager
        // null, so nothing happens.
        when (which) {
            0 -> {
                manager =
                    RouteWayPointManager.replaceDestinationWhenFull(fragment.viewModel.repository.poi)
            }
            1 -> {
                manager =
                    RouteWayPointManager.replaceHalfwayWhenFull(fragment.viewModel.repository.poi)
            }
            else -> { }
        }
        if (manager != null) {
            fragment.startRouting(manager, PoiInfoFragmentReloadAction(fragment))
        }
    }
}
