/*
 * A bottom sheet panel for active navigation. It inflates its layout into itself, hands its finish
 * button and section groups to callers, and fills in the arrival time, duration, distance and rain
 * icon. Child views are looked up lazily on first use, which only works because init has already
 * inflated the layout. If the context is a LifecycleOwner, the expanded state of the inner sheet
 * is observed through a MainViewModelObserver that is given this view.
 */
package app.navigation.ui.screens

import android.content.Context
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import common.view.gone
import app.common.util.ext.show
import com.tortafen.engine.sdk.SearchEngine
import com.tortafen.yamaha.ui.widget.NavigationBottomSheetView
import com.dalratix.tngr.R

class NavigationInfoView(context: Context) : ConstraintLayout(context) {

    /**
     * Writable only inside the module. Outside callers see just the read-only visible.
     */
    internal val mutableVisible = MutableLiveData<Boolean>()

    val visible: LiveData<Boolean>
        get() = mutableVisible

    /**
     * Each lazy lookup runs on first access and its result is kept afterwards. It would fail
     * before init had inflated the layout.
     */
    private val finishNavigationButton: Button by lazy {
        findViewById(R.id.textCloseNavi)
    }

    private val searchScope: Group by lazy {
        findViewById(R.id.searchScope)
    }

    private val groupScope: Group by lazy {
        findViewById(R.id.groupScope)
    }

    private val ridingFunScope: Group by lazy {
        findViewById(R.id.ridingFunScope)
    }

    private val arrivalTimeView: TextView by lazy { findViewById(R.id.textArrivalTime) }

    private val arrivalHours: TextView by lazy { findViewById(R.id.textArrivalHours) }

    private val arrivalKms: TextView by lazy { findViewById(R.id.textArrivalKms) }

    private val arrivalUnit: TextView by lazy { findViewById(R.id.textArrivalUnit) }

    private val imageRain: ImageView by lazy { findViewById(R.id.imageRain) }


    init {
        val view = View.inflate(context, R.layout.view_navigation_bottom_sheet, this)
        (context as? LifecycleOwner)?.also {
            view.findViewById<NavigationBottomSheetView>(R.id.naviInfo)
                .expanded
                .observe(
                    it, MainViewModelObserver(this)
                )
        }
    }

    fun getFinishButton(): Button = finishNavigationButton

    fun getSearchView(): Group = searchScope

    fun getGroupView(): Group = groupScope

    fun getRidingFunView(): Group = ridingFunScope

    fun showArrivalInfo(
        arrivalTime: String,
        costTime: String,
        distance: Int,
        distanceUnit: String,
        showRain: Boolean
    ) {
        arrivalTimeView.text = arrivalTime
        arrivalHours.text = costTime
        // Only the number is shown here; the unit goes to its own view
        arrivalKms.text = SearchEngine.convertEngineDistanceToKwDistance(distance)
            .replace("km", "")
            .replace("m", "")
        arrivalUnit.text = distanceUnit
        if (showRain) imageRain.show() else imageRain.gone()
    }
}
