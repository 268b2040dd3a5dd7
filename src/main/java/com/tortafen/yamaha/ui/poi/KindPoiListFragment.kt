/*
 * Shows a list of points of interest of one kind, taken from the navigation arguments, for the
 * vehicle type saved in the profile preferences. When the view is created, the fragment sets up
 * its binding and list adapter and starts observing the view model's list through
 * SearchListObserver. It then runs a kind search, keeps the raw Poi objects on the repository and
 * publishes matching list items to the repository's mutable list. The action bar title follows the
 * kind.
 */
package com.tortafen.yamaha.ui.poi

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import com.tortafen.engine.EngineService
import com.tortafen.engine.emnu.VehicleUiEnum
import com.tortafen.engine.model.Poi
import com.tortafen.engine.sdk.SearchEngine
import com.tortafen.engine.search.KindSearch
import com.tortafen.engine.search.KindType
import com.tortafen.yamaha.emnu.KindEnum
import core.common.poi.util.PoiIconUtil
import app.adapter.PoiSearchAdapter
import app.adapter.model.PoiListItem
import app.databinding.AbstractRecyclerListBinding
import app.startup.BaseFragment
import app.contact.detail.KindPoiListFragmentArgs
import app.contact.detail.KindPoiListItemListener
import app.contact.detail.KindPoiListViewModel
import app.contact.detail.PoiDataRepository
import app.contact.detail.SearchListObserver

class KindPoiListFragment : BaseFragment<AbstractRecyclerListBinding>() {

    /**
     * The factory lambda runs only when the view model is first accessed, so the fragment must be
     * attached by then; valueOf throws if the stored name matches no VehicleUiEnum constant.
     */
    val viewModel: KindPoiListViewModel by viewModels {
        // The vehicle type is read from the saved profile, falling back to WHITE
        val context = requireContext()
        val defaultVehicle = VehicleUiEnum.WHITE.name
        val savedVehicle = context.getSharedPreferences("profile", Context.MODE_PRIVATE)
            .getString("VehicleEnum", defaultVehicle)
        KindPoiListViewModel.KindPoiListViewModelFactory(PoiDataRepository(VehicleUiEnum.valueOf(savedVehicle ?: defaultVehicle)))
    }

    private val navArgs: KindPoiListFragmentArgs by navArgs()

    /**
     * Assigned in onCreateView; reading it before that throws because it is lateinit.
     */
    lateinit var searchAdapter: PoiSearchAdapter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        binding = AbstractRecyclerListBinding.inflate(inflater, container, false)

        binding.recyclerView.layoutManager = LinearLayoutManager(requireActivity())
        searchAdapter = PoiSearchAdapter(requireActivity(), KindPoiListItemListener(this))
        binding.recyclerView.adapter = searchAdapter

        (activity as AppCompatActivity).supportActionBar?.show()

        // Using viewLifecycleOwner ties delivery to the view, so updates stop once the view is
        // destroyed.
        viewModel.poiList.observe(viewLifecycleOwner, SearchListObserver(this@KindPoiListFragment))

        // Search the POIs of the requested kind and publish them as list items
        val repo = viewModel.dataRepo
        // The kind must be set before the when below, which reads it to choose the search type.
        repo.kind = navArgs.data
        SearchEngine.initManual()
        val location = EngineService.getInstance().carPosition.toLocation()
        // Both KindEnum cases are covered, so adding a kind needs a branch here and in the title
        // switch at the end.
        val kindType = when (repo.kind) {
            KindEnum.OIL_STATION -> KindType.GAS_STATION
            // WHITE vehicles look for motorcycle parking, all others for car parking
            KindEnum.PARKING ->
                if (repo.vehicleUiEnum == VehicleUiEnum.WHITE) KindType.PARKING_FOR_MOTO else KindType.PARKING_FOR_CAR
        }
        val pois = ArrayList(
            KindSearch.getKindList(
                kindType,
                SearchEngine.DONT_REFER_POISITION,
                SearchEngine.DONT_REFER_POISITION,
                200,
                20000
            ).map { Poi(it) }
        )
        // The raw Poi objects are stored next to the display items, in the same order.
        repo.poiList = pois
        // Each item gets an empty address when the Poi has none and a distance measured from the
        // car position read above; the last flag is false for every item.
        repo.mutablePoiList.value = ArrayList(pois.map { poi ->
            PoiListItem(
                poi.subBrandName,
                poi.address ?: "",
                poi.angel,
                poi.getDisplayDistance(location),
                PoiIconUtil.getIconRes(poi),
                false
            )
        })

        // The title depends on the same kind that chose the search type.
        when (viewModel.dataRepo.kind) {
            KindEnum.OIL_STATION ->
                (activity as AppCompatActivity).supportActionBar?.setTitle("加油站")
            KindEnum.PARKING ->
                (activity as AppCompatActivity).supportActionBar?.setTitle("停車場")
        }

        return binding.root
    }

    companion object {
        const val INITIAL_INDEX = 0
    }
}
