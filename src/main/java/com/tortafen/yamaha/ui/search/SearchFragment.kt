/*
 * Runs a point-of-interest search screen with a keyword field and a latitude/longitude pair, and
 * wires up their buttons, tabs, results list and menu. onCreateView builds the binding and
 * CitySearchViewModel, attaches listeners, observers and the back handler, and returns the view.
 * onViewCreated then uses navArgs.to to pick the starting field or tab, or to go to the city
 * selector. Keyword searches go to the view model together with the car's current search position.
 * Listener and observer classes are built with the fragment itself as their argument, and
 * setSearchTab keeps viewModel.selectedTab and the focused field in step.
 */
package com.tortafen.yamaha.ui.search

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.activity.addCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import com.tortafen.engine.EngineService
import com.tortafen.yamaha.ui.MainActivity
import com.dalratix.tngr.R
import app.databinding.TabbedSearchBinding
import app.contact.detail.PoiSearchHolder
import app.startup.BaseFragment
import app.search.CitySearchViewModel
import app.search.SearchFragmentArgs
import com.tortafen.yamaha.emnu.SearchEntrance
import app.search.ActionUiSearchPoiActivityToCitySelectorFragment
import app.search.SearchResultClickListener
import app.search.SearchSubmitClickListener
import app.search.SearchResultsObserver
import app.search.SearchPoiObserver
import app.search.SearchFlipperObserver
import app.search.SearchRefreshObserver
import app.search.SearchTabIndexObserver
import app.search.SearchBackPressedCallback
import app.extensions.android.util.appDi
import app.extensions.android.util.finishWithResult
import app.extensions.android.util.onQueryTextSubmit
import app.core.kit.tabs.OnlyTabSelectedListener
import app.core.kit.input.CoordinateInputFilter
import app.adapter.PoiSearchAdapter
import app.search.SearchTabSelectedLambda
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.launch

@ExperimentalCoroutinesApi
class SearchFragment : BaseFragment<TabbedSearchBinding>() {

    /**
     * Assigned in onCreateView, so reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var viewModel: CitySearchViewModel
    private val navArgs by navArgs<SearchFragmentArgs>()
    /**
     * Assigned only inside the activity?.let block below, so it stays uninitialized if activity is
     * null at that moment.
     */
    lateinit var searchAdapter: PoiSearchAdapter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Must come first, because every later step in this method reads binding.
        binding = TabbedSearchBinding.inflate(inflater, container, false)

        // The factory, and so this holder, is only used when ViewModelProvider has no stored
        // CitySearchViewModel for this fragment yet. A recreated view keeps the existing view
        // model and its own holder.
        val poiHolder = PoiSearchHolder()

        viewModel = ViewModelProvider(
            this,
            CitySearchViewModel.CitySearchViewModelFactory(requireActivity().application, poiHolder)
        )[CitySearchViewModel::class.java]
        binding.searchModel = viewModel
        // Data binding expressions observe LiveData only with a lifecycle owner; the view's owner
        // stops that observation when the view is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner

        // Submitting the keyword starts a search, while submitting a coordinate field only
        // recomputes the button's alpha and does not search.
        binding.editText.onQueryTextSubmit(doOnQueryTextSubmit = { searchPoi() })
        binding.editTextLat.onQueryTextSubmit(doOnQueryTextSubmit = { updateSearchButtonState() })
        binding.editTextLon.onQueryTextSubmit(doOnQueryTextSubmit = { updateSearchButtonState() })
        // imageTwo clears longitude and imageOne clears latitude; each then recomputes the button
        // state, because the field is now blank.
        binding.imageTwo.setOnClickListener {
            binding.editTextLon.text.clear()
            updateSearchButtonState()
        }
        binding.imageOne.setOnClickListener {
            binding.editTextLat.text.clear()
            updateSearchButtonState()
        }

