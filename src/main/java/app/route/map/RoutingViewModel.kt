/*
 * Backs the routing map screen. It wraps the given Poi in a trip info holder and reads the vehicle
 * and route plan choices from the "profile" preferences. It exposes labels, tab selection and
 * loading state as LiveData. A ten second countdown starts as soon as the model is built and sets
 * finishedFlag when it ends. The network relay subscription and the timer are both released in
 * onCleared.
 */
package app.route.map

import android.app.Application
import android.content.Context
import android.os.CountDownTimer
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.util.NetWorkUtil
import com.tortafen.engine.emnu.RoutePlanEnum
import com.tortafen.engine.emnu.VehicleUiEnum
import com.tortafen.engine.model.Poi
import common.util.addTo
import io.reactivex.disposables.CompositeDisposable
import kotlin.NoWhenBranchMatchedException

class RoutingViewModel(
    private val application: Application,
    poi: Poi?
) : ViewModel() {

    var selectedIndex: Int = 0
    var routeRepository: RoutingMapPresenter? = null
    private val disposables: CompositeDisposable = CompositeDisposable()
    val loadingFlag: MutableLiveData<Boolean> = MutableLiveData()
    val loading: LiveData<Boolean> = loadingFlag

    val poiHolder: RouteTripInfoHolder

    val vehicleUi: VehicleUiEnum
    val routePlan: RoutePlanEnum

    /**
     * Despite its name, this holds milliseconds; 10000 matches the timer's full length before the
     * first tick.
     */
    var remainingSeconds: MutableLiveData<Int>

    var finishedFlag: MutableLiveData<Any>
    var tabSelectedFlag: MutableLiveData<Any>

    private val singleItemIds = listOf(2)
    private val nearbyIds = listOf(2, 1)

    val idGroups = mapOf(
        2 to singleItemIds,
        1 to nearbyIds,
        0 to emptyList<Int>()
    )

    // Counts down ten seconds, publishing the remaining milliseconds on every tick
    val timer = object : CountDownTimer(10000L, 1000L) {
        override fun onTick(millisUntilFinished: Long) {
            remainingSeconds.value = millisUntilFinished.toInt()
        }

        override fun onFinish() {
            finishedFlag.value = true
        }
    }.start()

    val listSize: LiveData<Int>

    var routeTitle: MutableLiveData<String>

    var routeSubtitle: MutableLiveData<String>

    val selectedTab: MutableLiveData<Int>

    val selectedTabLive: LiveData<Int>

    init {
        NetWorkUtil.relay()
            .subscribe(RouteResultConsumer(this), ErrorLogConsumer)
            .addTo(disposables)

        poiHolder = RouteTripInfoHolder(poi)

        // valueOf throws IllegalArgumentException if the stored name matches no constant; the
        // elvis only covers a null return.
        vehicleUi = VehicleUiEnum
            .valueOf(
                application.getSharedPreferences("profile", Context.MODE_PRIVATE)
                    .getString("VehicleEnum", VehicleUiEnum.WHITE.name) ?: VehicleUiEnum.WHITE.name
            )

        routePlan = RoutePlanEnum
            .valueOf(
                application.getSharedPreferences("profile", Context.MODE_PRIVATE)
                    .getString("RoutePlanEnum", RoutePlanEnum.BEST.name) ?: RoutePlanEnum.BEST.name
            )

        remainingSeconds = MutableLiveData(10000)

        finishedFlag = MutableLiveData()

        tabSelectedFlag = MutableLiveData()

        // Captures the route count once, at construction, and uses 0 when the list is null; it
        // does not follow later changes to the list.
        listSize = MutableLiveData(poiHolder.routeList?.size ?: 0)

        routeTitle = MutableLiveData()

        routeSubtitle = MutableLiveData()

        selectedTab = MutableLiveData(0)

        // The same object as selectedTab, exposed read-only.
        selectedTabLive = selectedTab
    }

    // White, yellow or red plate motorcycle
    val vehicleLabel = when (vehicleUi.ordinal) {
        0 -> "\u767d\u724c\u6a5f\u8eca"
        1 -> "\u9ec3\u724c\u6a5f\u8eca"
        2 -> "\u7d05\u724c\u6a5f\u8eca"
        else -> throw NoWhenBranchMatchedException()
    }

    // Best route or shortest distance
    val routePlanLabel = when (routePlan.ordinal) {
        0 -> "\u6700\u4f73\u8def\u5f91"
        1 -> "\u6700\u77ed\u8ddd\u96e2"
        else -> throw NoWhenBranchMatchedException()
    }

    override fun onCleared() {
        super.onCleared()
        // Stops the relay subscription and the countdown so that neither calls back into a cleared
        // model.
        disposables.dispose()
        timer.cancel()
    }

}
