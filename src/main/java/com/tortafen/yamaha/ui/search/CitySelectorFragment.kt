/*
 * Shows a list of cities in a RecyclerView whose flexbox layout wraps items into rows.
 * onViewCreated first builds the adapter with a CityPickCallback bound to this fragment, then
 * obtains CitySelectorViewModel, and only then observes its cities through CitySelectorObserver.
 * This order matters because the observer can fire as soon as it is registered, and both lateinit
 * fields must already be set by then.
 */
package com.tortafen.yamaha.ui.search

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.navArgs

import com.google.android.flexbox.FlexboxLayoutManager
import com.dalratix.tngr.R

import app.ui.adapter.CitySelectorAdapter
import app.databinding.FragmentCitySelectedBinding
import app.startup.BaseFragment
import app.search.CityPickCallback
import app.search.CitySelectorArgs
import app.search.CitySelectorObserver
import app.search.CitySelectorViewModel

class CitySelectorFragment : BaseFragment<FragmentCitySelectedBinding>() {

    /**
     * Read lazily from the fragment's arguments on first access.
     */
    val navArgs by navArgs<CitySelectorArgs>()
    /**
     * Set only inside the activity check in onViewCreated; reading it earlier throws.
     */
    lateinit var adapter: CitySelectorAdapter
    private lateinit var viewModel: CitySelectorViewModel

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_city_selected, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        activity?.let {
            adapter = CitySelectorAdapter(it, CityPickCallback(this))

            binding.recyclerView.run {
                layoutManager = FlexboxLayoutManager(it)
                adapter = this@CitySelectorFragment.adapter
            }
        }

        activity?.application?.let {
            // Obtained through the fragment's ViewModelStore, so the same instance is kept across
            // configuration changes and cleared when the fragment is finally destroyed.
            viewModel = ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory.getInstance(it))
                .get(CitySelectorViewModel::class.java)
        }

        // viewModel is lateinit, so this fails if the application lookup above did not run. Using
        // viewLifecycleOwner stops updates once the view is destroyed.
        viewModel.cities.observe(viewLifecycleOwner, CitySelectorObserver(this))
    }


    companion object {
        const val initialIndex = 0
    }

}