        binding.cancelButton.setOnClickListener {
            findNavController().navigateUp()
        }
        // Tapping the title clears both coordinates, which always dims the lat/lon button to 0.5.
        binding.titleText.setOnClickListener {
            binding.editTextLat.text.clear()
            binding.editTextLon.text.clear()
            updateSearchButtonState()
        }

        // SearchTabSelectedLambda sets the search type, input view and hint for the tab, and
        // setSearchTab stores the tab index and moves focus. Index 2 sends focus to latitude; any
        // other tab sends it to the keyword field.
        binding.tabs.addOnTabSelectedListener(OnlyTabSelectedListener {
            SearchTabSelectedLambda(this).invoke(binding.tabs.getTabAt(it))
        })
        binding.btnSearchLatLon.setOnClickListener {
            val latitude = binding.editTextLat.text.toString().toDoubleOrNull()
            val longitude = binding.editTextLon.text.toString().toDoubleOrNull()

            if (latitude != null && longitude != null) {
                SearchSubmitClickListener(this).onClick(it)
            }
        }

        // Hides the keyboard when a finger lifts on the list. Returning false leaves the event
        // unconsumed, so scrolling and item clicks still work.
        binding.resultList.setOnTouchListener { _, event ->
            when (event.action) {
                MotionEvent.ACTION_UP -> {
                    hideKeyboard()
                }
            }
            return@setOnTouchListener false
        }

        // With no activity, the list gets neither a layout manager nor an adapter.
        activity?.let {
            val layoutManager = LinearLayoutManager(it)
            binding.resultList.layoutManager = layoutManager
            searchAdapter = PoiSearchAdapter(it, SearchResultClickListener(this))
            binding.resultList.adapter = searchAdapter
        }

        viewModel.searchResults.observe(viewLifecycleOwner, SearchResultsObserver(this))
        viewModel.selectedPoi.observe(viewLifecycleOwner, SearchPoiObserver(this))
        viewModel.searchWord.observe(viewLifecycleOwner, SearchFlipperObserver(this))
        // searchRefresh belongs to the main view model obtained through appDi. It is tied to
        // viewLifecycleOwner, so updates stop when this view is destroyed.
        appDi().mainViewModel().searchRefresh.observe(viewLifecycleOwner, SearchRefreshObserver(this))

        // Observes an Int stored under "result" on this back stack entry's savedStateHandle, which
        // is how another destination can hand a value back here. With no current entry, the
        // null-safe chain observes nothing.
        val navController = findNavController()
        navController
            .currentBackStackEntry
            ?.savedStateHandle
            ?.getLiveData<Int>("result")
            ?.observe(
                viewLifecycleOwner, SearchTabIndexObserver(this)
            )

