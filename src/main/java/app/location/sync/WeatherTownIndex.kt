/*
 * Reads a bundled JSON asset once at construction and maps each town name to its integer id.
 */
package app.location.sync

import android.content.Context
import org.json.JSONObject

class WeatherTownIndex(context: Context) {

    val townIds: HashMap<String, Int>

    init {
        val json = context.assets.open("weather_town_list.json").bufferedReader().use { it.readText() }
        val townList = JSONObject(json).optJSONArray("townList")
        townIds = HashMap()
        // Without a townList array the map stays empty.
        if (null != townList) {
            for (i in 0 until townList.length()) {
                val name = townList.getJSONObject(i).getString("name")
                val id = townList.getJSONObject(i).getInt("id")
                townIds[name] = id
            }
        }
    }

    /**
     * Returns -1 for unknown names.
     */
    fun getTownId(name: String): Int {
        return townIds[name] ?: -1
    }
}
