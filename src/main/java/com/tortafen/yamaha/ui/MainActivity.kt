package com.tortafen.yamaha.ui

import android.os.Bundle
import android.widget.TextView
import android.widget.Toast
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.GravityCompat
import androidx.databinding.DataBindingUtil
import androidx.drawerlayout.widget.DrawerLayout
import androidx.lifecycle.MutableLiveData
import androidx.navigation.NavController
import androidx.navigation.NavOptions
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.NavigationUI
import app.ble.telemetry.HomeSharedState
import app.databinding.MainDrawerBinding
import app.location.sync.ProfileStore
import app.startup.MainActivityObserver
import app.startup.NavigationItemListener
import com.dalratix.tngr.R
import com.google.android.material.navigation.NavigationView
import com.tortafen.yamaha.model.Member
import org.koin.android.ext.android.inject

/**
 * The main screen: toolbar, drawer and the host of the main navigation graph.
 */
class MainActivity : AppCompatActivity() {

    companion object {
        /** The stored tire sensor id of a tire with no paired sensor. */
        const val UNPAIRED = "未配對"

        /** The screens the drawer opens; the toolbar shows the drawer button on them. */
        private val TOP_LEVEL_DESTINATIONS = setOf(
            R.id.nav_home, R.id.nav_navigation, R.id.nav_member, R.id.nav_setting,
            R.id.nav_riding_fun, R.id.nav_parking, R.id.nav_medal, R.id.nav_download,
            R.id.mapFragment, R.id.noPermissionFragment
        )
    }

    lateinit var binding: MainDrawerBinding
    private lateinit var appBarConfiguration: AppBarConfiguration
    private val viewModel: MainViewModel by viewModels()

    val homeSharedState: HomeSharedState by inject()

    /** Members of the rider's group, shown on the map. */
    val memberList = MutableLiveData<List<Member>>()

    /** Group members whose positions the map follows. */
    val groupMembers = MutableLiveData<List<Member>>()

    /** The search keyword; searchText is the same value. */
    var keyword = ""
    val keywordLiveData = MutableLiveData<String>()

    var searchText: String
        get() = keyword
        set(value) {
            keyword = value
        }
    val searchTextLiveData: MutableLiveData<String> get() = keywordLiveData

    /** The tab last chosen on the search screen; previousTab is the same value. */
    var searchTabPosition = 0
    val previousTab: Int get() = searchTabPosition

    /** Set when a route plan failed, before planReady is posted. */
    var rePlanningFailure = false
    val planReady = MutableLiveData<Boolean>()

    /** Paired tire sensor ids, or [UNPAIRED]. */
    var frontDeviceId = UNPAIRED
    var rearDeviceId = UNPAIRED

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_main)
        setSupportActionBar(binding.toolbar)

        appBarConfiguration = AppBarConfiguration.Builder(TOP_LEVEL_DESTINATIONS)
            .setOpenableLayout(binding.drawerLayout)
            .build()
        NavigationUI.setupActionBarWithNavController(this, navController(), appBarConfiguration)
        binding.navigationView.setNavigationItemSelectedListener(NavigationItemListener(this))

        viewModel.statusViewModel.loadingState.observe(this, MainActivityObserver(this))
        refreshDisplay()
    }

    override fun onSupportNavigateUp(): Boolean {
        if (binding.drawerLayout.getDrawerLockMode(GravityCompat.START) == DrawerLayout.LOCK_MODE_LOCKED_CLOSED &&
            navController().currentDestination?.id in TOP_LEVEL_DESTINATIONS
        ) return true
        return NavigationUI.navigateUp(navController(), appBarConfiguration) || super.onSupportNavigateUp()
    }

    fun mainViewModel(): MainViewModel = viewModel

    fun navController(): NavController =
        (supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController

    /** The drawer's navigation view, which holds the main menu. */
    fun mainMenuController(): NavigationView = binding.navigationView

    fun closeDrawer() {
        binding.drawerLayout.closeDrawer(GravityCompat.START)
    }

    fun openDrawer() {
        binding.drawerLayout.openDrawer(GravityCompat.START)
    }

    /** Opens the toolbar's options menu. */
    fun openMenu() {
        openOptionsMenu()
    }

    /** Tells that navigation can't be used: the engine has not started on this device. */
    fun showAlert() {
        AlertDialog.Builder(this)
            .setTitle(R.string.main_alert_title)
            .setMessage(R.string.main_alert_no_navi_permission)
            .setPositiveButton(R.string.main_alert_confirm, null)
            .show()
    }

    fun showErrorMessage(message: String) {
        Toast.makeText(this, message, Toast.LENGTH_LONG).show()
    }

    /** Without the navigation permission, the screen falls back to navigation without it. */
    fun resetScreen() {
        openTopLevel(R.id.noPermissionFragment)
    }

    /** Navigation of a Moto profile: turn by turn. */
    fun openRegisterScreen() {
        openTopLevel(R.id.nav_navigation)
    }

    /** Navigation of a Car profile: on the map. */
    fun openLoginScreen() {
        openTopLevel(R.id.mapFragment)
    }

    /** Lets the drawer open (by swipe and by the toolbar button) or keeps it closed. */
    fun setNavigationEnabled(enabled: Boolean) {
        binding.drawerLayout.setDrawerLockMode(
            if (enabled) DrawerLayout.LOCK_MODE_UNLOCKED else DrawerLayout.LOCK_MODE_LOCKED_CLOSED
        )
    }

    /** Marks the drawer's navigation item while the map screen is in front. */
    fun setMapActive(active: Boolean) {
        binding.navigationView.menu.findItem(R.id.item_navigation)?.isChecked = active
    }

    /** Shows the member's name in the drawer header and rebuilds the options menu. */
    fun refreshDisplay() {
        val memberInfo = ProfileStore.readProfile(this)?.results?.memberInfo
        if (binding.navigationView.headerCount > 0) {
            binding.navigationView.getHeaderView(0).findViewById<TextView>(R.id.headerUserName)
                ?.text = memberInfo?.name ?: memberInfo?.account ?: ""
        }
        invalidateOptionsMenu()
    }

    fun isPaired(deviceId: String): Boolean = deviceId != UNPAIRED

    /** Opens a drawer screen the way NavigationUI opens the drawer's items. */
    private fun openTopLevel(destinationId: Int) {
        val controller = navController()
        val options = NavOptions.Builder()
            .setLaunchSingleTop(true)
            .setPopUpTo(controller.graph.startDestinationId, false)
            .build()
        controller.navigate(destinationId, null, options)
    }
}
