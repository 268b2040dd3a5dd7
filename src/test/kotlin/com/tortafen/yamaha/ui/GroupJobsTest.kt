package com.tortafen.yamaha.ui

import android.view.View
import com.dalratix.tngr.R
import com.tortafen.yamaha.ui.group.GroupFragment
import com.tortafen.yamaha.ui.group.GroupMainFragment
import host.Device
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import server.TngrServer

/** The group jobs G1 and G2, from the program's start, with other riders acting through the server stand-in. */
@RunWith(RobolectricTestRunner::class)
class GroupJobsTest {

    @Test
    fun g1CreateAGroupThenJoinOneByItsQrCode() = TngrServer().start().use { server ->
        val me = server.addAccount(AccountApp.first())
        val leader = server.issueToken(server.addAccount(AccountApp.second()))
        val groupId = server.call("tngr/group/create", leader, "group_name" to "週末車隊")["group_id"].asString
        GroupApp(server, me).use { app ->
            app.ui.click(app.entry().binding.flashButton)                    // create
            val mine = server.group.groupOf(me.mobile)!!
            assertEquals("王小明", mine.name)
            assertEquals(mine.id, app.groupId())
            assertEquals(listOf(listOf("王小明", "群主", "0km")), app.rows())
            assertTrue(Device.until { server.group.locationUpdates.isNotEmpty() })
            app.menu(R.id.item_delete)                                        // dismiss, to join another
            app.ui.press()
            assertNull(server.group.groupOf(me.mobile))
            assertEquals("", app.groupId())

            app.ui.click(app.entry().binding.galleryButton)                  // join: the camera asks first
            Device.answerPermissions(app.ui.activity, grant = true)
            assertEquals(View.VISIBLE, app.entry().binding.rootLayout.visibility)
            app.scan("hello")                                                // no group token
            assertEquals("Scan result == hello", app.ui.toast())
            assertTrue(app.ui.screen() is GroupFragment)
            assertEquals("", app.groupId())
            app.ui.click(app.entry().binding.galleryButton)
            app.scan(groupId)
            assertTrue(app.ui.screen() is GroupMainFragment)
            assertEquals(groupId, app.groupId())
            assertEquals(listOf("李小華", "王小明"), app.rows().map { it[0] })
            println("ROWS " + app.rows() + " updates " + server.group.locationUpdates)
        }
    }
}
