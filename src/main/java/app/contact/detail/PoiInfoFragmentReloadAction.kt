package app.contact.detail

import com.tortafen.yamaha.ui.poi.PoiInfoFragment

/**
 * Invoking it calls fragment.navigateAfterRouting, the same as the refresh action.
 */
class PoiInfoFragmentReloadAction(private val fragment: PoiInfoFragment): Function0<Unit>{

    override fun invoke() {
        fragment.navigateAfterRouting()
    }

}
