/*
 * Drives the home dashboard screen: it builds its view model from a Koin-injected shared state,
 * wires LiveData observers and click listeners to separate handler classes, and refreshes
 * odometer, tire and diagnosis widgets from the "profile" shared preferences. Lifecycle order
 * matters, because onCreateView creates the view model, onViewCreated clears the cached tire
 * readings and registers observers, and onResume reloads pairing state before redrawing mileage
 * and maintenance status. Engine connection comes from the static HomeSharedState.engineConnected,
 * while the offline case is decided by viewModel.isOffline(). Tire pressure checks write
 * normal/colour flags into the view model and fold them into RideState.tireFlags.
 */
package com.tortafen.yamaha.ui.home

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.edit
import app.ble.telemetry.HomeSharedState
import app.databinding.HomeBinding
import app.startup.BaseFragment
import app.home.ui.DialogOpenClickListener
import app.home.ui.ChartUpdateObserver
import app.home.ui.ClickDelegateListener
import app.home.ui.ButtonColorObserver
import app.home.ui.FirstLoadObserver
import app.home.ui.FuelChartNavListener
import app.home.ui.HomeBatteryChartClickListener
import app.home.ui.HomeClickListener
import app.home.ui.HomeDiagnosisObserver
import app.home.ui.HomeMenuClickListener
import app.home.ui.HomeRepository
import app.home.ui.HomeStateObserver
import app.home.ui.HomeSuggestionClickListener
import app.home.ui.HomeViewModel
import app.home.ui.MenuClickListener
import app.home.ui.MileageEntryClickListener
import app.home.ui.NewsBannerObserver
import app.home.ui.OilReminderNavListener
import app.home.ui.OilStatusObserver
import app.home.ui.OpenMaintenanceListener
import app.home.ui.ParkingNavClickListener
import app.home.ui.ParkingNavListener
import app.home.ui.StatusObserver
import app.home.ui.TpmsSettingsClickListener
import app.home.ui.UnreadBadgeObserver
import app.image.SliderImageLoader
import app.location.sync.ProfileStore
import app.location.sync.RideState
import com.tortafen.engine.EngineService
import com.tortafen.yamaha.model.MaintenanceRequest
import com.tortafen.yamaha.ui.MainActivity
import com.tortafen.yamaha.ui.widget.DiagnosisView
import com.dalratix.tngr.R
import kotlin.ExperimentalUnsignedTypes
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.InternalCoroutinesApi
import org.koin.android.ext.android.inject
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import ss.com.bannerslider.Slider

@ExperimentalUnsignedTypes
@ExperimentalCoroutinesApi
@FlowPreview
@OptIn(InternalCoroutinesApi::class)
class HomeFragment : BaseFragment<HomeBinding>() {

    /**
     * Assigned only in onCreateView when an activity is attached; touching it before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var viewModel: HomeViewModel

    /**
     * Badge text view from the options menu's action view; stays null until onCreateOptionsMenu
     * finds it.
     */
    var unreadCountView: TextView? = null

    /**
     * Injected lazily by Koin on first access and handed to HomeRepository when the view model is
     * built.
     */
    private val settingsLazy: HomeSharedState by inject()

    /**
     * Filled in onViewCreated; the last entry of each list must be the "no pair" label, because
     * showViews and hideViews treat the last view as the opposite of the rest.
     */
    var frontTireViews = arrayListOf<View>()
    var rearTireViews = arrayListOf<View>()

    fun updateMileageDisplay() {
        // Offline shows the stored mileage with a disabled edit icon; otherwise the edit icon is
        // removed and every digit, dot included, is drawn in its off image.
        if (viewModel.isOffline()) {
            binding.editIcon.setImageResource(R.drawable.icon_edit_disable)
            showTotalMileage()
        } else {
            binding.editIcon.visibility = View.GONE
            binding.odometer.binding.apply {
                image10000000.setImageResource(R.drawable.mileage_digit_off)
                imageView1000000.setImageResource(R.drawable.mileage_digit_off)
                imageView100000.setImageResource(R.drawable.mileage_digit_off)
                imageView10000.setImageResource(R.drawable.mileage_digit_off)
                imageView1000.setImageResource(R.drawable.mileage_digit_off)
                imageView100.setImageResource(R.drawable.mileage_digit_off)
                imageView10.setImageResource(R.drawable.mileage_digit_off)
                imageView1.setImageResource(R.drawable.mileage_digit_off)
                imageDot.setImageResource(R.drawable.mileage_digit_dot_off)
            }
        }
    }

