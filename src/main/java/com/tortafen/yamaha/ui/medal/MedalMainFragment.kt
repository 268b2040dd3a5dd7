/*
 * Hosts two achievement pages in a tabbed ViewPager. onCreateView inflates the tab layout and
 * obtains a MedalViewModel scoped to this fragment. onViewCreated then builds the page fragments
 * and their titles and hands both to the nested TabPagerAdapter, which the TabLayout reads to
 * label its tabs.
 */
package com.tortafen.yamaha.ui.medal

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.lifecycle.ViewModelProvider
import app.databinding.TabsBindingBase
import app.startup.BaseFragment
import app.achievement.AchievementFragment
import app.achievement.DrivingAchievementFragment
import app.core.data.medal.viewmodel.MedalViewModel
import com.dalratix.tngr.R

class MedalMainFragment : BaseFragment<TabsBindingBase>() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = TabsBindingBase.inflate(inflater, container, false)

        val viewModelProvider = ViewModelProvider(this)
        val medalViewModel = viewModelProvider.get(MedalViewModel::class.java)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Order matters: fragments[i] is labelled by titles[i], so index 0 is the driving
        // achievements page.
        val fragments = listOf(DrivingAchievementFragment(), AchievementFragment())
        val titles = arrayOf(
            getString(R.string.driving_achievements),
            getString(R.string.activity_achievement),
        )

        // childFragmentManager is used because the pages are nested inside this fragment.
        binding.viewPager.adapter = TabPagerAdapter(childFragmentManager, fragments, titles)
        // Tab labels come from the adapter's getPageTitle, so they must be set after the adapter
        // is attached.
        binding.tabLayout.setupWithViewPager(binding.viewPager)
    }

    class TabPagerAdapter(
        manager: FragmentManager,
        var list: List<Fragment>,
        var tabTitles: Array<String>
    ) : FragmentPagerAdapter(manager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
        override fun getItem(position: Int): Fragment = list[position]

        override fun getCount(): Int = list.size

        /**
         * list and tabTitles must be the same size, since getCount uses list and a shorter
         * tabTitles would throw here.
         */
        override fun getPageTitle(position: Int): CharSequence = tabTitles[position]
    }
}
