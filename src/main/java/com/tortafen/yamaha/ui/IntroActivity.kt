/*
 * Runs a one-time guide as a ViewPager of four title-and-text pages built in code, with a page
 * indicator tied to the pager. One button moves to the next page, and its label comes from the
 * current position, both at start and on each page change. On the last page the button stores the
 * "guide" flag in the "profile" preferences and replaces the whole task with MainActivity.
 */
package com.tortafen.yamaha.ui

import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import app.databinding.PagerConfirmBinding
import com.dalratix.tngr.R

/**
 * The guide shown after the first login: a few pages on what the app does. Its end stores the
 * "guide" flag, so later logins go straight to MainActivity, and opens MainActivity.
 */
class IntroActivity : AppCompatActivity() {

    /** Title and text of each page. */
    private val pages = listOf(
        R.string.intro_title_home to R.string.intro_text_home,
        R.string.intro_title_navigation to R.string.intro_text_navigation,
        R.string.intro_title_group to R.string.intro_text_group,
        R.string.intro_title_riding to R.string.intro_text_riding
    )

    /**
     * Set in onCreate; every listener and helper reads it, so none may run before setContentView.
     */
    lateinit var binding: PagerConfirmBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_intro)

        // The adapter gets the same list that the button logic checks, so the page count and the
        // "last page" test always agree.
        binding.pager.adapter = IntroPagerAdapter(pages)
        binding.pageIndicatorView.setViewPager(binding.pager)
        binding.pager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                updateButton(position)
            }
        })
        // onPageSelected fires only on a change, so the first page's label has to be set here.
        updateButton(binding.pager.currentItem)

        // Each press turns a page; on the last page it ends the guide.
        binding.btnConfirm.setOnClickListener {
            val position = binding.pager.currentItem
            // With four pages the positions run from 0 to 3. Presses at 0, 1 and 2 turn the page,
            // and a press at 3 ends the guide.
            if (position < pages.size - 1) {
                binding.pager.currentItem = position + 1
            } else {
                finishGuide()
            }
        }
    }

    private fun updateButton(position: Int) {
        binding.btnConfirm.setText(
            if (position < pages.size - 1) R.string.intro_next else R.string.intro_start
        )
    }

    private fun finishGuide() {
        // apply() writes in the background, so the flag is already set in memory when MainActivity
        // starts.
        getSharedPreferences("profile", Context.MODE_PRIVATE).edit()
            .putBoolean("guide", true)
            .apply()
        startActivity(Intent(this, MainActivity::class.java).apply {
            // NEW_TASK with CLEAR_TASK empties the task, so Back from MainActivity cannot return
            // to the guide.
            flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or
                    Intent.FLAG_ACTIVITY_CLEAR_TASK or
                    Intent.FLAG_ACTIVITY_NEW_TASK
        })
        finish()
    }

    /** One page per title and text. */
    private class IntroPagerAdapter(private val pages: List<Pair<Int, Int>>) : PagerAdapter() {

        override fun getCount(): Int = pages.size

        /**
         * instantiateItem returns the page view itself as the key, so identity is the right test.
         */
        override fun isViewFromObject(view: View, item: Any): Boolean = view === item

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            val context = container.context
            // 24dp is converted to pixels; for example, a density of 2.0 gives 48px.
            val padding = (24 * context.resources.displayMetrics.density).toInt()
            val page = LinearLayout(context).apply {
                orientation = LinearLayout.VERTICAL
                gravity = Gravity.CENTER
                setPadding(padding, padding, padding, padding)
            }
            page.addView(TextView(context).apply {
                setText(pages[position].first)
                textSize = 22f
                setTypeface(typeface, Typeface.BOLD)
                gravity = Gravity.CENTER
            })
            page.addView(TextView(context).apply {
                setText(pages[position].second)
                textSize = 16f
                gravity = Gravity.CENTER
                setPadding(0, padding, 0, 0)
            })
            // The page must be added to the container before it is returned, or the pager shows
            // nothing for it.
            container.addView(page)
            return page
        }

        override fun destroyItem(container: ViewGroup, position: Int, item: Any) {
            // The item is the view that instantiateItem added, so it can be cast and removed
            // directly.
            container.removeView(item as View)
        }
    }
}
