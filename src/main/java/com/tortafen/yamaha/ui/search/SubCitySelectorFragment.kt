/*
 * Shows the sub-cities of navArgs.city in a wrapping list. onCreateView only inflates the layout.
 * onViewCreated attaches a CityListAdapter with a CitySelectionHandler, builds SubCityViewModel
 * from the application and city, and passes subCities updates to SubCityListObserver, which is
 * built with this fragment.
 */
package com.tortafen.yamaha.ui.search

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.navArgs
import com.google.android.flexbox.FlexboxLayoutManager
import app.databinding.AbstractRecyclerSheetBinding
import app.search.CitySelectionHandler
import app.search.SubCityListObserver
import app.search.SubCitySelectorFragmentArgs
import app.core.kit.ui.search.city.SubCityViewModel
import app.core.kit.ui.search.city.SubCityViewModelFactory
import app.startup.BaseFragment
import app.ui.list.CityListAdapter

class SubCitySelectorFragment : BaseFragment<AbstractRecyclerSheetBinding>() {

    private lateinit var viewModel: SubCityViewModel
    val navArgs by navArgs<SubCitySelectorFragmentArgs>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = AbstractRecyclerSheetBinding.inflate(inflater, container, false)

        return binding.root
    }

    lateinit var cityAdapter: CityListAdapter

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        activity?.let {
            cityAdapter = CityListAdapter(it, CitySelectionHandler(this))
            // FlexboxLayoutManager places items in rows that wrap to the next line, instead of a
            // single column.
            binding.recyclerView.layoutManager = FlexboxLayoutManager(it)
            binding.recyclerView.adapter = cityAdapter
        }

        // viewModel is assigned only when both activity and application are non-null; otherwise,
        // reading subCities below throws UninitializedPropertyAccessException.
        activity?.application?.let {
            // The factory runs only when no SubCityViewModel is stored for this fragment yet, so
            // navArgs.city applies when the view model is first created.
            viewModel = ViewModelProvider(
                this,
                SubCityViewModelFactory(
                    it,
                    navArgs.city
                )
            )[SubCityViewModel::class.java]
        }

        // Tied to viewLifecycleOwner, so list updates stop when the view is destroyed.
        viewModel.subCities
            .observe(viewLifecycleOwner, SubCityListObserver(this))
    }

    companion object {
        const val DEFAULT_TAB = 0
    }

}
