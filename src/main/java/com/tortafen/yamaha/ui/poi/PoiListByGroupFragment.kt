/*
 * Lists the POIs of one group received through the navigation arguments. onViewCreated wraps the
 * argument list and the car location in a PoiListBuilder. It then attaches a PoiSearchAdapter,
 * whose item clicks go to PoiItemClickListener, to the RecyclerView. Finally it shows the
 * builder's view-model list and title and sets the action-bar title.
 */
package com.tortafen.yamaha.ui.poi

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager

import com.tortafen.engine.EngineService
import com.dalratix.tngr.R

import app.contact.detail.PoiItemClickListener
import app.contact.detail.PoiListBuilder
import app.contact.detail.PoiListByGroupFragmentArgs
import app.main.core.databinding.PoiListByGroupBinding
import app.startup.BaseFragment

import app.adapter.PoiSearchAdapter

class PoiListByGroupFragment : BaseFragment<PoiListByGroupBinding>() {

    val navArgs: PoiListByGroupFragmentArgs by navArgs()
    lateinit var searchAdapter: PoiSearchAdapter
    lateinit var dataRepo: PoiListBuilder
    /**
     * Read from the engine on first access in onViewCreated and kept afterwards, so the location
     * does not follow the car while this fragment instance lives.
     */
    private val carLocation by lazy {
        EngineService.getInstance().carPosition.toLocation()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = PoiListByGroupBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Without a poi argument the method returns at once, leaving dataRepo and searchAdapter
        // unassigned and the list empty.
        navArgs.poi?.let { list ->
            dataRepo = PoiListBuilder(list, carLocation)
        } ?: return

        // searchAdapter is assigned only here, so submitList below needs a non-null activity.
        activity?.let {
            binding.recyclerView.layoutManager = LinearLayoutManager(it)
            searchAdapter = PoiSearchAdapter(it, PoiItemClickListener(this))
            binding.recyclerView.adapter = searchAdapter
        }
        binding.titleText.text = dataRepo.poi.title
        searchAdapter.submitList(dataRepo.viewModelList)

        val title = getString(R.string.fragment_search)

        // The cast requires an AppCompatActivity host; the title is applied only when that
        // activity has a support action bar.
        val appCompatActivity = activity as AppCompatActivity
        appCompatActivity.supportActionBar?.title = title
    }



}
