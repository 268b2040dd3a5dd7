package app.contact.detail

import com.tortafen.yamaha.ui.poi.PoiInfoFragment

/**
 * Wraps the fragment's navigateAfterRouting so it can be passed as a no-argument callback.
 */
class PoiInfoFragmentRefreshAction(private val fragment: PoiInfoFragment): Function0<Unit> {

    override fun invoke() {
        fragment.navigateAfterRouting()
    }
}
