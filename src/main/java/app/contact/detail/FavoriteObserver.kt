/*
 * Observes a favorite flag and updates the POI info fragment's button label and left icon to match
 * it.
 */
package app.contact.detail

import androidx.lifecycle.Observer
import com.tortafen.yamaha.ui.poi.PoiInfoFragment
import com.dalratix.tngr.R

class FavoriteObserver(val fragment: PoiInfoFragment): Observer<Any> {
    override fun onChanged(o: Any) {
        // The cast throws if the emitted value is not a Boolean.
        val isFavorite = o as Boolean
        fragment.viewModel.textState.value = if (isFavorite) "移除最愛" else "加入最愛"
        fragment.binding.primaryButton.setCompoundDrawablesWithIntrinsicBounds(
                if (isFavorite) R.drawable.icon_fav_remove else R.drawable.icon_fav_add,
                0, 0, 0
        )
    }
}
