/*
 * Hosts two tabs of RidingRecordFragment in a ViewPager, with a search action and an options
 * dialog in the toolbar. The adapter tells each page its index through a "tab" argument, which is
 * the only thing that tells the two pages apart. The search listeners and the options dialog's
 * pager listener receive this fragment, and refreshChildFragments lets them reload every page.
 */
package com.tortafen.yamaha.ui.share

import android.app.SearchManager
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.SearchView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.dalratix.tngr.R
import app.startup.BaseFragment
import app.databinding.TabsBinding2
import app.riding.support.RecordSearchCloseListener
import app.riding.support.RecordSearchQueryListener
import app.riding.support.RideRecordPagerListener
import app.riding.support.RidingRecordFragment
import app.dialog.dismiss.RecordTabsHost
import app.shared.util.ext.hideKeyboard

class RidingRecordMainFragment : BaseFragment<TabsBinding2>() {

    companion object {
        const val ZERO_VALUE = 0
    }

    private val optionsDialog by lazy { RecordTabsHost() }

    /**
     * Binds the search view to the host activity's searchable configuration. The query and close
     * listeners get this fragment so they can reach the pages.
     */
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_riding_main, menu)
        val searchManager = requireContext().getSystemService(Context.SEARCH_SERVICE) as SearchManager
        val menuItem = menu.findItem(R.id.item_search)
        val searchView = menuItem.actionView as SearchView
        searchView.setSearchableInfo(searchManager.getSearchableInfo(requireActivity().componentName))
        searchView.setOnQueryTextListener(RecordSearchQueryListener(this))
        searchView.setOnCloseListener(RecordSearchCloseListener(this))
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = TabsBinding2.inflate(
            inflater,
            container,
            false
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setHasOptionsMenu(true)
        // Two instances of the same class, in the same order as the titles: index 0 is exploration
        // and index 1 is my rides.
        val recordFragments = listOf(RidingRecordFragment(), RidingRecordFragment())
        val titles = arrayOf(getString(R.string.fragment_ride_exploration), getString(R.string.fragment_my_ride))
        // childFragmentManager nests the pages under this fragment, which refreshChildFragments
        // relies on.
        val pagerAdapter = RidingRecordPagerAdapter(childFragmentManager, recordFragments, titles)

        binding.viewPager.adapter = pagerAdapter
        binding.tabLayout.setupWithViewPager(binding.viewPager)

    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {

        return when(item.itemId){
            R.id.item_options -> {
                optionsDialog.pagerListener = RideRecordPagerListener(this)
                optionsDialog.show(requireActivity().supportFragmentManager,"")
                true
            }
            // Consumed here so the action view expands with no further handling.
            R.id.item_search -> {
                true
            }
            else -> return super.onOptionsItemSelected(item)
        }

    }

    /**
     * Casts every child fragment, so any child that is not a RidingRecordFragment throws
     * ClassCastException.
     */
    fun refreshChildFragments(){
        childFragmentManager.fragments.forEach {
            (it as RidingRecordFragment).refreshAdapter()
        }
    }

    /**
     * Hides the keyboard on stop so it does not stay open after a search.
     */
    override fun onStop() {
        super.onStop()
        requireActivity().hideKeyboard()
    }



    /**
     * Only the visible page is resumed. getCount uses the list size, so tabTitles must hold at
     * least as many entries as the list.
     */
    class RidingRecordPagerAdapter(manager: FragmentManager,
                                   var list: List<Fragment>,
                                   var tabTitles: Array<String>)
        : FragmentPagerAdapter(manager, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT){
        override fun getCount(): Int = list.size


        /**
         * Replaces the page's arguments with a new Bundle on each call and returns the pre-built
         * instance instead of creating one.
         */
        override fun getItem(position: Int): Fragment {
            val bundle = Bundle()
            bundle.putInt("tab", position)
            list[position].arguments = bundle
            return list[position]
        }

        override fun getPageTitle(position: Int): CharSequence {
            return tabTitles[position]
        }

    }

}
