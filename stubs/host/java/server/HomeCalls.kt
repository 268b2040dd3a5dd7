/*
 * Stand-in for the app's backend, the home screen's calls (part of TngrServer): the news banner
 * (tngr/member/app_news), the maintenance suggestions of a bike's CCU (tngr/moto/
 * maintenance_suggestion, suggestion_isRead, suggestion_disabled), its fuel and battery records by
 * month (tngr/moto/fuel_injection, battery_record) and the navigation authorisation period
 * (tngr/moto/navi_opentime_update); the group a member rides in is GroupCalls'. It
 * answers from what a test or run stored here and what the app sent.
 */
package server

import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList

class HomeCalls(private val server: TngrServer) {

    /** A news item of the banner: its picture and the page a tap opens. */
    class News(val picUrl: String, val actionUrl: String)

    /** A maintenance suggestion for the CCU [ccuid] (as the app sends it). */
    class Suggestion(val id: Int, val ccuid: String, val title: String, val detail: String, val date: String, var read: Boolean = false)

    /** A day's fuel record of a CCU; [date] is yyyy-MM-dd. */
    class FuelRecord(val ccuid: String, val date: String, val distance: Double, val total: Double, val average: Double)

    /** A day's battery voltage of a CCU; [date] is yyyy-MM-dd. */
    class BatteryRecord(val ccuid: String, val date: String, val voltage: Double)

    val news = CopyOnWriteArrayList<News>()
    val suggestions = CopyOnWriteArrayList<Suggestion>()
    val fuel = CopyOnWriteArrayList<FuelRecord>()
    val battery = CopyOnWriteArrayList<BatteryRecord>()

    /** The navigation authorisation periods reported, by target id (the navigation serial). */
    val naviOpenTimes = ConcurrentHashMap<String, JsonObject>()

    init {
        server.routes += mapOf(
            "tngr/member/app_news" to { _ -> server.ok(JsonObject().apply { add("NewsList", server.gson.toJsonTree(news.map { mapOf("PicUrl" to it.picUrl, "ActionUrl" to it.actionUrl) })) }) },
            "tngr/moto/maintenance_suggestion" to ::maintenanceSuggestion,
            "tngr/moto/suggestion_isRead" to { body -> suggestions.filter { it.ccuid == body.text("ccuid") }.forEach { it.read = true }; server.ok(JsonNull.INSTANCE) },
            "tngr/moto/suggestion_disabled" to ::disableSuggestions,
            "tngr/moto/fuel_injection" to { body ->
                server.ok(JsonObject().apply { add("fuel_injections", server.gson.toJsonTree(inMonth(fuel, body, { it.ccuid }, { it.date }).map {
                    mapOf("date" to it.date, "distance" to it.distance, "injection_total" to it.total, "injection_avg" to it.average)
                })) })
            },
            "tngr/moto/battery_record" to { body ->
                server.ok(JsonObject().apply { add("battery_records", server.gson.toJsonTree(inMonth(battery, body, { it.ccuid }, { it.date }).map {
                    mapOf("date" to it.date, "battery_voltage" to it.voltage)
                })) })
            },
            "tngr/moto/navi_opentime_update" to { body ->
                if (body.text("targetID").isEmpty()) server.fail("缺少導航序號") else { naviOpenTimes[body.text("targetID")] = body; server.ok(JsonNull.INSTANCE) }
            }
        )
    }

    private fun JsonObject.text(key: String): String = get(key)?.takeUnless { it.isJsonNull }?.asString.orEmpty()

    private fun maintenanceSuggestion(body: JsonObject): Pair<Int, JsonElement> {
        if (body.text("ccuid").isEmpty()) return server.fail("查無車機")
        val list = suggestions.filter { it.ccuid == body.text("ccuid") }.map {
            mapOf("date" to it.date, "detail" to it.detail, "isread" to it.read, "suggestionID" to it.id, "title" to it.title, "selected" to false)
        }
        return server.ok(JsonObject().apply { add("maintenance_suggestion", server.gson.toJsonTree(list)) })
    }

    private fun disableSuggestions(body: JsonObject): Pair<Int, JsonElement> {
        val ids = body.getAsJsonArray("suggestionIDList")?.map { it.asInt }.orEmpty()
        if (ids.isEmpty()) return server.fail("未選擇要刪除的建議")
        suggestions.removeAll { it.id in ids }
        return server.ok(server.JsonPrimitiveText("已刪除"), "已刪除")
    }

    /** The records of the request's CCU in its year and month (numbers, "3" or "03"). */
    private fun <T> inMonth(records: List<T>, body: JsonObject, ccuid: (T) -> String, date: (T) -> String): List<T> {
        val year = body.text("year").toIntOrNull()
        val month = body.text("month").toIntOrNull()
        return records.filter { record ->
            val (y, m) = date(record).split("-").map { it.toInt() }
            ccuid(record) == body.text("ccuid") && y == year && m == month
        }.sortedBy(date)
    }
}
