/*
 * Handles drawer menu selections in MainActivity. The item titled 導航 is handled by hand: unless
 * the map is already showing, it runs checks that lead to an error message, an alert, or the
 * register or login screen, and every path for it returns false. All other items go to
 * NavigationUI, and the drawer closes only when that navigation succeeds.
 */
package app.startup

import android.view.MenuItem
import androidx.navigation.ui.NavigationUI
import com.google.android.material.navigation.NavigationView
import com.tortafen.engine.EngineService
import com.tortafen.yamaha.ui.MainActivity
import com.dalratix.tngr.R
import app.location.sync.AppPermissionChecker
import app.location.sync.ProfileStore

class NavigationItemListener(private val activity: MainActivity) : NavigationView.OnNavigationItemSelectedListener {
    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        activity.mainMenuController()
        // Items are matched by their visible title, so the literal must equal the menu item's
        // title text exactly.
        val handled = when (item.title) {
            "導航" -> {
                if (activity.navController().currentDestination?.id != R.id.mapFragment) {
                    // The checks run in order and the first match wins: with no navi number and a
                    // blocked device, the navi-number message is shown and the block alert is not.
                    val errorMsg = when {
                        !AppPermissionChecker.hasNaviNumber(activity) -> {
                            activity.getString(R.string.error_message_no_navi_number)
                        }
                        EngineService.hasConfirmOverDailyDeviceLimit() -> {
                            activity.getString(R.string.error_message_over_daily_device_limit)
                        }
                        AppPermissionChecker.isDeviceBlocked(activity) -> {
                            // A blocked device returns right after the alert, without closing the
                            // drawer or resetting the screen.
                            activity.showAlert()
                            return false
                        }
                        else -> {
                            activity.closeDrawer()
                            // the account state decides which page opens
                            when (ProfileStore.accountState(activity).ordinal) {
                                // Ordinal 0 opens registration and 1 opens login; any other state
                                // leaves only the drawer closed.
                                0 -> activity.openRegisterScreen()
                                1 -> activity.openLoginScreen()
                            }
                            return false
                        }
                    }

                    // Only the navi-number and daily-limit branches get here, each with its
                    // message; the drawer then closes and the screen resets.
                    activity.showErrorMessage(errorMsg)
                    activity.closeDrawer()
                    activity.resetScreen()
                    return false
                }
                // Reached when the map is already the current destination, so only the drawer
                // closes.
                activity.closeDrawer()
                return false
            }
            else -> NavigationUI.onNavDestinationSelected(item, activity.navController())
        }

        // Only the NavigationUI branch reaches this line; a failed navigation leaves the drawer
        // open.
        if (handled) activity.closeDrawer()
        return handled
    }
}
