/*
 * Part of the server stand-in (TngrServer): the calls of the map screen. tngr/group/info answers
 * the group that the caller (by access token) rides in, with each member's last reported position;
 * tngr/rain/raining_area_map answers which of the asked towns have rain. Both answer from what a
 * test stored here.
 */
package server

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import java.util.concurrent.ConcurrentHashMap

class MapCalls(private val server: TngrServer) {

    /** A rider of a group; [lat] / [lon] are null until the rider has reported a position. */
    class Member(val token: String, val name: String, val title: String, val lat: Double? = null, val lon: Double? = null)

    class Group(val id: String, val name: String, val members: List<Member>)

    val groups: MutableList<Group> = ArrayList()

    /** Towns where it rains, by town id: description and probability of precipitation (%). */
    val rain = ConcurrentHashMap<Int, Pair<String, Int>>()

    init {
        server.routes["tngr/group/info"] = ::groupInfo
        server.routes["tngr/rain/raining_area_map"] = ::rainingAreas
    }

    private fun groupInfo(body: JsonObject): Pair<Int, JsonElement> = with(server) {
        val token = body.str("access_token")
        val group = synchronized(groups) { groups.firstOrNull { g -> g.members.any { it.token == token } } }
            ?: return fail("尚未加入車隊")
        ok(JsonObject().apply {
            addProperty("group_id", group.id)
            addProperty("group_name", group.name)
            add("members", JsonArray().apply { group.members.forEach { add(member(it)) } })
        })
    }

    private fun member(member: Member) = JsonObject().apply {
        addProperty("access_token", member.token)
        addProperty("avatar", "")
        add("location", JsonObject().apply {
            addProperty("latitude", member.lat?.toString() ?: "")
            addProperty("longitude", member.lon?.toString() ?: "")
        })
        addProperty("name", member.name)
        addProperty("title", member.title)
        addProperty("distance", "")
        addProperty("status", "1")
    }

    private fun rainingAreas(body: JsonObject): Pair<Int, JsonElement> = with(server) {
        val towns = body.getAsJsonArray("towns")?.map { it.asInt }.orEmpty()
        ok(JsonObject().apply {
            add("raining_town", JsonArray().apply {
                towns.forEach { id ->
                    rain[id]?.let { (desc, pop) -> add(JsonObject().apply { addProperty("ID", id); addProperty("desc", desc); addProperty("pop", pop.toString()) }) }
                }
            })
        })
    }
}
