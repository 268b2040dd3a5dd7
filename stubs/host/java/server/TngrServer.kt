/*
 * Stand-in for the app's servers, which can't be reached from here: one small HTTP server on this
 * machine for the app's backend (the TNGRApiService calls: members, registration, social accounts),
 * social tokens checked with the identity provider stand-in (com.firebase.ui.auth.IdentityProviders),
 * the engine's licence endpoint (POST api/Register, which always refuses: it holds no licence) and,
 * later, the IoT upload endpoint. It keeps what it is sent in memory and answers from it, in the
 * app's envelope {"rcrm":{"RC":1|0,"RM":message},"results":...}. Each further area of calls (home,
 * group, rides, ...) lives in a file of its own beside this one and adds its paths to routes.
 * start() also sets the settings that point the app at it (system properties tngr.api.url and
 * tngr.license.url).
 */
package server

import com.firebase.ui.auth.AuthUI
import com.firebase.ui.auth.IdentityProviders
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress
import java.security.SecureRandom
import java.util.concurrent.ConcurrentHashMap

class TngrServer : AutoCloseable {

    /** A member account. */
    class Account(
        var mobile: String,
        var password: String,
        var name: String,
        var email: String = "",
        var address: String = "",
        var birthday: String = "",
        var city: String = "",
        var town: String = "",
        var gender: String = "",
        val sns: MutableMap<String, String> = ConcurrentHashMap(),
        val motors: MutableList<Motor> = ArrayList()
    )

    /** A bike bound to an account, as navi_check lists it. */
    class Motor(val plate: String, val sccuCode: String, val naviCode: String, var selected: Boolean = false, val sccuVersion: String = "V10")

    /** A registration waiting for its SMS code. */
    class Pending(var name: String, var password: String, var mobile: String, var code: String)

