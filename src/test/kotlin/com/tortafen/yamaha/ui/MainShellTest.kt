/*
 * Tests for the main shell reached from a stored session: each drawer item's destination, and the
 * navigation item's refusal when no engine is present. startLoggedIn stores a token and a car and
 * runs the start activity until it opens MainActivity.
 */
package com.tortafen.yamaha.ui

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import app.location.sync.ProfileStore
import com.dalratix.tngr.R
import com.tortafen.yamaha.model.MotoInfo
import host.Device
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** S2: the main shell that the start opens for a stored session. */
@RunWith(RobolectricTestRunner::class)
class MainShellTest {

    private fun startLoggedIn(): MainActivity {
        val app: Application = ApplicationProvider.getApplicationContext()
        ProfileStore.saveAccessToken(app, "token-1")
        ProfileStore.saveSelectedCar(app, MotoInfo("ABC-123", "0007", "V10", "TBT", "NAVI-0001", true))
        val start = Device.launch(StartActivity::class.java).get()
        // Keeps granting permission requests and pressing dialog buttons until neither is left, so
        // the start can go on to its next activity.
        while (Device.answerPermissions(start, grant = true) || Device.pressDialogButton(start)) Unit
        // MainActivity is launched with the intent the start activity sent.
        return Device.launch(MainActivity::class.java, Device.nextStarted(start)).get()
    }

    @Test
    fun eachDrawerItemOpensItsScreen() {
        val main = startLoggedIn()
        assertEquals(R.id.nav_home, main.navController().currentDestination?.id)
        // The list ends on nav_home, so the last step checks that the drawer also leads back home.
        for (id in listOf(R.id.nav_riding_fun, R.id.nav_parking, R.id.nav_medal, R.id.nav_download,
                R.id.nav_member, R.id.nav_setting, R.id.nav_home)) {
            main.mainMenuController().menu.performIdentifierAction(id, 0)
            Device.settle(500)
            // The failure message is the item's resource name.
            assertEquals(main.resources.getResourceEntryName(id), id, main.navController().currentDestination?.id)
        }
    }

    @Test
    fun navigationItemWithoutTheEngineShowsWhy() {
        val main = startLoggedIn()
        main.mainMenuController().menu.performIdentifierAction(R.id.item_navigation, 0)
        Device.settle(500)
        // Without the engine the navigation item stays on home and shows the no-permission text
        // instead of navigating.
        assertEquals(R.id.nav_home, main.navController().currentDestination?.id)
        assertTrue(Device.screenTexts(main).contains(main.getString(R.string.main_alert_no_navi_permission)))
    }
}