    // 判斷引擎連接狀態
    fun isEngineConnected(): Boolean {
        // A LiveData that has not yet been given a value counts as disconnected.
        return HomeSharedState.engineConnected.value ?: false
    }

    fun showTotalMileage() {
        // Reset first so that a non-positive sum leaves a blank odometer instead of a stale
        // reading.
        binding.odometer.reset()
        val prefs = requireContext().getSharedPreferences("profile", Context.MODE_PRIVATE)
        val total = prefs.getLong("totalMileage", 0L)
        val correction =
            requireContext().getSharedPreferences("profile", Context.MODE_PRIVATE).getLong("mileageCorrection", 0L)
        // Stored total plus user correction, e.g. 1200 + (-200) = 1000 is shown; 100 + (-100) = 0
        // is not, so the odometer stays reset.
        val display = total + correction
        if (display > 0 && display != 0L) binding.odometer.setMileage(display)
    }

    fun updateFrontTire(hasBinding: Boolean, value: String) {
        if (hasBinding) {
            showViews(frontTireViews)
            // Non-numeric input such as "--" becomes 0, which is below the default minimum and so
            // counts as abnormal.
            val numeric = value.toIntOrNull() ?: 0
            val fotonTire = requireContext().getSharedPreferences("profile", Context.MODE_PRIVATE)
            // Safe range is stored as "min,max"; the bounds are inclusive, so with "20,40" a
            // reading of 40 is normal and 41 is abnormal.
            val tire = fotonTire.getString("FrontTireSafeValue", "20,40") ?: "20,40"
            val cache = tire.split(",")
            val minisTire = cache[0].toIntOrNull() ?: 0
            val maxisTire = cache[1].toIntOrNull() ?: 0

            if (numeric < minisTire || numeric > maxisTire) {
                // updateTireFlags reads frontTireNormal back, so it has to be set before the call
                // below.
                viewModel.frontTireNormal.value = false
                viewModel.frontTireColor.value = requireContext().getColor(R.color.tire_abnormal)
            } else {
                viewModel.frontTireNormal.value = true
                viewModel.frontTireColor.value = requireContext().getColor(R.color.tire_normal)
            }
            // Pushes the new front state into RideState.tireFlags right away.
            updateTireFlags()
        } else {
            // Unbound: hides the reading views and shows only the "no pair" label.
            hideViews(frontTireViews)
        }
    }

