/*
 * Runs the group features from a signed-in start against a TngrServer, with other accounts acting
 * through call and their own tokens. Each test starts the server, adds accounts, opens GroupApp
 * for the first account and closes both through use. The tests check the group screens and
 * ProfileStore's group id against the server's group records, and count this device's location
 * reports by polling with Device.until. Order matters within a test: a rider leaves one group
 * before joining another, and members join and report before the refresh that lists them.
 */
package com.tortafen.yamaha.ui

import android.view.View
import androidx.test.core.app.ApplicationProvider
import app.location.sync.ProfileStore
import com.dalratix.tngr.R
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.tortafen.yamaha.ui.group.GroupFragment
import com.tortafen.yamaha.ui.group.GroupMainFragment
import com.tortafen.yamaha.ui.map.GroupMapFragment
import com.tortafen.yamaha.ui.route.RoutingMapFragment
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
        // Only this second account's token is kept; it acts as the other group's leader.
        val leader = server.issueToken(server.addAccount(AccountApp.second()))
        // The other rider's group exists before the app starts; its id is what the valid QR scan
        // supplies later.
        val groupId = server.call("tngr/group/create", leader, "group_name" to "週末車隊")["group_id"].asString
        GroupApp(server, me).use { app ->
            app.ui.click(app.entry().binding.flashButton)                    // create
            // The server now holds a group for this mobile, and the app has stored the same id.
            val mine = server.group.groupOf(me.mobile)!!
            assertEquals("王小明", mine.name)
            assertEquals(mine.id, app.groupId())
            // Only name and title are compared; the distance column is left out.
            assertEquals(listOf(listOf("王小明", "群主")), app.rows().map { it.take(2) })
            assertTrue(Device.until { app.reports().size == 1 })             // reporting starts at once
            app.menu(R.id.item_delete)                                        // dismiss, to join another
            // press() confirms the dismissal; afterwards the stored group id is an empty string,
            // not null.
            app.ui.press()
            assertNull(server.group.groupOf(me.mobile))
            assertEquals("", app.groupId())

            // The scanner layout stays hidden until the camera permission is granted.
            assertEquals(View.GONE, app.entry().binding.rootLayout.visibility)
            app.ui.click(app.entry().binding.galleryButton)                  // join: the camera asks first
            Device.answerPermissions(app.ui.activity, grant = true)
            assertEquals(View.VISIBLE, app.entry().binding.rootLayout.visibility)
            app.scan("hello")                                                // no group's code: the server's refusal
            assertEquals("查無此群組", app.ui.toast())
            assertTrue(app.ui.screen() is GroupFragment)
            assertEquals("", app.groupId())
            // The scanner button is pressed again before the valid id is scanned.
            app.ui.click(app.entry().binding.galleryButton)
            app.scan(groupId)
            assertTrue(app.ui.screen() is GroupMainFragment)
            assertEquals(groupId, app.groupId())
            // The leader's row comes first, then this rider's.
            assertEquals(listOf("李小華", "王小明"), app.rows().map { it[0] })
            assertTrue(Device.until { app.reports().size == 2 })             // and again on joining
        }
    }

    @Test
    fun g2ARiderInAGroupReportsAgainAfterARestart() = TngrServer().start().use { server ->
        val me = server.addAccount(AccountApp.first())
        // A second account creates the group and this rider joins it through the server, so the
        // server already counts the rider as a member when the app opens.
        val groupId = server.call("tngr/group/create", server.issueToken(server.addAccount(AccountApp.second())), "group_name" to "週末車隊")["group_id"].asString
        server.call("tngr/group/in", server.issueToken(me), "group_id" to groupId)
        ProfileStore.saveGroupId(ApplicationProvider.getApplicationContext(), groupId)   // as the last run left it
        GroupApp(server, me).use { app ->
            app.ui.click(app.entry().binding.flashButton)                    // create: refused, and the rider is told
            assertEquals("已在群組中", app.ui.toast())
            assertTrue(Device.until(35_000) { app.reports().size == 1 })     // the first report after the engine's first fix
        }
    }

    @Test
    fun g2GroupMainScreenAsItsOwner() = TngrServer().start().use { server ->
        val me = server.addAccount(AccountApp.first())
        val second = server.issueToken(server.addAccount(AccountApp.second()))
        val third = server.issueToken(server.addAccount(GroupApp.third()))
        GroupApp(server, me).use { app ->
            app.ui.click(app.entry().binding.flashButton)
            assertTrue(Device.until { app.reports().size == 1 })             // reporting starts at once
            // Time of the first report, used later to check the interval to the next one.
            val firstReport = System.currentTimeMillis()
            val groupId = app.groupId()!!
            server.call("tngr/group/in", second, "group_id" to groupId)
            // Only the second member reports a position; the third joins without one, so its row
            // shows the no-fix text.
            server.call("tngr/group/location_update", second, "group_id" to groupId, "location" to GroupApp.position(25.0478, 121.5170))
            server.call("tngr/group/in", third, "group_id" to groupId)
            // The new members appear only after the refresh.
            app.refresh()
            // Distances are from this rider's fix at 25.0330, 121.5654: its own row 0km, the
            // second member about 5.15 km away in a straight line, shown as 5km.
            assertEquals(listOf(listOf("王小明", "群主", "0km"), listOf("李小華", "common", "5km"), listOf("張小美", "common", "無GPS定位")), app.rows())

            app.menu(R.id.item_add_friend)                                   // invite code
            assertTrue(app.ui.texts().containsAll(listOf("群組邀請碼", groupId)))
            app.ui.press()
            app.longPress("李小華")                                          // member title
            // Item 1 of the long-press menu sets the title, and the server then holds lead for
            // that member.
            app.ui.pick(1)
            assertEquals("lead", server.group.groups[groupId]!!.members[AccountApp.second().mobile]!!.title)
            assertEquals(listOf("李小華", "lead", "5km"), app.rows()[1])
            app.longPress("張小美")                                          // remove (no route offered: no position)
            // Item 3 is taken as removal here, confirmed by press(); the server keeps two members.
            app.ui.pick(3)
            app.ui.press()
            assertEquals(listOf("王小明", "李小華"), app.rows().map { it[0] })
            assertEquals(2, server.group.groups[groupId]!!.members.size)

            app.ui.click(app.row("李小華"))                                  // member detail: the group map
            val groupMap = app.ui.on<GroupMapFragment>()
            var google: GoogleMap? = null
            (groupMap.childFragmentManager.findFragmentById(R.id.map) as SupportMapFragment).getMapAsync { google = it }
            assertTrue(Device.until { google?.cameraPosition?.target == LatLng(25.0478, 121.5170) })
            // markers is private, so it is read by reflection; each title is the name plus the
            // distance.
            val markers = GroupMapFragment::class.java.getDeclaredField("markers").apply { isAccessible = true }.get(groupMap) as List<*>
            assertEquals(listOf("王小明 0km", "李小華 5km"), markers.map { (it as Marker).title })
            app.ui.activity.onBackPressedDispatcher.onBackPressed()
            Device.settle()

            app.longPress("李小華")                                          // route to the member
            // For this member, who has a position, item 3 opens routing.
            app.ui.pick(3)
            assertTrue(app.ui.screen() is RoutingMapFragment)
            // The route's distance text, 5.1 against the list's rounded 5.
            assertTrue(app.ui.texts().contains(" 5.1公里"))

            app.gps(25.0400, 121.5600)                                       // the next report, 30 s after the first
            // Polls up to 35_000; the second report must come at least 29 s of wall time after the
            // first and carry the new fix.
            assertTrue(Device.until(35_000) { app.reports().size == 2 })
            assertTrue(System.currentTimeMillis() - firstReport >= 29_000)
            // Each report entry holds the token, latitude and longitude as first, second and
            // third.
            assertEquals(Pair(25.04, 121.56), app.reports()[1].let { it.second to it.third })
        }
    }
}
