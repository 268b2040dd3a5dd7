/*
 * Rebuilds the fragment's three-column medal grid on each response, keeping only activity medals.
 * For example, medals [A activity, B not, C activity] show A and C. A new AchievementAdapter with
 * a dialog-opening click listener is created each time, stored on the fragment, and then attached
 * to the recycler.
 */
package app.achievement

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import app.adapter.AchievementAdapter
import com.tortafen.yamaha.model.Medals
import com.tortafen.yamaha.model.MedalsResponse

class ActivityMedalsObserver(private val fragment: AchievementFragment) :
    Observer<MedalsResponse> {

    override fun onChanged(response: MedalsResponse) {
        val activityItems = ArrayList<Medals>()
        for (item in response.result.medalList) {
            if (item.isActivity) {
                activityItems.add(item)
            }
        }

        val layoutManager = GridLayoutManager(fragment.requireContext(), 3)
        fragment.binding.recyclerView.setLayoutManager(layoutManager)

        val context = fragment.requireContext()
        val adapterListener = AchievementTextClickListener(fragment)
        val newAdapter = AchievementAdapter(context, adapterListener)
        // The recycler is given the adapter through this field, so this assignment must come
        // before setAdapter.
        fragment.drivingAchievementAdapter = newAdapter
        newAdapter.items = activityItems
        val binding = fragment.binding
        val recycler = binding.recyclerView
        recycler.setAdapter(fragment.drivingAchievementAdapter)
    }
}
