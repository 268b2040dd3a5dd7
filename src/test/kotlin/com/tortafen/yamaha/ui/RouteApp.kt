package com.tortafen.yamaha.ui

import android.content.Context
import android.location.Location
import android.location.LocationManager
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.os.SystemClock
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.test.core.app.ApplicationProvider
import app.location.sync.ProfileStore
import com.tortafen.engine.EngineBehindLicence
import com.tortafen.yamaha.BasicApp
import com.tortafen.yamaha.model.MotoInfo
import com.tortafen.yamaha.ui.navi.NavigationMainFragment
import com.tortafen.yamaha.ui.poi.PoiInfoFragment
import com.tortafen.yamaha.ui.search.SearchFragment
import host.Device
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import server.TngrServer
import java.time.Duration

/**
 * The route jobs' tries: a rider with a stored session whose bike has [naviCode] (guided on the
 * navigation screens, or on the map when its [naviVersion] is MAP), started from the
 * launcher; with a navi code the engine runs behind the licence check (EngineBehindLicence).
 */
class RouteApp(val server: TngrServer, naviCode: String = "NV01", naviVersion: String = "TBT") {

    val app: BasicApp = ApplicationProvider.getApplicationContext()
    val ui = AccountApp(server)
    private var engine: EngineBehindLicence? = null

    init {
        val account = server.addAccount(AccountApp.first())
        app.getSharedPreferences("profile", Context.MODE_PRIVATE).edit().putBoolean("guide", true).commit()
        ProfileStore.saveAccessToken(app, server.issueToken(account))
        ProfileStore.saveSelectedCar(app, MotoInfo("ABC-1234", "SC01", "V10", naviVersion, naviCode, true))
        EngineBehindLicence.installMapFolder()
        online()
        ui.start()
        check(Device.until(10000) { ui.follow() == "MainActivity" })
        if (naviCode.isNotEmpty()) engine = EngineBehindLicence.start()
    }

    /** The phone's network as a phone that is online reports it (validated), as WorkManager's network constraint asks. */
    private fun online() {
        val connectivity = app.getSystemService(ConnectivityManager::class.java)
        val capabilities = ShadowNetworkCapabilities.newInstance().apply {
            shadowOf(this).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            shadowOf(this).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        }
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
    }

    fun <T> use(block: RouteApp.() -> T): T = try {
        block()
    } finally {
        engine?.close()
    }

    /** A GPS fix at [lat], [lon] driving at [kmh], one second after the last one. */
    fun fix(lat: Double, lon: Double, kmh: Int = 0) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        val location = Location(LocationManager.GPS_PROVIDER).apply {
            latitude = lat; longitude = lon; speed = kmh / 3.6f; accuracy = 5f
            time = System.currentTimeMillis(); elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
        }
        shadowOf(app.getSystemService(Context.LOCATION_SERVICE) as LocationManager).simulateLocation(location)
        Device.settle(300)
    }

    /** The pages of the navigation pager now shown (free navigation or in-navigation). */
    inline fun <reified F> page(): F =
        ui.on<NavigationMainFragment>().childFragmentManager.fragments.filterIsInstance<F>().first()

    /** Searches [keyword] on the search screen that [open] leads to, then opens the hit named [name]. */
    fun search(keyword: String, name: String = keyword, open: () -> Unit): PoiInfoFragment {
        open()
        val search = ui.on<SearchFragment>()
        search.binding.editText.setText(keyword)
        search.binding.editText.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        val list = search.binding.resultList
        check(Device.until { (list.adapter?.itemCount ?: 0) > 0 })
        list.measure(0, 0)
        list.layout(0, 0, 1080, 5000)
        val hit = (0 until list.adapter!!.itemCount).map { list.findViewHolderForAdapterPosition(it)!!.itemView }
            .first { name in it.texts() }
        ui.click(hit)
        return ui.on()
    }

    /** The texts of a view and its children. */
    fun View.texts(): List<String> = when (this) {
        is TextView -> listOf(text.toString())
        is ViewGroup -> (0 until childCount).flatMap { getChildAt(it).texts() }
        else -> emptyList()
    }

    /** POI info's "go": until the plan has led on (or failed). */
    fun go(info: PoiInfoFragment) {
        info.binding.secondaryButton.performClick()
        Device.until(10000) {
            ui.screen() !== info || (ui.dialog() as? AlertDialog)?.listView != null || ui.toast()?.startsWith("路徑規劃失敗") == true
        }
        Device.settle()
    }

    fun texts() = ui.texts()

    /** The number a digital view shows (its digit images). */
    fun digits(vararg views: ImageView): String = views.filter { it.visibility == View.VISIBLE }
        .joinToString("") { app.resources.getResourceEntryName(shadowOf(it.drawable).createdFromResId).removePrefix("digit_") }
}
