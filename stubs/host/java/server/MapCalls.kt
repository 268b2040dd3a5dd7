/*
 * Part of the server stand-in (TngrServer): the rain of the map screen. tngr/rain/raining_area_map
 * answers which of the asked towns have rain, from what a test stored here. (The group members
 * that the map shows are GroupCalls'.)
 */
package server

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import java.util.concurrent.ConcurrentHashMap

class MapCalls(private val server: TngrServer) {

    /** Towns where it rains, by town id: description and probability of precipitation (%). */
    val rain = ConcurrentHashMap<Int, Pair<String, Int>>()

    init {
        server.routes["tngr/rain/raining_area_map"] = ::rainingAreas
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