    // One port per process: the app builds its HTTP clients once, so later servers take the same one.
    private val http: HttpServer = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0)
        .also { port = it.address.port }
    internal val gson = Gson()
    private val random = SecureRandom()

    val accounts = ConcurrentHashMap<String, Account>()
    private val tokens = ConcurrentHashMap<String, String>()
    private val pending = ConcurrentHashMap<String, Pending>()
    /** The texts "sent by SMS", per mobile number, last one last. */
    val sms = ConcurrentHashMap<String, MutableList<String>>()

    val baseUrl: String get() = "http://localhost:${http.address.port}/"

    /** The calls answered with the app's JSON envelope, by path; each area of calls adds its own. */
    internal val routes: MutableMap<String, (JsonObject) -> Pair<Int, JsonElement>> = mutableMapOf(
        "api/Register" to ::licenseRegister,
        "tngr/member/login" to ::login,
        "tngr/member/navi_check" to { body -> withAccount(body) { ok(naviCheck(it)) } },
        "tngr/member/profile" to { body -> withAccount(body) { ok(JsonObject().apply { add("member_info", memberInfo(it)) }) } },
        "tngr/member/update_profile" to ::updateProfile,
        "tngr/member/verify" to { body -> withAccount(body) { if (it.password == body.str("password")) ok(JsonNull.INSTANCE) else fail("密碼錯誤") } },
        "tngr/member/change_pwd" to ::changePassword,
        "tngr/member/forget_pwd" to ::forgetPassword,
        "tngr/member/sns_login" to ::snsLogin,
        "tngr/member/bind_sns" to ::bindSns,
        "tngr/member/unbind_sns" to { body -> withAccount(body) { it.sns.remove(body.str("sns_type")); ok(JsonNull.INSTANCE) } },
        "tngr/member/bound_sns" to { body -> withAccount(body) { ok(JsonObject().apply { add("sns_type", gson.toJsonTree(it.sns.keys.sorted())) }) } },
        "tngr/register/register" to ::register,
        "tngr/register/resend_verify_code" to ::resendCode,
        "tngr/register/change_mobile" to ::changeMobile,
        "tngr/register/verify" to ::verify,
        "api/Fans/Delete" to ::deleteAccount
    )

    fun start(): TngrServer {
        http.createContext("/") { exchange -> handle(exchange) }
        http.start()
        System.setProperty("tngr.api.url", baseUrl)
        System.setProperty("tngr.license.url", baseUrl)
        System.setProperty("tngr.iot.url", baseUrl)
        return this
    }

    override fun close() {
        http.stop(0)
    }

    companion object {
        private var port = 0
    }

    /** Adds an account as if it had registered; a test's or a run's own data. */
    fun addAccount(account: Account): Account = account.also { accounts[it.mobile] = it }

    /** The calls that read or answer something other than JSON (files, forms), by path. */
    internal val rawRoutes: MutableMap<String, (HttpExchange) -> Unit> = mutableMapOf()

    // Each area of calls, in a file of its own, with its data.
    /** The settings calls (emergency contact). */
    val settings = SettingCalls(this)
    /** The background parts' calls: map database download, IoT uploads (BackgroundCalls.kt). */
    val background = BackgroundCalls(this)
    /** The home screen's calls and their data (news, maintenance, fuel and battery records). */
    val home = HomeCalls(this)
    /** The rain service's calls and data (RainCalls.kt). */
    val rain = RainCalls(this)
    /** The ride records and medals (RideCalls.kt). */
    val rides = RideCalls(this)
    /** The group-riding calls and their groups (GroupCalls.kt). */
    val group = GroupCalls(this)

    private fun handle(exchange: HttpExchange) {
        val path = exchange.requestURI.path.trimStart('/')
        rawRoutes[path]?.let { return it(exchange) }
        val text = exchange.requestBody.bufferedReader().readText()
        val body = if (text.isBlank()) JsonObject() else JsonParser.parseString(text).asJsonObject
        val route = routes[path]
        val (status, answer) = if (route == null) 404 to envelope(0, "no such call: $path", JsonNull.INSTANCE) else route(body)
        val bytes = gson.toJson(answer).toByteArray()
        exchange.responseHeaders.add("Content-Type", "application/json; charset=utf-8")
        exchange.sendResponseHeaders(status, bytes.size.toLong())
        exchange.responseBody.use { it.write(bytes) }
    }

    // --- licence ---

    /** Holds no licence, so every serial is unknown to it (an empty one is invalid). */
    private fun licenseRegister(body: JsonObject): Pair<Int, JsonElement> {
        val code = if (body.str("SN").isEmpty()) -4203 else -4201
        val message = if (code == -4203) "序號狀態未知" else "未知序號"
        return 400 to JsonObject().apply { add("error", JsonObject().apply { addProperty("code", code); addProperty("message", message) }) }
    }

    // --- members ---

    private fun login(body: JsonObject): Pair<Int, JsonElement> {
        val account = accounts[body.str("account")]
        if (account == null || account.password != body.str("password")) return fail("帳號或密碼錯誤")
        return ok(JsonObject().apply { addProperty("access_token", issueToken(account)); addProperty("pwd_reset", false) })
    }

    private fun naviCheck(account: Account) = JsonObject().apply {
        add("MotorList", gson.toJsonTree(account.motors.map {
            mapOf("Plate" to it.plate, "SccuCode" to it.sccuCode, "SccuVersion" to it.sccuVersion, "NaviCode" to it.naviCode, "isSelect" to it.selected)
        }))
    }

    private fun memberInfo(account: Account) = JsonObject().apply {
        addProperty("account", account.mobile)
        addProperty("name", account.name)
        addProperty("email", account.email)
        addProperty("address", account.address)
        addProperty("birthday", account.birthday)
        addProperty("county", account.city)
        addProperty("city", account.town)
        addProperty("gender", account.gender)
        addProperty("tel", account.mobile)
    }

    private fun updateProfile(body: JsonObject) = withAccount(body) { account ->
        body.opt("name")?.let { account.name = it }
        body.opt("email")?.let { account.email = it }
        body.opt("address")?.let { account.address = it }
        body.opt("birthday")?.let { account.birthday = it }
        body.opt("county")?.let { account.city = it }
        body.opt("city")?.let { account.town = it }
        body.opt("gender")?.let { account.gender = it }
        ok(JsonObject().apply { add("member_info", memberInfo(account)) }).let { (status, answer) ->
            status to answer.asJsonObject.apply { addProperty("result", "更新成功") }
        }
    }

    private fun changePassword(body: JsonObject) = withAccount(body) { account ->
        when {
            account.password != body.str("old_password") -> fail("舊密碼錯誤")
            !validPassword(body.str("new_password")) -> fail("密碼須為 6 到 12 個字元")
            else -> { account.password = body.str("new_password"); ok(JsonPrimitiveText("密碼已變更"), "密碼已變更") }
        }
    }

    private fun forgetPassword(body: JsonObject): Pair<Int, JsonElement> {
        val account = accounts[body.str("mobile")] ?: return fail("查無此手機號碼")
        account.password = digits(8)
        sendSms(account.mobile, "新密碼：${account.password}")
        return ok(JsonPrimitiveText("新密碼已以簡訊寄出"))
    }

    /** The social user id behind [body]'s sns_token, as its provider (the sign-in stand-in) issued it. */
    private fun snsUserId(body: JsonObject): String? {
        val provider = when (body.str("sns_type")) {
            "GOOGLE" -> AuthUI.GOOGLE_PROVIDER
            "FB" -> AuthUI.FACEBOOK_PROVIDER
            else -> return null
        }
        return IdentityProviders.userIdOf(provider, body.str("sns_token"))
    }

    private fun bindSns(body: JsonObject) = withAccount(body) { account ->
        val id = snsUserId(body) ?: return@withAccount fail("社群帳號驗證失敗")
        val type = body.str("sns_type")
        if (accounts.values.any { it !== account && it.sns[type] == id }) return@withAccount fail("此社群帳號已綁定其他會員")
        account.sns[type] = id
        ok(JsonNull.INSTANCE)
    }

    private fun snsLogin(body: JsonObject): Pair<Int, JsonElement> {
        val type = body.str("sns_type")
        val id = snsUserId(body) ?: return fail("社群帳號驗證失敗")
        val account = accounts.values.firstOrNull { it.sns[type] == id } ?: return fail("此社群帳號尚未註冊")
        return ok(JsonObject().apply { addProperty("access_token", issueToken(account)) })
    }

    private fun deleteAccount(body: JsonObject): Pair<Int, JsonElement> {
        val account = accountOf(body)
        val (rc, message) = when {
            account == null -> 0 to "登入已失效，請重新登入"
            account.password != body.str("password") -> 0 to "密碼錯誤"
            else -> {
                accounts.remove(account.mobile)
                tokens.values.removeAll { it == account.mobile }
                1 to "帳號已刪除"
            }
        }
        return 200 to JsonObject().apply { addProperty("RC", rc); addProperty("RM", message); addProperty("results", message) }
    }

    // --- registration ---

    private fun register(body: JsonObject): Pair<Int, JsonElement> {
        val mobile = body.str("mobile")
        return when {
            body.str("name").isEmpty() || !Regex("09\\d{8}").matches(mobile) -> fail("請輸入姓名及正確的手機號碼")
            !validPassword(body.str("password")) -> fail("密碼須為 6 到 12 個字元")
            accounts.containsKey(mobile) -> fail("此手機號碼已註冊")
            else -> {
                val temp = newToken()
                pending[temp] = Pending(body.str("name"), body.str("password"), mobile, digits(6))
                sendSms(mobile, "驗證碼：${pending[temp]!!.code}")
                ok(JsonObject().apply { addProperty("temp_token", temp) })
            }
        }
    }

    private fun resendCode(body: JsonObject): Pair<Int, JsonElement> {
        val registration = pending[body.str("temp_token")] ?: return fail("註冊資料已失效，請重新註冊")
        registration.code = digits(6)
        sendSms(registration.mobile, "驗證碼：${registration.code}")
        return ok(JsonNull.INSTANCE)
    }

    private fun changeMobile(body: JsonObject): Pair<Int, JsonElement> {
        val registration = pending[body.str("temp_token")] ?: return fail("註冊資料已失效，請重新註冊")
        val mobile = body.str("mobile")
        if (!Regex("09\\d{8}").matches(mobile)) return fail("請輸入正確的手機號碼")
        if (accounts.containsKey(mobile)) return fail("此手機號碼已註冊")
        registration.mobile = mobile
        registration.code = digits(6)
        sendSms(mobile, "驗證碼：${registration.code}")
        return ok(JsonPrimitiveText("手機號碼已變更，驗證碼已寄出"), "手機號碼已變更，驗證碼已寄出")
    }

    private fun verify(body: JsonObject): Pair<Int, JsonElement> {
        val temp = body.str("temp_token")
        val registration = pending[temp] ?: return fail("註冊資料已失效，請重新註冊")
        if (registration.code != body.str("verify_code")) return fail("驗證碼錯誤")
        pending.remove(temp)
        val account = addAccount(Account(registration.mobile, registration.password, registration.name))
        return ok(JsonObject().apply { addProperty("access_token", issueToken(account)) })
    }

    // --- helpers ---

    internal fun withAccount(body: JsonObject, answer: (Account) -> Pair<Int, JsonElement>): Pair<Int, JsonElement> {
        val account = accountOf(body) ?: return fail("登入已失效，請重新登入")
        return answer(account)
    }

    internal fun accountOf(body: JsonObject): Account? = tokens[body.str("access_token")]?.let { accounts[it] }

    internal fun issueToken(account: Account): String = newToken().also { tokens[it] = account.mobile }

    internal fun newToken(): String = ByteArray(16).also { random.nextBytes(it) }.joinToString("") { "%02x".format(it) }

    internal fun digits(count: Int): String = (1..count).joinToString("") { random.nextInt(10).toString() }

    private fun validPassword(password: String) = password.length in 6..12

    private fun sendSms(mobile: String, text: String) {
        sms.getOrPut(mobile) { ArrayList() }.add(text)
    }

    /** A success; [message] is the RM that the screen shows for it. */
    internal fun ok(results: JsonElement, message: String = "成功"): Pair<Int, JsonElement> = 200 to envelope(1, message, results)

    internal fun fail(message: String): Pair<Int, JsonElement> = 200 to envelope(0, message, JsonNull.INSTANCE)

    internal fun envelope(rc: Int, message: String, results: JsonElement) = JsonObject().apply {
        add("rcrm", JsonObject().apply { addProperty("RC", rc); addProperty("RM", message) })
        add("results", results)
    }

    @Suppress("FunctionName")
    internal fun JsonPrimitiveText(text: String): JsonElement = gson.toJsonTree(text)

    internal fun JsonObject.str(key: String): String = opt(key) ?: ""

    internal fun JsonObject.opt(key: String): String? = get(key)?.takeUnless { it.isJsonNull }?.asString
}
