/*
 * Shows the turn-by-turn steps of the current route plan as a vertical list of cards.
 * onViewCreated makes a fresh RoutingMapState and sets a RecyclerView with a RoutePathAdapter,
 * then turns each RouteItem into a CardItem with road name, turn icon and converted distance. The
 * cards are assigned to the adapter in one go.
 */
package com.tortafen.yamaha.ui.route

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.adapter.RoutePathAdapter
import app.adapter.model.CardItem
import app.databinding.AbstractRecyclerGridBinding
import app.guidance.TurnIconMapper
import app.startup.BaseFragment
import app.route.map.RoutingMapState
import com.tortafen.engine.model.currentListOfStorage
import com.tortafen.engine.sdk.PathManager
import com.tortafen.engine.sdk.SearchEngine
import com.tortafen.engine.struct.RouteItem

class RoutingPathListFragment : BaseFragment<AbstractRecyclerGridBinding>() {

    private lateinit var viewModel: RoutingMapState
    private lateinit var adapter: RoutePathAdapter

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding =
            AbstractRecyclerGridBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        (activity as AppCompatActivity).supportActionBar?.show()

        // A new state object each time the view is created; the steps come from its pathHolder,
        // not from a shared view model.
        viewModel = RoutingMapState()

        getActivity()?.let { activity ->
            val layoutManager: RecyclerView.LayoutManager = LinearLayoutManager(activity)
            binding.recyclerView.layoutManager = layoutManager
            adapter = RoutePathAdapter(activity)
            binding.recyclerView.adapter = adapter
        }

        val allRouteList = viewModel.pathHolder.routePlanPath.currentListOfStorage
        // A null route list gives an empty card list, so the adapter always receives a list.
        val cardItems = allRouteList?.mapIndexed { index: Int, item: RouteItem ->
            val title: String = item.next_road_name ?: ""
            val icon: Int = TurnIconMapper.map(item.turnImageType)
            // The first step has its own distance call, and each later step measures against the
            // one before it: for index 2, items 2 and 1 are passed. The engine value is then
            // converted by SearchEngine.convertEngineDistanceToKwDistance.
            val distance = if (index == 0) {
                PathManager.Guidance.getRouteListDistanceOfFirst(item)
            } else {
                PathManager.Guidance.getRouteListDistance(item, allRouteList[index - 1])
            }.let { engineDistance: Int ->
                SearchEngine.convertEngineDistanceToKwDistance(engineDistance)
            }
            CardItem(title = title, distance = distance, icon = icon)
        }?.toMutableList() ?: mutableListOf()

        // The items are set after the list is built, and the adapter is attached again so the
        // RecyclerView shows them.
        adapter.items = cardItems
        binding.recyclerView.adapter = adapter
    }
}
