/*
 * Stand-in for the app's rain service (part of the backend that TngrServer stands in for): the
 * rain calls of TNGRApiService, tngr/rain/raining_area (the ids of the raining towns among those
 * asked for) and tngr/rain/raining_area_map (the same towns with the forecast's description and
 * probability of precipitation). It answers from the rain a test or a run stores here, by the
 * weather town ids of the app's weather_town_list.json.
 */
package server

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import java.util.concurrent.ConcurrentHashMap

class RainCalls(server: TngrServer) {

    /** Rain in a town: the forecast's words and its probability of precipitation (percent). */
    class Rain(val desc: String, val pop: Int)

    /** The towns where it rains now, by weather town id. */
    val rain = ConcurrentHashMap<Int, Rain>()

    init {
        server.routes["tngr/rain/raining_area"] = { body ->
            server.ok(JsonObject().apply { add("raining_town", JsonArray().apply { raining(body).forEach { add(it) } }) })
        }
        server.routes["tngr/rain/raining_area_map"] = { body ->
            server.ok(JsonObject().apply {
                add("raining_town", JsonArray().apply {
                    raining(body).forEach { id ->
                        add(JsonObject().apply {
                            addProperty("ID", id)
                            addProperty("desc", rain.getValue(id).desc)
                            addProperty("pop", rain.getValue(id).pop.toString())
                        })
                    }
                })
            })
        }
    }

    /** The towns asked for (in the order asked) where it rains. */
    private fun raining(body: JsonObject): List<Int> =
        (body.getAsJsonArray("towns") ?: JsonArray()).map { it.asInt }.filter { rain.containsKey(it) }.distinct()
}
