package com.tortafen.yamaha.ui

import com.dalratix.tngr.R
import com.tortafen.yamaha.ui.group.GroupFragment
import com.tortafen.yamaha.ui.group.GroupMainFragment
import host.Device
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import server.TngrServer

/** Who may do what on the group main screen, and its refresh and quit paths. */
@RunWith(RobolectricTestRunner::class)
class GroupRulesTest {

    @Test
    fun theOwnerManagesOthersButNotThemselves() = TngrServer().start().use { server ->
        val me = server.addAccount(AccountApp.first())
        // The second account needs a token of its own so its join call is made as that account and
        // not as the app's user.
        val second = server.issueToken(server.addAccount(AccountApp.second()))
        // GroupApp is closed by use, so its teardown runs even when an assertion fails.
        GroupApp(server, me).use { app ->
            app.ui.click(app.entry().binding.flashButton)
            // groupId() must be non-null here; the earlier click is what put the app into a group,
            // and the !! fails the test if it did not.
            server.call("tngr/group/in", second, "group_id" to app.groupId()!!)
            // Without this refresh the joined member would not be in the rows yet, and the long
            // press on that member's row would find nothing.
            app.refresh()
            // Both texts together mark the owner's view; the next line checks the member-only text
            // is missing.
            assertTrue(app.ui.texts().containsAll(listOf("邀請成員", "解散車隊")))
            assertFalse(app.ui.texts().contains("退出車隊"))
            // The first account's own row gets no dialog, even for the owner.
            app.longPress("王小明")                                          // not on one's own entry
            assertNull(app.ui.dialog())
            // The joined account has sent no position, so the dialog offers the two title actions
            // but no route item.
            app.longPress("李小華")                                          // no position: no route offered
            assertTrue(app.ui.texts().containsAll(listOf("設為副隊長", "移出群組")))
            assertFalse(app.ui.texts().contains("規劃路線至此成員"))
            app.ui.press(android.content.DialogInterface.BUTTON_NEGATIVE)
            // Cancelling the dialog must also clear the row's selected state set by the long
            // press.
            assertFalse(app.row("李小華").isSelected)
            // With no position there is nothing to show on a map, so the click leaves the screen
            // where it was.
            app.ui.click(app.row("李小華"))                                  // no position: no map to open
            assertTrue(app.ui.screen() is GroupMainFragment)
        }
    }

    @Test
    fun aMemberOnlyInvitesRefreshesAndQuits() = TngrServer().start().use { server ->
        val me = server.addAccount(AccountApp.first())
        // Here another account leads, so the app's user joins as a plain member.
        val leader = server.issueToken(server.addAccount(AccountApp.second()))
        val third = server.issueToken(server.addAccount(GroupApp.third()))
        // The leader creates the group on the server, and its id is read from the response so the
        // app can be sent to it.
        val groupId = server.call("tngr/group/create", leader, "group_name" to "週末車隊")["group_id"].asString
        server.call("tngr/group/in", third, "group_id" to groupId)
        GroupApp(server, me).use { app ->
            app.ui.click(app.entry().binding.galleryButton)
            // The gallery path asks for a permission first; granting it lets scan go on.
            Device.answerPermissions(app.ui.activity, grant = true)
            // scan feeds the group id in as if read from a code, which joins the app's user to the
            // seeded group.
            app.scan(groupId)
            assertTrue(app.ui.texts().containsAll(listOf("邀請成員", "退出車隊")))
            assertFalse(app.ui.texts().contains("解散車隊"))
            // For a member a long press on another row opens nothing, because only the owner can
            // set titles.
            app.longPress("李小華")                                          // titles are the owner's
            assertNull(app.ui.dialog())

            // At this point the server has two members but the app still shows three rows.
            server.call("tngr/group/out", third, "group_id" to groupId)       // someone leaves: the list follows on refresh
            assertEquals(3, app.rows().size)
            app.refresh()
            // After refresh only two rows remain: the leader first, then the app's user. Each
            // row's first cell is its name.
            assertEquals(listOf("李小華", "王小明"), app.rows().map { it[0] })

            // Quitting goes through the options menu and then a confirmation, which press()
            // accepts.
            app.menu(R.id.item_quit)
            app.ui.press()
            assertTrue(app.ui.screen() is GroupFragment)
            // After quitting, the stored group id is an empty string, not null.
            assertEquals("", app.groupId())
            // On the server only the leader's mobile is left in the group's member map.
            assertEquals(setOf(AccountApp.second().mobile), server.group.groups[groupId]!!.members.keys)
        }
    }
}
