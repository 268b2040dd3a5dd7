/*
 * Walks the intro guide to its end and checks that the final button opens MainActivity and stores
 * that the guide was seen.
 */
package com.tortafen.yamaha.ui

import android.content.Context
import com.dalratix.tngr.R
import host.Device
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class IntroActivityTest {

    @Test
    fun theGuideEndsOnItsLastPageAndIsNotShownAgain() {
        val intro = Device.launch(IntroActivity::class.java).get()
        val button = intro.binding.btnConfirm
        // One click fewer than the page count leads to the last page without leaving.
        repeat(intro.binding.pager.adapter!!.count - 1) { button.performClick() }
        assertEquals(intro.getString(R.string.intro_start), button.text.toString())
        // On the last page the button has changed its text but nothing has been started yet.
        assertEquals(null, Device.nextStarted(intro))

        button.performClick()
        assertEquals(MainActivity::class.java.name, Device.nextStarted(intro)?.component?.className)
        // The "guide" flag is what keeps the guide from being shown again.
        assertTrue(intro.getSharedPreferences("profile", Context.MODE_PRIVATE).getBoolean("guide", false))
    }
}