    fun refreshMileageState() {
        try {
            // Made visible first because the disconnected path may set it back to GONE.
            binding.editIcon.visibility = View.VISIBLE
            if (isEngineConnected()) {
                binding.editIcon.setImageResource(R.drawable.icon_edit_meter)
                showTotalMileage()
            } else {
                updateMileageDisplay()
            }
        } catch (e: Exception) {
            // Any exception from the redraw is printed and swallowed, leaving the mileage widgets
            // as they were.
            e.printStackTrace()
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_home, menu)
        val item = menu.findItem(R.id.item_unread)
        val actionView = item.actionView
        val textView = actionView?.findViewById<TextView>(R.id.textViewUnreadCount)
        // Without the badge view the click listener is not attached and unreadCountView keeps its
        // previous value.
        if (textView != null) {
            textView.setOnClickListener(OpenMaintenanceListener(this))
            unreadCountView = textView
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = HomeBinding.inflate(inflater, container, false)

        // The view model and data binding are only set up when the fragment is attached to an
        // activity.
        activity?.let {

            val repo = HomeRepository(settingsLazy)
            viewModel = HomeViewModel(it.application, repo)

            // Binding follows the view lifecycle so LiveData bindings stop when the view is
            // destroyed.
            binding.lifecycleOwner = viewLifecycleOwner
            binding.viewModel = viewModel
        }
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Cleared on every resume so observers can treat the next data as a first load.
        viewModel.hasLoaded = false
        val activity = requireActivity() as MainActivity
        // Device IDs fall back to the placeholder string when nothing has been paired.
        activity.frontDeviceId = activity.getSharedPreferences("profile", Context.MODE_PRIVATE)
            .getString("FrontTireDeviceID", "未配對") ?: "未配對"
        activity.rearDeviceId = activity.getSharedPreferences("profile", Context.MODE_PRIVATE)
            .getString("RearTireDeviceID", "未配對") ?: "未配對"
        val sharedState = activity.homeSharedState
        // True when at least one of the two tire sensors is paired.
        sharedState.isTireConnected.value = activity.isPaired(activity.frontDeviceId)||activity.isPaired(activity.rearDeviceId)
        sharedState.apply {
            // An unpaired tire shows its last cached readings, while a paired tire starts at "--"
            // until live data arrives; onViewCreated has already reset those caches to "--" on
            // view creation.
            val frontTireNoNeedToShowNA = !activity.isPaired(activity.frontDeviceId)
            val frontTireCache = sharedState.context.getSharedPreferences("profile", Context.MODE_PRIVATE)
                .getString("FrontTireLastValue", "--") ?: "--"
            val frontTempCache = sharedState.context.getSharedPreferences("profile", Context.MODE_PRIVATE)
                .getString("FrontTireLastTempValue", "--") ?: "--"
            if(frontTireNoNeedToShowNA){
                frontTireValue.value = frontTireCache
                frontTempValue.value = frontTempCache
            }else{
                frontTireValue.value = "--"
                frontTempValue.value = "--"
            }

            val rearTireNoNeedToShowNA = !activity.isPaired(activity.rearDeviceId)
            val rearTireCache = sharedState.context.getSharedPreferences("profile", Context.MODE_PRIVATE)
                .getString("RearTireLastValue", "--") ?: "--"
            val rearTempCache = sharedState.context.getSharedPreferences("profile", Context.MODE_PRIVATE)
                .getString("RearTireLastTempValue", "--") ?: "--"
            if(rearTireNoNeedToShowNA){
                rearTireValue.value = rearTireCache
                rearTempValue.value = rearTempCache
            }else{
                rearTireValue.value = "--"
                rearTempValue.value = "--"
            }
        }

        // Redraws run after the shared tire state is set, so the activity and the mileage and
        // maintenance widgets see the current pairing.
        activity.refreshDisplay()
        refreshMileageState()
        updateMaintenanceStatus()

        (requireActivity() as MainActivity).setNavigationEnabled(true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Required for onCreateOptionsMenu to be called, which supplies the unread badge view.
        setHasOptionsMenu(true)

        run {
            // Wipes the four cached tire readings to "--", one apply per key, so a new view never
            // shows readings from an earlier session.
            val prefs = requireContext()
            listOf("FrontTireLastValue", "RearTireLastValue", "FrontTireLastTempValue", "RearTireLastTempValue")
                .forEach { key ->
                    prefs.getSharedPreferences("profile", Context.MODE_PRIVATE).edit {
                        putString(key, "--")
                    }
                }
        }

        val currentState = ProfileStore.getDisplayTitle(requireContext())?:""
        (activity as AppCompatActivity).supportActionBar?.title = currentState

        // 註冊 observer
        viewModel.repoStatus.observe(viewLifecycleOwner,ChartUpdateObserver(this))
        // Each observer receives the fragment and calls back into its public methods; registering
        // with viewLifecycleOwner removes them when the view is destroyed.
        viewModel.syncStatus.observe(viewLifecycleOwner, HomeDiagnosisObserver(this))
        viewModel.totalMileage.observe(viewLifecycleOwner, FirstLoadObserver(this))
        viewModel.maintenanceUnread.observe(viewLifecycleOwner, UnreadBadgeObserver(this))

        viewModel.statusText.observe(viewLifecycleOwner, OilStatusObserver(this))
        viewModel.groupName.observe(viewLifecycleOwner, StatusObserver(this))

        viewModel.isSyncing.observe(viewLifecycleOwner, ButtonColorObserver(this))

        viewModel.newsResponse.observe(viewLifecycleOwner, NewsBannerObserver(this))

        // Order matters: value, unit and temperature views come first and the "no pair" label
        // last, as showViews and hideViews expect.
        rearTireViews = arrayListOf(
            binding.textViewTireRearValue, binding.textViewTireRearUnit,
            binding.textViewTempRearValue, binding.textViewRearTireNoPair,
        )
        frontTireViews = arrayListOf(
            binding.textViewTireFrontValue, binding.textViewTireFrontUnit,
            binding.textViewTempFrontValue, binding.textViewFrontTireNoPair,
        )

        // Sets the image loader that the banner slider uses before the news observer fills any
        // banner.
        Slider.init(SliderImageLoader(requireContext()))

        // 設定 Click 事件
        binding.batteryChartButton.setOnClickListener(HomeBatteryChartClickListener(this))
        binding.fuelChartButton.setOnClickListener(FuelChartNavListener(this))
        // The battery circle uses a shared singleton listener, while the other listeners are
        // created per fragment.
        binding.batteryStatus.circleView.setOnClickListener(HomeClickListener.INSTANCE)
        binding.batteryStatus.textView.setOnClickListener(DialogOpenClickListener(this))
        binding.oilStatus.circleView.setOnClickListener(OilReminderNavListener(this))
        binding.oilStatus.textView.setOnClickListener(MileageEntryClickListener(this))
        binding.tpmsSettingsButton.setOnClickListener(TpmsSettingsClickListener(this))
        binding.menuButton.setOnClickListener(MenuClickListener(this))
        binding.homeMenuButton.setOnClickListener(HomeMenuClickListener(this))
        binding.parkingNavButton.setOnClickListener(ParkingNavClickListener(this))
        binding.parkingButton.setOnClickListener(ParkingNavListener(this))
        binding.odometer.setOnClickListener(HomeSuggestionClickListener(this))
        binding.editIcon.setOnClickListener(ClickDelegateListener(this))

        // News API
        viewModel.fetchNews()
        // Unread badge
        val ccuid = requireContext().getSharedPreferences("profile", Context.MODE_PRIVATE)
            .getString("ysccuDeviceCcuid", "") ?: ""

        // 以車種代碼取代 ccuid 的前四碼
        val paddedCcuid = if (ccuid.length > 4) {
            // An inclusive range of four characters; with a two-wheeler "ABCD1234" becomes
            // "00071234", and ids of four characters or fewer are sent unchanged.
            val range = 0..3
            // The when has no else branch, so every VehicleGroup value must map to a prefix here.
            val replacement = when (ProfileStore.getVehicleType(requireContext())) {
                ProfileStore.VehicleGroup.TWO_WHEELER -> "0007"
                ProfileStore.VehicleGroup.THREE_WHEELER -> "0018"
            }
            ccuid.replaceRange(range, replacement)
        } else ccuid

        // The adjusted id is sent to request the unread maintenance count that the badge observer
        // displays.
        val reqDTO = MaintenanceRequest(paddedCcuid)
        viewModel.fetchMaintenanceUnread(reqDTO)
        // 引擎狀態
        HomeSharedState.engineConnected.observe(viewLifecycleOwner, HomeStateObserver(this))
        // Group Info API
        viewModel.fetchGroupInfo()
        // Navi API
        if (EngineService.hasInit()) viewModel.updateNaviAuth()
    }

    fun updateMaintenanceStatus() {
        // Timestamp shown offline when no update time was saved.
        val defTime = " - - "
        val good = DiagnosisView.StatusType.GOOD
        val replace = DiagnosisView.StatusType.REPLACE
        val bad = DiagnosisView.StatusType.BAD
        val error = DiagnosisView.StatusType.ERROR
        val check = DiagnosisView.StatusType.CHECK
        // The three branches are connected (stored statuses, current time), offline (stored
        // statuses and stored times, reset icons disabled) and neither (both widgets reset).
        try {
            var battery = good
            var oil = good
            val batteryTime: String
            val oilTime: String
            if (isEngineConnected()) {
                val prefs = requireContext().getSharedPreferences("profile", Context.MODE_PRIVATE)
                // A missing key reads as ERROR; an unrecognised stored name matches no branch and
                // leaves the status at GOOD.
                when (prefs.getString("lastBatteryStatus", error.name) ?: error.name) {
                    good.name   -> battery = good
                    check.name  -> battery = check
                    bad.name    -> battery = bad
                    error.name  -> battery = error
                }
                val pre2 =
                    requireContext().getSharedPreferences("profile", Context.MODE_PRIVATE)
                // Oil accepts REPLACE but not BAD, while battery accepts BAD but not REPLACE, so a
                // stored oil "BAD" stays GOOD.
                when (pre2.getString("lastOilStatus", error.name) ?: error.name) {
                    good.name   -> oil = good
                    check.name  -> oil = check
                    replace.name    -> oil = replace
                    error.name  -> oil = error
                }

                // While connected the timestamp is always the current time, not the saved update
                // time.
                batteryTime = currentDateTime()
                oilTime = currentDateTime()

                binding.batteryStatus.setStatus(battery, batteryTime, 360f)
                binding.oilStatus.setStatus(oil, oilTime, 360f)
            } else if (viewModel.isOffline()) {
                // 離線上次結果
                val sp = requireContext().getSharedPreferences("profile", Context.MODE_PRIVATE)
                when (sp.getString("lastBatteryStatus", error.name) ?: error.name) {
                    good.name   -> battery = good
                    check.name  -> battery = check
                    bad.name    -> battery = bad
                    error.name  -> battery = error
                }
                batteryTime =
                    requireContext().getSharedPreferences("profile", Context.MODE_PRIVATE)
                        .getString("lastBatteryUpdateTime", defTime) ?: defTime

                val sp2 = requireContext().getSharedPreferences("profile", Context.MODE_PRIVATE)
                when (sp2.getString("lastOilStatus", error.name) ?: error.name) {
                    good.name   -> oil = good
                    check.name  -> oil = check
                    replace.name    -> oil = replace
                    error.name  -> oil = error
                }
                oilTime =
                    requireContext().getSharedPreferences("profile", Context.MODE_PRIVATE)
                        .getString("lastOilUpdateTime", defTime) ?: defTime

                binding.batteryStatus.setStatus(battery, batteryTime, 360f)
                binding.oilStatus.setStatus(oil, oilTime, 360f)

                // Offline, the reset icons are swapped for their disabled images so no new
                // diagnosis looks available.
                binding.batteryStatus.binding.statusIcon.setImageResource(R.drawable.icon_reset_disabled)
                binding.oilStatus.binding.statusIcon.setImageResource(R.drawable.icon_reset_disabled)
            } else {
                // 沒有連線、也沒上次診斷，重置狀態
                binding.batteryStatus.resetStatus()
                binding.oilStatus.resetStatus()
            }
        } catch (e: Exception) {
            // Exceptions are printed and swallowed, so a failure can leave one widget updated and
            // the other not.
            e.printStackTrace()
        }

    }

    fun updateRearTire(hasBinding: Boolean, value: String) {
        if (hasBinding) {
            showViews(rearTireViews)
            // Same rule as the front tire, e.g. "45" against "20,40" is abnormal, and a
            // non-numeric reading becomes 0.
            val numeric = value.toIntOrNull() ?: 0
            val fotonTire = requireContext().getSharedPreferences("profile", Context.MODE_PRIVATE)
            val tire = fotonTire.getString("RearTireSafeValue", "20,40") ?: "20,40"
            val cache = tire.split(",")
            val minisTire = cache[0].toIntOrNull() ?: 0
            val maxisTire = cache[1].toIntOrNull() ?: 0

            if (numeric < minisTire || numeric > maxisTire) {
                // rearTireNormal is what updateTireFlags reads for the rear bit.
                viewModel.rearTireNormal.value = false
                viewModel.rearTireColor.value = requireContext().getColor(R.color.tire_abnormal)
            } else {
                // This method does not call updateTireFlags itself; the rear bit reaches RideState
                // the next time updateTireFlags runs.
                viewModel.rearTireNormal.value = true
                viewModel.rearTireColor.value = requireContext().getColor(R.color.tire_normal)
            }
        } else {
            hideViews(rearTireViews)
        }
    }

    fun updateTireFlags() {
        // 胎壓：前輪異常 → bit5 (32)，後輪異常 → bit6 (64)
        var flags = DEFAULT_FLAGS
        // Only an explicit false counts as abnormal; a null, never-set value adds nothing. Front
        // and rear both abnormal gives 0x20 + 0x40 = 0x60 (96).
        if (viewModel.frontTireNormal.value == false) flags += 0x20
        if (viewModel.rearTireNormal.value == false) flags += 0x40
        RideState.tireFlags = flags
    }

    /**
     * Formats the current time with the pattern yyyy/MM/dd HH:mm, a 24-hour clock, under the
     * Taiwan locale.
     */
    fun currentDateTime(): String = SimpleDateFormat("yyyy/MM/dd HH:mm", Locale.TAIWAN).format(Date())

    fun hideViews(views: List<View>) {
        // Hide all except last one
        for (i in 0 until (views.size - 1)) {
            views[i].visibility = View.INVISIBLE
        }
        // Show last one
        views.lastOrNull()?.visibility = View.VISIBLE
    }

    fun isValidTireValue(value: String): Boolean {
        // Rejects the "--" placeholder, zero and any reading starting with a minus, e.g. "-3" is
        // invalid and "32" is valid.
        return value != "--" && value != "0" && !value.startsWith("-")
    }

    fun showViews(views: List<View>) {
        // Show all except last one
        for (i in 0 until (views.size - 1)) {
            // Mirror of hideViews: readings become visible and the trailing "no pair" label
            // becomes invisible.
            views[i].visibility = View.VISIBLE
        }
        // Hide last one
        views.lastOrNull()?.visibility = View.INVISIBLE
    }

    companion object {
        /**
         * Starting value for updateTireFlags before the tire bits are added.
         */
        const val DEFAULT_FLAGS = 0
    }
}
