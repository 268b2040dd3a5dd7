/*
 * Robolectric tests of StartActivity when the test has stored no session. The first grants every
 * permission request and presses every dialog, then expects the start navigation graph to rest on
 * the login select fragment with its welcome text and no other activity started. The second denies
 * the permissions once and expects the permission text to stay on the splash fragment, also after
 * the activity is recreated.
 */
package com.tortafen.yamaha.ui

import androidx.navigation.findNavController
import com.dalratix.tngr.R
import host.Device
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class StartActivityTest {

    @Test
    fun loggedOutStartOpensLoginSelect() {
        val activity = Device.launch(StartActivity::class.java).get()
        // The loop body is empty and the two calls do the work: it runs until both return false,
        // and pressDialogButton runs only on turns where answerPermissions returned false.
        while (Device.answerPermissions(activity, grant = true) || Device.pressDialogButton(activity)) Unit

        val destination = activity.findNavController(R.id.start_nav_host_fragment).currentDestination
        assertEquals(R.id.loginSelectFragment, destination?.id)
        assertTrue(Device.screenTexts(activity).contains(activity.getString(R.string.fragment_welcome_login_select)))
        // A null here means the start screen did not hand over to another activity.
        assertNull(Device.nextStarted(activity))
    }

    @Test
    fun deniedPermissionsShowTheSettingsDialogAndStay() {
        val start = Device.launch(StartActivity::class.java)
        val activity = start.get()
        // This answers only one request, with no dialog pressing, so the permission dialog is
        // still open for the checks below.
        Device.answerPermissions(activity, grant = false)

        assertTrue(Device.screenTexts(activity).contains(activity.getString(R.string.permission_has_not_been_activated)))
        assertEquals(R.id.splashFragment, activity.findNavController(R.id.start_nav_host_fragment).currentDestination?.id)
        assertNull(Device.nextStarted(activity))
        // A rotation: the system makes the dialog again.
        start.recreate()
        Device.settle()
        assertTrue(Device.screenTexts(start.get()).contains(activity.getString(R.string.permission_has_not_been_activated)))
    }
}
