/*
 * Screen that loads medals for the current user and shows only the activity medals in a grid.
 * onCreateView builds the view model around a new AchievementApiClient. onViewCreated then builds
 * the request from the stored user id and a rewritten cached token, and fetches on an IO
 * coroutine. It posts the body to medalsData and a success flag to medalsLoaded. Two observers
 * react: ActivityMedalsObserver fills the recycler from medals, and ActivityEmptyObserver reveals
 * the empty text from medalsLoadedState.
 */
package app.achievement

import android.app.Application
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.MutableLiveData
import app.adapter.AchievementAdapter
import app.databinding.RecyclerTextBinding
import app.location.sync.ProfileStore
import app.startup.BaseFragment
import com.tortafen.yamaha.model.AchievementRequest
import com.tortafen.yamaha.model.MedalsResponse
import com.dalratix.tngr.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class AchievementFragment : BaseFragment<RecyclerTextBinding>() {

    /**
     * Replaced by ActivityMedalsObserver on each medals emission; it must be set before anything
     * reads it.
     */
    lateinit var drivingAchievementAdapter: AchievementAdapter

    lateinit var viewModel: MedalsViewModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val binding =
            DataBindingUtil.inflate<RecyclerTextBinding>(
                inflater,
                R.layout.fragment_activity_achievement,
                container,
                false
            )
        this.binding = binding
        // onViewCreated reads viewModel unconditionally, so it relies on this branch having run.
        if (activity != null) {
            val apiClient = AchievementApiClient()
            val app = requireActivity().application
            viewModel = MedalsViewModel(apiClient, app)
            binding.lifecycleOwner = viewLifecycleOwner
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val userId = ProfileStore.getUserId(requireContext())
        val application = viewModel.getApplication<Application>()
        // A missing preference and a stored null both end up as an empty string here.
        val cachedToken =
            application.getSharedPreferences("profile", Context.MODE_PRIVATE)
                .getString("ysccuDeviceCcuid", "") ?: ""
        // Tokens of four characters or fewer are sent unchanged. A longer one such as "ABCDEFGH"
        // becomes "0007EFGH" when the server type ordinal is 0. Any ordinal other than 0 or 1
        // throws.
        val newToken = if (cachedToken.length > 4) {
            // The first four characters are replaced by the prefix of the current server type
            val prefix = when (ProfileStore.getServerType(application).ordinal) {
                0 -> "0007"
                1 -> "0018"
                else -> throw NoWhenBranchMatchedException()
            }
            cachedToken.replaceRange(0..3, prefix)
        } else {
            cachedToken
        }
        val achievementRequest = AchievementRequest(userId, newToken)
        // postValue is used below because this block runs off the main thread.
        CoroutineScope(Dispatchers.IO).launch {
            val response = viewModel.dataRepo.fetchAchievement(achievementRequest)
            // A null response, a non-2xx status or a body without a medal list all report false.
            // Only a present medal list publishes the body and reports true.
            if (response != null && response.isSuccessful) {
                val medalList = response.body()?.result?.medalList
                if (medalList != null) {
                    @Suppress("UNCHECKED_CAST")
                    (viewModel.medalsData as MutableLiveData<MedalsResponse?>).postValue(response.body())
                    viewModel.medalsLoaded.postValue(true)
                } else {
                    viewModel.medalsLoaded.postValue(false)
                }
            } else {
                viewModel.medalsLoaded.postValue(false)
            }
        }
        viewModel.medals.observe(viewLifecycleOwner, ActivityMedalsObserver(this))

        viewModel.medalsLoadedState.observe(viewLifecycleOwner, ActivityEmptyObserver(this))
    }
}
