/*
 * Opens the app signed in as a given account on the group screen, then offers the steps a rider
 * takes there and reads back what the screens and the server show. Construction writes the token,
 * selected car and profile to ProfileStore, starts the app through AccountApp, waits for
 * MainActivity, starts the engine, feeds a GPS fix and opens the group menu item, in that order.
 * Later calls drive the fragments through ui; scan and refresh reach private fields by reflection
 * to deliver a QR result or a pull-down. close stops the engine, so instances are used with use.
 * The top-level call sends a request for another account straight to the server's routes.
 */
package com.tortafen.yamaha.ui

import android.app.Application
import android.content.Context
import android.location.Location
import android.location.LocationManager
import android.os.Handler
import android.os.Message
import android.os.SystemClock
import android.view.View
import android.widget.TextView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.test.core.app.ApplicationProvider
import app.location.sync.ProfileStore
import com.dalratix.tngr.R
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.zxing.BarcodeFormat
import com.google.zxing.Result
import com.journeyapps.barcodescanner.BarcodeResult
import com.journeyapps.barcodescanner.BarcodeView
import com.tortafen.engine.EngineBehindLicence
import com.tortafen.yamaha.model.MotoInfo
import com.tortafen.yamaha.model.ProfileResponse
import com.tortafen.yamaha.ui.group.GroupFragment
import com.tortafen.yamaha.ui.group.GroupMainFragment
import host.Device
import org.robolectric.Shadows.shadowOf
import server.TngrServer

/**
 * The group screens as a rider uses them: [account] signed in on this device (the session a
 * finished login leaves), started from the launcher, the engine behind the licence check, a GPS
 * fix, then the navigation item and its group menu item. The other riders act through the server
 * stand-in ([call]).
 */
class GroupApp(val server: TngrServer, val account: TngrServer.Account) : AutoCloseable {

    private val context: Application = ApplicationProvider.getApplicationContext()
    val ui = AccountApp(server)
    val engine: EngineBehindLicence

    init {
        // The first motor supplies the plate, SCCU code and navigation code used for both the
        // selected car and the engine; an account with no motors throws here.
        val motor = account.motors.first()
        ProfileStore.saveAccessToken(context, server.issueToken(account))
        ProfileStore.saveSelectedCar(context, MotoInfo(motor.plate, motor.sccuCode, "", "", motor.naviCode, true))
        // The profile JSON holds only the account's mobile number and name, parsed by Gson into
        // ProfileResponse.
        ProfileStore.saveProfile(context, Gson().fromJson(
            """{"results":{"member_info":{"account":"${account.mobile}","name":"${account.name}"}}}""", ProfileResponse::class.java))
        EngineBehindLicence.installMapFolder()
        ui.start()
        // check throws IllegalStateException unless a toast appears before Device.until gives up
        // and the next activity followed is MainActivity.
        check(Device.until { ui.toast() != null } && ui.follow() == "MainActivity")
        // The engine starts only once MainActivity is up; the fix at 25.0330, 121.5654 then comes
        // before the drawer and group item are opened.
        engine = EngineBehindLicence.start(motor.plate, motor.naviCode)
        gps(25.0330, 121.5654)
        ui.drawer(R.id.item_navigation)
        menu(R.id.item_group)
    }

    override fun close() = engine.close()

    fun gps(latitude: Double, longitude: Double) {
        val fix = Location(LocationManager.GPS_PROVIDER).apply {
            this.latitude = latitude; this.longitude = longitude; accuracy = 5f
            // Accuracy is 5 m, and both the wall-clock time and the elapsed-realtime stamp are set
            // to now.
            time = System.currentTimeMillis(); elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
        }
        // Robolectric's shadow LocationManager hands the fix to registered listeners; settle lets
        // them run.
        shadowOf(context.getSystemService(Context.LOCATION_SERVICE) as LocationManager).simulateLocation(fix)
        Device.settle()
    }

    fun menu(id: Int) {
        // Clicks the item through the activity's Robolectric shadow, then settles.
        shadowOf(ui.activity).clickMenuItem(id)
        Device.settle()
    }

