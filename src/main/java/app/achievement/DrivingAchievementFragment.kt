/*
 * Builds its own repository and view model, reads the user id and a stored device ccuid, and swaps
 * the ccuid prefix for the current pairing environment. It then fetches medals on an IO coroutine
 * and posts the results into the view model's LiveData. Observers registered on the view lifecycle
 * react to those posts. onCreateView must run first because it assigns viewModel, which
 * onViewCreated reads.
 */
package app.achievement

import android.app.Application
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.databinding.RecyclerBinding2
import app.adapter.AchievementAdapter
import app.location.sync.ProfileStore
import app.startup.BaseFragment
import com.tortafen.yamaha.model.AchievementRequest
import kotlin.ranges.IntRange
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class DrivingAchievementFragment: BaseFragment<RecyclerBinding2>() {

    lateinit var drivingAchievementAdapter: AchievementAdapter

    lateinit var viewModel: AchievementViewModel

    companion object {
        const val defaultFlags = 0
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = RecyclerBinding2.inflate(inflater, container, false)
        if (activity != null) {
            val repository = AchievementRepository()
            viewModel = AchievementViewModel(repository, requireActivity().application)
            binding.lifecycleOwner = viewLifecycleOwner
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val userId = ProfileStore.getUserId(requireContext())

        // device ccuid; its first four characters are replaced by the environment's prefix
        val model = viewModel
        var ccuid = model.getApplication<Application>().getSharedPreferences("profile", Context.MODE_PRIVATE).getString("ysccuDeviceCcuid", "") ?: ""
        // Only a ccuid longer than four characters is rewritten, so an empty or short value is
        // sent unchanged; for example, ABCD1234 under TEST becomes 00071234.
        if (ccuid.length > 4) {
            val prefix = when (ProfileStore.getEnvironment(model.getApplication<Application>())) {
                ProfileStore.PairingEnvironment.TEST -> {
                    "0007"
                }
                ProfileStore.PairingEnvironment.UAT -> {
                    "0018"
                }
            }
            // The inclusive range 0..3 covers exactly the first four characters that replaceRange
            // overwrites.
            val range = IntRange(0, 3)
            ccuid = ccuid.replaceRange(range, prefix)
        }
        val deviceId = ccuid

        val request = AchievementRequest(userId, deviceId)

        CoroutineScope(Dispatchers.IO).launch {
            // Stays false unless a successful response carried a non-null medal list, so loading
            // receives false for a null response, a failed response or a body without medals.
            var completed = false
            val response = model.repository.fetchAchievement(request)
            if (response != null && response.isSuccessful) {
                val medals = response.body()?.result?.medalList
                if (medals != null) {
                    // postValue is needed because this block runs on an IO thread rather than the
                    // main thread.
                    model.medalsData.postValue(response.body())
                    completed = true
                }
            }
            // Posted on every path, so the loading-state observer always gets exactly one result
            // per fetch.
            model.loading.postValue(completed)
        }

        viewModel.medals.observe(viewLifecycleOwner, NonActivityMedalsObserver(this))
        viewModel.loadingState.observe(viewLifecycleOwner, NonActivityEmptyObserver(this))
    }
}
