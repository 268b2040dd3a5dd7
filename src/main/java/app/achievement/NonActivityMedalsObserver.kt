/*
 * Mirrors ActivityMedalsObserver for the driving achievement fragment, keeping only medals whose
 * isActivity is false. For example, [A activity, B not] shows only B. A fresh adapter using
 * TextDialogCallback is built on each emission, stored on the fragment, and set on a three-column
 * grid.
 */
package app.achievement

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import app.adapter.AchievementAdapter
import com.tortafen.yamaha.model.Medals
import com.tortafen.yamaha.model.MedalsResponse

class NonActivityMedalsObserver(private val fragment: DrivingAchievementFragment) :
    Observer<MedalsResponse> {

    override fun onChanged(response: MedalsResponse) {
        val filteredList = ArrayList<Medals>()
        val items = response.result.medalList
        for (item in items) {
            if (!item.isActivity) {
                filteredList.add(item)
            }
        }

        val layoutManager = GridLayoutManager(fragment.requireContext(), 3)
        fragment.binding.recyclerView.layoutManager = layoutManager

        val adapter = AchievementAdapter(
            fragment.requireContext(),
            TextDialogCallback(fragment)
        )
        fragment.drivingAchievementAdapter = adapter
        // The items are set before the adapter is attached, so the first layout already has the
        // filtered list.
        adapter.items = filteredList

        fragment.binding.recyclerView.adapter = fragment.drivingAchievementAdapter
    }
}
