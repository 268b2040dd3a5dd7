/*
 * Stand-in for the server's group-riding calls (the tngr/group paths), beside TngrServer: it keeps the
 * groups, their members with the titles set for them and the positions they sent, and answers each
 * member with what the others sent. A member is known by the access token it last sent; the owner
 * is titled "群主", a member who joins "common" until the owner sets a title.
 */
package server

import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import java.util.concurrent.ConcurrentHashMap

class GroupCalls(private val server: TngrServer) {

    class Member(val mobile: String, var token: String, var title: String, var latitude: String = "", var longitude: String = "")

    class Group(val id: String, val name: String, val owner: String) {
        /** By account (mobile), in the order they joined. */
        val members: MutableMap<String, Member> = java.util.Collections.synchronizedMap(LinkedHashMap())
    }

    val groups = ConcurrentHashMap<String, Group>()

    /** Every location_update received: access token to latitude, longitude. */
    val locationUpdates: MutableList<Triple<String, Double, Double>> = java.util.Collections.synchronizedList(ArrayList())

    init {
        server.routes += mapOf(
            "tngr/group/create" to ::create,
            "tngr/group/in" to ::join,
            "tngr/group/out" to ::leave,
            "tngr/group/dismiss" to ::dismiss,
            "tngr/group/member_remove" to ::removeMember,
            "tngr/group/member_title_change" to ::changeTitle,
            "tngr/group/location_update" to ::updateLocation,
            "tngr/group/info" to ::info
        )
    }

    /** The group [mobile] belongs to, or null. */
    fun groupOf(mobile: String): Group? = groups.values.firstOrNull { it.members.containsKey(mobile) }

    private fun JsonObject.str(key: String): String = with(server) { str(key) }

    private fun JsonObject.opt(key: String): String? = with(server) { opt(key) }

    private fun groupId(id: String) = JsonObject().apply { addProperty("group_id", id) }

    private fun create(body: JsonObject) = server.withAccount(body) { account ->
        if (groupOf(account.mobile) != null) return@withAccount server.fail("已在群組中")
        val group = Group(server.newToken(), body.opt("group_name") ?: account.name, account.mobile)
        group.members[account.mobile] = Member(account.mobile, body.str("access_token"), "群主")
        groups[group.id] = group
        server.ok(groupId(group.id))
    }

    private fun join(body: JsonObject) = server.withAccount(body) { account ->
        val group = groups[body.str("group_id")] ?: return@withAccount server.fail("查無此群組")
        val current = groupOf(account.mobile)
        if (current != null && current !== group) return@withAccount server.fail("已在其他群組中")
        group.members.getOrPut(account.mobile) { Member(account.mobile, "", "common") }.token = body.str("access_token")
        server.ok(groupId(group.id))
    }

    /** The member [body]'s access token names in [body]'s group, with the group. */
    private fun memberOf(body: JsonObject): Pair<Group, Member>? {
        val group = groups[body.str("group_id")] ?: return null
        val token = body.str("access_token")
        val member = group.members.values.firstOrNull { it.token == token }
            ?: server.accountOf(body)?.let { group.members[it.mobile] } ?: return null
        return group to member
    }

    private fun leave(body: JsonObject): Pair<Int, JsonElement> {
        val (group, member) = memberOf(body) ?: return server.fail("不在此群組中")
        if (member.mobile == group.owner) return server.fail("群主請解散群組")
        group.members.remove(member.mobile)
        return server.ok(JsonNull.INSTANCE)
    }

    private fun dismiss(body: JsonObject): Pair<Int, JsonElement> {
        val (group, member) = memberOf(body) ?: return server.fail("不在此群組中")
        if (member.mobile != group.owner) return server.fail("只有群主可以解散群組")
        groups.remove(group.id)
        return server.ok(JsonNull.INSTANCE)
    }

    /** The request names the member to remove (its access token), not who asks. */
    private fun removeMember(body: JsonObject): Pair<Int, JsonElement> {
        val (group, member) = memberOf(body) ?: return server.fail("不在此群組中")
        if (member.mobile == group.owner) return server.fail("群主無法移除")
        group.members.remove(member.mobile)
        return server.ok(JsonNull.INSTANCE)
    }

    /** The request names the member whose title changes (its access token). */
    private fun changeTitle(body: JsonObject): Pair<Int, JsonElement> {
        val (group, member) = memberOf(body) ?: return server.fail("不在此群組中")
        if (member.mobile == group.owner) return server.fail("群主無法變更職稱")
        member.title = body.str("title")
        return server.ok(JsonNull.INSTANCE)
    }

    private fun updateLocation(body: JsonObject): Pair<Int, JsonElement> {
        val (_, member) = memberOf(body) ?: return server.fail("不在此群組中")
        val location = body.getAsJsonObject("location") ?: return server.fail("缺少位置")
        member.latitude = location.get("latitude").asString
        member.longitude = location.get("longitude").asString
        locationUpdates.add(Triple(member.token, location.get("latitude").asDouble, location.get("longitude").asDouble))
        return server.ok(JsonNull.INSTANCE)
    }

    private fun info(body: JsonObject) = server.withAccount(body) { account ->
        val group = groupOf(account.mobile) ?: return@withAccount server.fail("尚未加入群組")
        group.members[account.mobile]!!.token = body.str("access_token")
        val members = synchronized(group.members) { group.members.values.toList() }.map { member ->
            JsonObject().apply {
                addProperty("access_token", member.token)
                addProperty("avatar", "")
                add("location", if (member.latitude.isEmpty()) JsonNull.INSTANCE else JsonObject().apply {
                    addProperty("latitude", member.latitude)
                    addProperty("longitude", member.longitude)
                })
                addProperty("name", server.accounts[member.mobile]?.name ?: "")
                addProperty("title", member.title)
                addProperty("distance", "")
                addProperty("status", "")
            }
        }
        server.ok(JsonObject().apply {
            addProperty("group_id", group.id)
            addProperty("group_name", group.name)
            add("members", server.gson.toJsonTree(members))
        })
    }
}