    /**
     * Null when no group id is stored; leaving a group stores an empty string instead, as
     * GroupJobsTest checks.
     */
    fun groupId(): String? = ProfileStore.getPrefs(context).getString("groupId", null)

    fun entry(): GroupFragment = ui.on()

    fun main(): GroupMainFragment = ui.on()

    /** Hands [text] to the scanner's callback, as its decoder does when the camera sees a QR code. */
    fun scan(text: String) {
        val view = entry().binding.scannerView.barcodeView
        // resultHandler is private in BarcodeView, so it is read by reflection; the message
        // carries a QR_CODE result with no raw bytes or points under the decode-succeeded id.
        val handler = BarcodeView::class.java.getDeclaredField("resultHandler").apply { isAccessible = true }.get(view) as Handler
        val result = BarcodeResult(Result(text, null, null, BarcodeFormat.QR_CODE), null)
        Message.obtain(handler, com.google.zxing.client.android.R.id.zxing_decode_succeeded, result).sendToTarget()
        Device.settle()
    }

    /** The member list's rows: name, title and distance each. */
    fun rows(): List<List<String>> = rowViews().map { texts(it) }

    /**
     * first() throws NoSuchElementException when no row holds the name.
     */
    fun row(name: String): View = rowViews().first { texts(it).contains(name) }

    /**
     * Reads only the views currently attached as the list's children, in child order.
     */
    private fun rowViews(): List<View> = main().binding.memberList.let { list -> (0 until list.childCount).map { list.getChildAt(it) } }

    /**
     * Texts are gathered depth-first in child order; TextView is tested before ViewGroup, so a
     * Button's label counts too.
     */
    private fun texts(view: View): List<String> = if (view is TextView) listOf(view.text.toString())
    else if (view is android.view.ViewGroup) (0 until view.childCount).flatMap { texts(view.getChildAt(it)) } else emptyList()

    fun longPress(name: String) {
        row(name).performLongClick()
        Device.settle()
    }

    /** The location_update calls this device sent. */
    fun reports() = server.group.locationUpdates.filter { it.first == ProfileStore.getToken(context) }

    /** The pull-down gesture on the member list. */
    fun refresh() {
        // mListener is private in SwipeRefreshLayout; calling it directly runs the app's refresh
        // handler without a touch gesture.
        val listener = SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
            .get(main().binding.swipeRefresh) as SwipeRefreshLayout.OnRefreshListener
        listener.onRefresh()
        Device.settle()
    }

    companion object {
        /**
         * Builds the location object that location_update takes, for use as a call field.
         */
        fun position(latitude: Double, longitude: Double) = JsonObject().apply {
            addProperty("latitude", latitude); addProperty("longitude", longitude)
        }

        /**
         * A third account with one motor, for a member who joins without reporting a position.
         */
        fun third() = TngrServer.Account("0933000003", "passw3", "張小美")
            .apply { motors.add(TngrServer.Motor("QQQ-0003", "SC03", "NV03")) }
    }
}

/** Another rider's call to the server stand-in, with its [token]; answers the results. */
fun TngrServer.call(path: String, token: String, vararg fields: Pair<String, Any>): JsonObject {
    // The body holds the token as access_token, nested JsonObject values as objects, and every
    // other value as its toString() text, so numbers go as strings.
    val body = JsonObject().apply {
        addProperty("access_token", token)
        fields.forEach { (key, value) -> if (value is JsonObject) add(key, value) else addProperty(key, value.toString()) }
    }
    // The route's handler returns a pair whose second part is the reply; an unknown path throws on
    // the !!.
    val answer = routes[path]!!(body).second.asJsonObject
    // Any result code other than 1 fails with the whole reply as the message.
    check(answer["rcrm"].asJsonObject["RC"].asInt == 1) { answer.toString() }
    // A results entry that is present but not an object, JSON null say, gives an empty JsonObject.
    return answer["results"].takeIf { it.isJsonObject }?.asJsonObject ?: JsonObject()
}
