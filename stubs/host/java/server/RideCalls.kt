/*
 * Stand-in for the app's backend, ride area (part of TngrServer, see there): the ride records
 * (tngr/revs/ calls: upload, public list by page, own list by index, update, delete, share count) and
 * the medals (tngr/achievement/list). Rides are kept as they were uploaded, with their owner;
 * medals are what a test or a run stores for an account. Lists, pages and sorts are answered from
 * them.
 */
package server

import com.google.gson.JsonElement
import com.google.gson.JsonObject
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicInteger

class RideCalls(private val server: TngrServer) {

    /** A stored ride: the app's Ride fields, its owner (mobile) and whether others may see it. */
    class StoredRide(val owner: String, var isPublic: Boolean, val fields: JsonObject) {
        val id: String get() = fields["ride_id"].asString
        val writeTime: String get() = fields["Writetime"].asString
    }

    /** A medal as achievement/list answers it. */
    class Medal(
        val medalID: String,
        val medalName: String,
        val achieveMessage: String,
        val targetMessage: String,
        val isActivity: Boolean,
        val medalProgress: String,
        val medalPicture: String = "",
        val medalPictureOff: String = ""
    )

    val rides = CopyOnWriteArrayList<StoredRide>()
    val medals = HashMap<String, MutableList<Medal>>()
    private val nextId = AtomicInteger(1)

    /** Rides per page of Public_record and Self_record. */
    var pageSize = 10

    init {
        server.routes += mapOf(
            "tngr/revs/record_add" to ::add,
            "tngr/revs/Public_record" to ::publicRecords,
            "tngr/revs/Self_record" to ::selfRecords,
            "tngr/revs/record_update" to ::update,
            "tngr/revs/record_delete" to ::delete,
            "tngr/revs/record_share" to ::share,
            "tngr/achievement/list" to { body -> server.withAccount(body) { account ->
                server.ok(JsonObject().apply { add("medals", server.gson.toJsonTree(medals[account.mobile].orEmpty())) })
            } }
        )
    }

    /** Stores a ride for [account] as if its app had uploaded it (a test's or a run's own data). */
    fun addRide(account: TngrServer.Account, title: String, distanceMetres: Int, writeTime: String, isPublic: Boolean = true,
                ridingTime: String = "00h30m00s", path: String = ""): StoredRide =
        store(account, isPublic, JsonObject().apply {
            addProperty("ride_title", title)
            addProperty("total_distance", distanceMetres.toString())
            addProperty("riding_time", ridingTime)
            addProperty("total_time", ridingTime)
            addProperty("path", path)
        }, writeTime)

    private fun store(account: TngrServer.Account, isPublic: Boolean, body: JsonObject, writeTime: String): StoredRide {
        val fields = JsonObject()
        for (key in RIDE_FIELDS) fields.addProperty(key, with(server) { body.opt(key) } ?: DEFAULTS[key] ?: "")
        fields.addProperty("ride_id", nextId.getAndIncrement().toString())
        fields.addProperty("name", account.name)
        fields.addProperty("shares", "0")
        fields.addProperty("Writetime", writeTime)
        return StoredRide(account.mobile, isPublic, fields).also { rides.add(it) }
    }

    private fun add(body: JsonObject) = server.withAccount(body) { account ->
        with(server) {
            if (body.str("ride_title").isBlank()) return@withAccount fail("請輸入騎乘紀錄標題")
            val now = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZZZ", Locale.US).format(Date())
            store(account, body.get("is_public")?.asBoolean ?: false, body, now)
            ok(JsonObject(), "騎乘紀錄已上傳")
        }
    }

    /** Public rides, newest first unless SortDirection is "asc"; page counts from 1. */
    private fun publicRecords(body: JsonObject): Pair<Int, JsonElement> {
        val page = body.get("page")?.asInt ?: 1
        val ascending = with(server) { body.str("SortDirection") } == "asc"
        val sorted = rides.filter { it.isPublic }.sortedBy { it.writeTime }.let { if (ascending) it else it.reversed() }
        return server.ok(pageOf(sorted, page - 1))
    }

    /** The account's own rides, public or not, newest first; index counts pages from 0. */
    private fun selfRecords(body: JsonObject) = server.withAccount(body) { account ->
        val own = rides.filter { it.owner == account.mobile }.sortedByDescending { it.writeTime }
        server.ok(pageOf(own, body.get("index")?.asInt ?: 0))
    }

    private fun pageOf(list: List<StoredRide>, index: Int) = JsonObject().apply {
        val from = (index * pageSize).coerceIn(0, list.size)
        val to = (from + pageSize).coerceAtMost(list.size)
        add("rides", server.gson.toJsonTree(list.subList(from, to).map { it.fields }))
        addProperty("ismore", to < list.size)
    }

    private fun owned(body: JsonObject, answer: (StoredRide) -> Pair<Int, JsonElement>) = server.withAccount(body) { account ->
        val ride = rides.firstOrNull { it.id == with(server) { body.str("ride_id") } } ?: return@withAccount server.fail("查無此騎乘紀錄")
        if (ride.owner != account.mobile) server.fail("只能修改自己的騎乘紀錄") else answer(ride)
    }

    private fun update(body: JsonObject) = owned(body) { ride ->
        with(server) {
            if (body.str("ride_title").isBlank()) return@owned fail("請輸入騎乘紀錄標題")
            ride.fields.addProperty("ride_title", body.str("ride_title"))
            ride.isPublic = body.get("is_public")?.asBoolean ?: ride.isPublic
            ok(JsonObject(), "騎乘紀錄已更新")
        }
    }

    private fun delete(body: JsonObject) = owned(body) { ride ->
        rides.remove(ride)
        server.ok(JsonObject(), "騎乘紀錄已刪除")
    }

    /** Counts one more share of a ride that the caller may see. */
    private fun share(body: JsonObject) = server.withAccount(body) { account ->
        val ride = rides.firstOrNull { it.id == with(server) { body.str("ride_id") } && (it.isPublic || it.owner == account.mobile) }
            ?: return@withAccount server.fail("查無此騎乘紀錄")
        ride.fields.addProperty("shares", (ride.fields["shares"].asString.toInt() + 1).toString())
        server.ok(JsonObject())
    }

    private companion object {
        val RIDE_FIELDS = listOf("acceleration_max", "acceleration_min", "altitude_max", "altitude_min", "lean_left", "lean_right",
            "path", "ride_title", "riding_time", "total_distance", "speed_avg", "speed_top", "total_time")
        val DEFAULTS = mapOf("acceleration_max" to "0 m/s²", "acceleration_min" to "0 m/s²", "altitude_max" to "-- m",
            "altitude_min" to "-- m", "lean_left" to "0", "lean_right" to "0", "speed_avg" to "0 km/h", "speed_top" to "0 km/h")
    }
}
