/*
 * Part of the server stand-in (TngrServer): the calls of the app's background parts. The app
 * configuration (tngr/config/list: the map database's URL and version) and the map database zip
 * that it names, as the test stores them; the IoT upload endpoint (the absolute
 * https://iot.example/<0007|0018>/iot-data/ of TNGRApiService, pointed here by the setting
 * tngr.iot.url), which opens each encrypted zip with the key that the device id (x-uid) and the
 * meter generation give and keeps the JSON inside.
 */
package server

import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import net.lingala.zip4j.ZipFile
import java.io.File
import java.security.MessageDigest
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import kotlin.concurrent.thread

class BackgroundCalls(private val server: TngrServer) {

    /** The map database offered: its version and its zip (null: none offered). */
    @Volatile var mapVersion = ""
    @Volatile var mapZip: ByteArray? = null

    /** While set, a download stops halfway until the latch is counted down (a slow line). */
    @Volatile var slowLine: CountDownLatch? = null

    /** An IoT upload as received: the device id, the kind named in the file (STDD, GPSD, FFDD, MALF) and its JSON. */
    class Upload(val uid: String, val kind: String, val json: JsonObject)

    val uploads = CopyOnWriteArrayList<Upload>()

    init {
        server.routes["tngr/config/list"] = { body -> server.withAccount(body) { server.ok(config()) } }
        server.rawRoutes[MAP_PATH] = { exchange -> thread(name = "map download") { sendMap(exchange) } }
        for ((code, salt) in listOf("0007" to "SALT_PLACEHOLDER_0", "0018" to "SALT_PLACEHOLDER_1")) {
            server.rawRoutes["$code/iot-data/"] = { exchange -> receive(exchange, salt) }
        }
    }

    private fun config() = JsonObject().apply {
        val entries = listOf("mapUrl" to server.baseUrl + MAP_PATH, "mapVersion" to mapVersion)
        add("config_info", server.gson.toJsonTree(entries.map { mapOf("key" to it.first, "value" to it.second) }))
    }

    private fun sendMap(exchange: HttpExchange): Unit = exchange.use {
        val zip = mapZip ?: return it.sendResponseHeaders(404, -1)
        it.sendResponseHeaders(200, zip.size.toLong())
        try {
            it.responseBody.write(zip, 0, zip.size / 2)
            it.responseBody.flush()
            slowLine?.await(10, TimeUnit.SECONDS)
            it.responseBody.write(zip, zip.size / 2, zip.size - zip.size / 2)
        } catch (e: java.io.IOException) {
            // the app stopped the download
        }
    }

    private fun receive(exchange: HttpExchange, salt: String) = exchange.use {
        val uid = it.requestHeaders.getFirst("x-uid").orEmpty()
        val file = File.createTempFile("iot", ".zip").apply { writeBytes(it.requestBody.readBytes()) }
        val answer = try {
            ZipFile(file, zipKey(uid, salt).toCharArray()).use { zip ->
                zip.fileHeaders.forEach { header ->
                    val json = zip.getInputStream(header).reader().use { text -> JsonParser.parseReader(text).asJsonObject }
                    uploads.add(Upload(uid, header.fileName.split('_').let { parts -> parts[parts.size - 2] }, json))
                }
            }
            mapOf("SequenceNumber" to uploads.size.toString(), "ShardId" to "shard-0", "message" to "ok")
        } catch (e: Exception) {
            mapOf("message" to e.toString())
        } finally {
            file.delete()
        }
        val bytes = server.gson.toJson(answer).toByteArray()
        it.sendResponseHeaders(if (answer["message"] == "ok") 200 else 400, bytes.size.toLong())
        it.responseBody.write(bytes)
    }

    /** The zip password of a device id, derived as the app derives it (SHA-256 of id and salt, then its character rules). */
    private fun zipKey(uid: String, salt: String): String {
        val hex = MessageDigest.getInstance("SHA-256").digest((uid + salt).toByteArray()).joinToString("") { "%02x".format(it) }
        val key = hex.substring(0, 16).uppercase().toCharArray()
        for (i in key.indices) when (i % 4) {
            3 -> if (key[i].isLetter()) key[i] = key[i].lowercaseChar()
            2 -> if (key[i].isLetter()) key[i] = '!'
            1 -> if (key[i].isDigit()) key[i] = '-'
        }
        return String(key)
    }

    private companion object {
        const val MAP_PATH = "files/LocalKingMap.zip"
    }
}
