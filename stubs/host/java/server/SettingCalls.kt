/*
 * Part of the server stand-in (see TngrServer): the settings calls. Each account's emergency
 * contact is kept in memory as it is sent (tngr/setting/urgent_communication; a contact without a
 * name or a phone number is refused) and answered back (tngr/setting/urgent_select).
 */
package server

import com.google.gson.JsonNull
import com.google.gson.JsonObject
import java.util.concurrent.ConcurrentHashMap

class SettingCalls(server: TngrServer) {

    /** Emergency contacts by the account's mobile number: name, then phone number. */
    val contacts = ConcurrentHashMap<String, Pair<String, String>>()

    init {
        with(server) {
            routes["tngr/setting/urgent_select"] = { body ->
                withAccount(body) { account ->
                    val (name, phone) = contacts[account.mobile] ?: ("" to "")
                    ok(JsonObject().apply { addProperty("name", name); addProperty("mobileno", phone) })
                }
            }
            routes["tngr/setting/urgent_communication"] = { body ->
                withAccount(body) { account ->
                    val person = body.getAsJsonObject("contact_person") ?: JsonObject()
                    val name = person.str("name").trim()
                    val phone = person.str("mobile").trim()
                    when {
                        name.isEmpty() -> fail("請輸入緊急聯絡人姓名")
                        phone.isEmpty() -> fail("請輸入緊急聯絡人電話")
                        else -> { contacts[account.mobile] = name to phone; ok(JsonNull.INSTANCE, "設定成功") }
                    }
                }
            }
        }
    }
}