        // Pressing back button
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner, true, SearchBackPressedCallback(this)
        )

        return binding.root
    }

    /**
     * Home clears the keyword here and in MainActivity, both its field and its LiveData, then
     * calls finishWithResult(100001). It does not return true, so control falls through to super.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                binding.editText.text?.clear()
                // The cast throws ClassCastException if the host activity is not MainActivity.
                val mainActivity = requireActivity() as MainActivity
                mainActivity.searchText = ""
                // postValue delivers the empty string asynchronously on the main thread, so
                // observers see it after this handler returns.
                mainActivity.searchTextLiveData.postValue("")
                finishWithResult(100001)
            }
            R.id.item_history -> {
                findNavController().navigate(R.id.action_uiSearchPoiActivity_to_historyListFragment)
                return true
            }
            R.id.item_favorite -> {
                findNavController().navigate(R.id.action_uiSearchPoiActivity_to_uiFavoriteActivity)
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Makes onCreateOptionsMenu inflate menu_search and routes its item taps to
        // onOptionsItemSelected.
        setHasOptionsMenu(true)
        (activity as AppCompatActivity).supportActionBar?.also {
            it.show()
        }

        // Selecting a tab here fires the tab listener, which sets selectedTab and focus just like
        // a user tap. The CITY entrance does not stay here; it goes straight to the city
        // selector.
        when (navArgs.to) {
            // These entrances prefill and focus the keyword field directly without selecting a
            // tab, so viewModel.selectedTab keeps whatever value it already holds.
            SearchEntrance.TEXT, SearchEntrance.TBTMODE -> {
                binding.editText.setText(navArgs.searchWord)
                focusSearchField(0)
            }
            SearchEntrance.ADDRESS -> {
                binding.tabs.getTabAt(1)?.select()
            }
            SearchEntrance.COORDINATE -> {
                binding.tabs.getTabAt(2)?.select()
            }
            SearchEntrance.CITY -> {
                findNavController().navigate(
                    ActionUiSearchPoiActivityToCitySelectorFragment(
                        searchWord = navArgs.searchWord,
                        from = "search"
                    )
                )
            }
        }

        // Both coordinate fields get the same CoordinateInputFilter(6, 6), replacing any filters
        // set in the layout.
        binding.editTextLat.filters = arrayOf(
            CoordinateInputFilter(6, 6)
        )
        binding.editTextLon.filters = arrayOf(
            CoordinateInputFilter(6, 6)
        )

        // Sets the starting alpha; for example, two empty coordinate fields give 0.5.
        updateSearchButtonState()
    }

    override fun onStop() {
        super.onStop()
        // Keeps the soft keyboard from staying open once the screen is no longer visible.
        hideKeyboard()
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_search, menu)
    }

    /**
     * Blank keywords are not filtered here (only refreshUi checks). Inside run, this@run is the
     * converted car location, passed with the keyword to viewModel.searchPoi.
     */
    fun searchPoi() {
        val keyword = binding.editText.text.toString()

        EngineService.getInstance().carPositionForSearch.toLocation().run {
            // viewModelScope ties the search to the view model, so it is cancelled when the view
            // model is cleared, not when the view is destroyed.
            viewModel.viewModelScope.launch {
                viewModel.searchPoi(keyword, this@run)
            }
        }
    }

    /**
     * The button stays clickable at either alpha, and its click handler's parse check is what
     * blocks an invalid submit.
     */
    private fun updateSearchButtonState() {
        binding.btnSearchLatLon.apply {
            if (
                binding.editTextLat.text.isNotBlank() &&
                binding.editTextLon.text.isNotBlank()
            ) {
                alpha = 1f
            } else {
                alpha = 0.5f
            }
        }
    }

    /**
     * Any view in the window supplies the same window token, so using editText's token hides the
     * keyboard whichever field is focused.
     */
    fun hideKeyboard() {
        (requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
            .hideSoftInputFromWindow(binding.editText.windowToken, 0)
    }

    /**
     * flip 2 focuses latitude, and any other value focuses the keyword field; for example, tab 1
     * focuses the keyword field. SHOW_IMPLICIT is a request the system may decline.
     */
    private fun focusSearchField(flip: Int) {
        val imm =
            requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager

        (if (flip == 2) {
            binding.editText.clearFocus()
            binding.editTextLat.requestFocus()
            binding.editTextLat
        } else {
            binding.editTextLat.clearFocus()
            binding.editText.requestFocus()
            binding.editText
        }.also {
            imm.showSoftInput(it, InputMethodManager.SHOW_IMPLICIT)
        })
    }

    fun setSearchTab(tab: Int) {
        // The tab is stored before focus moves, so the view model already holds the new tab when
        // the field changes.
        viewModel.selectedTab = tab
        focusSearchField(tab)
    }

    /**
     * Runs the keyword search again, so the results follow a newly selected city or search type.
     * An empty keyword field searches nothing.
     */
    fun refreshUi() {
        if (binding.editText.text.isNullOrBlank().not()) searchPoi()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (activity as? AppCompatActivity)?.supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }

    companion object {
        const val DEFAULT_TAB = 0
    }

}
