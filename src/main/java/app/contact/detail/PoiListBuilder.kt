/*
 * At construction, fetches the Poi list for the given Poi's brand from the search engine and
 * builds a parallel list of display items, one per Poi in the same order.
 */
package app.contact.detail

import android.location.Location
import core.common.poi.util.PoiIconUtil
import app.adapter.model.PoiListItem
import com.tortafen.engine.model.Poi
import com.tortafen.engine.sdk.SearchEngine

class PoiListBuilder(val poi: Poi, location: Location) {

    var poiList: ArrayList<Poi>
    var viewModelList: ArrayList<PoiListItem>

    init {
        SearchEngine.initManual()

        poiList = SearchEngine.getPoiListByBrandId(poi.brandId, poi.brandCount)

        viewModelList = ArrayList()
        for (mPoi in poiList) {
            // A null address becomes an empty string. Distance is measured from the location
            // passed in, which is not kept, and the item's last argument is always false.
            val address = mPoi.address ?: ""
            viewModelList.add(
                PoiListItem(
                    mPoi.subBrandName,
                    address,
                    mPoi.angel,
                    mPoi.getDisplayDistance(location),
                    PoiIconUtil.getIconRes(mPoi),
                    false
                )
            )
        }
    }
}
