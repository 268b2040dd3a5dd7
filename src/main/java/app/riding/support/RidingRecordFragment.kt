/*
 * Shows the ride records for one tab, public records on tab 0 and the user's own otherwise,
 * fetched page by page behind a progress dialog. onCreateView builds the view model; onViewCreated
 * observes its rides, error and done streams, shows the dialog and launches the first request.
 * Each change of rides reaches loadRides through RideListObserver, which asks for another page
 * while hasMore is true and, once it is false, builds the adapter, binds the list and dismisses
 * the dialog. The search listeners work through refreshAdapter and the view model and adapter
 * fields.
 */
package app.riding.support

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.adapter.RidingRecordAdapter
import app.databinding.RecyclerBindingBase
import app.dialog.dismiss.ProgressDialog
import app.location.sync.ProfileStore
import app.startup.BaseFragment
import com.tortafen.yamaha.model.PublicRecordRequest
import com.tortafen.yamaha.model.Ride
import com.tortafen.yamaha.model.SelfRecordRequest
import com.tortafen.yamaha.model.bLocation
import com.dalratix.tngr.R
import kotlinx.coroutines.launch

class RidingRecordFragment : BaseFragment<RecyclerBindingBase>() {

    /**
     * Created in onCreateView; onViewCreated and every later method read it, so they need the view
     * created first.
     */
    lateinit var viewModel: PageViewModel

    /**
     * Stays null until loadRides finds no more pages; the ?. calls here and in the search listener
     * do nothing before then.
     */
    internal var ridingRecordAdapter: RidingRecordAdapter? = null

    /**
     * Lazy, so one dialog is built on first use; shown when loading starts and dismissed when the
     * last page is bound.
     */
    private val loadingDialog : ProgressDialog by lazy {
        ProgressDialog().apply {
            setMessage("請稍後...")
        }
    }

    /**
     * While the view model reports more pages, each call requests the next page of the tab's
     * records (public ones newest first by Writetime, or the user's own); once none remain, the
     * list is bound and the dialog closed.
     */
    fun loadRides() {
        if ( viewModel.hasMore ) {
            with ( viewModel ) {
                // Incremented before the request: going from 3 to 4, the own-records call asks for
                // index 3 and the public one for page 4.
                page++
                if (getTab() != defaultTab) {
                    viewModelScope.launch { loadSelfRecords(this@with, selfRecordRequest(page - 1)) }
                    // Returns so the public request below is not also sent.
                    return
                }
                val request = PublicRecordRequest(
                    page,
                    "Writetime",
                    "desc"
                )
                viewModelScope.launch(
                    block = {
                        loadPublicRecords(this@with, request)
                    }
                )
            }
        } else {
            // Skipped when the fragment has no activity, but the dialog is still dismissed.
            activity?.apply {
                // Set up RecyclerView
                binding.list.layoutManager = LinearLayoutManager(this)
                binding.list.setItemViewCacheSize(5)
                ridingRecordAdapter = RidingRecordAdapter(this,
                    RideItemClickListener(this@RidingRecordFragment)
                )
                // Sort order saved under ridingRecordSort in the profile preferences, 0 if never
                // saved; set before the rides are submitted.
                viewModel.setSort(
                    requireContext().getSharedPreferences(
                        "profile",
                        Context.MODE_PRIVATE
                    ).getInt("ridingRecordSort", 0)
                )

                ridingRecordAdapter?.apply {
                    submitList(viewModel.rides.value as MutableList<Ride>)
                }
                binding.list.adapter = ridingRecordAdapter
            }
            loadingDialog.dismiss()
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun refreshAdapter() {
        ridingRecordAdapter?.apply {
            submitList(viewModel.rides.value as MutableList<Ride>)
            // Rebinds every row, so the whole current list shows again after a filtered list was
            // submitted.
            notifyDataSetChanged()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_riding_record, container, false)

        activity?.apply {
            // A new view model, with its own repository, is built each time the view is created.
            viewModel = PageViewModel(
                TngrApiRepository(),
                this.application
            )
            binding.lifecycleOwner = viewLifecycleOwner
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel.apply {
            rides.observe(viewLifecycleOwner, RideListObserver(this@RidingRecordFragment))
            errorLive.observe(viewLifecycleOwner, LoadErrorObserver(this@RidingRecordFragment))
            doneLive.observe(viewLifecycleOwner, LoadDoneObserver(this@RidingRecordFragment))

            // Shown before the first request; loadRides dismisses it once hasMore turns false.
            loadingDialog.show(requireActivity().supportFragmentManager, "")

            // Public records on the default tab, the user's own records otherwise
            if ( getTab() == defaultTab ) {
                with ( viewModel ) {
                    val request = PublicRecordRequest(
                        page,
                        "Writetime",
                        "desc"
                    )
                    viewModelScope.launch(
                        block = {
                            loadPublicRecordsFirstPage(this@with, request)
                        }
                    )
                }
            } else {
                with ( viewModel ) {
                    val request = selfRecordRequest(0)
                    viewModelScope.launch(
                        block = {
                            loadSelfRecords(this@with, request)
                        }
                    )
                }
            }
        }
    }

    /** The page [index] (from 0) of the user's own records. */
    private fun selfRecordRequest(index: Int) = SelfRecordRequest(
        ProfileStore.loadProfileId(requireContext()) ?: "",
        "far",
        index,
        true,
        "long",
        bLocation(
            "0.0",
            "0.0"
        ),
        "old"
    )

    fun getTab() : Int {
        return arguments?.get("tab") as Int
    }

    companion object {
        /**
         * RideItemClickListener holds its own copy of this value; the two must match.
         */
        const val defaultTab = 0
    }
}
