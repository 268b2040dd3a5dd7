/*
 * Applies a newly selected route index. It stores the index, selects that route in the navigation
 * engine and highlights it on the map. It then fills the title and subtitle from that route's trip
 * info and selects the matching tab.
 */
package app.route.map

import androidx.lifecycle.Observer
import com.tortafen.engine.route.NavigationRoute
import com.tortafen.engine.sdk.SearchEngine
import com.tortafen.yamaha.ui.route.RoutingMapFragment

class RouteSelectedObserver(
    private val fragment: RoutingMapFragment
) : Observer<Int> {
    override fun onChanged(newIndex: Int) {
        newIndex.let { index ->
            fragment.viewModel.apply {
                selectedIndex = index
                NavigationRoute.selectRoute(index)
                // 路線圖層尚未建立時略過醒目提示
                val presenter = try {
                    routeRepository
                } catch (e: UninitializedPropertyAccessException) {
                    null
                }
                presenter?.highlightRoute(index)
            }
            // A null list or an out-of-range index leaves the title and subtitle unchanged.
            fragment.viewModel.poiHolder.routeList?.getOrNull(index)?.let { routePathResult ->
                val totalSecond = routePathResult.time * 60
                val hour = totalSecond / 3600
                val minute = totalSecond / 60 - hour * 60

                val title = StringBuilder()
                if (hour != 0) title.append(hour).append(" 時 ")
                title.append(minute).append(" 分")
                fragment.viewModel.routeTitle.value = title.toString()

                //SearchEngine 回傳的距離帶有 km 跟 m 單位，這裡轉換成公里跟公尺
                val rawDistance: String =
                    SearchEngine.convertEngineDistanceToKwDistance(routePathResult.distance)
                // km must be replaced first, or its m would become 公尺.
                val newDistance: String =
                    rawDistance.replace("km", "公里").replace("m", "公尺")
                fragment.viewModel.routeSubtitle.value = newDistance
            }
        }
        fragment.binding.tabLayout.getTabAt(newIndex)?.select()
    }
}
