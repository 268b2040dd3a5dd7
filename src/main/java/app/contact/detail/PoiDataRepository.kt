/*
 * Holds POI list state for one vehicle UI type: display items behind LiveData, the raw Poi list,
 * the selected kind and fixed search code tables.
 */
package app.contact.detail

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.adapter.model.PoiListItem
import com.tortafen.engine.emnu.VehicleUiEnum
import com.tortafen.engine.model.Poi
import com.tortafen.yamaha.emnu.KindEnum

class PoiDataRepository(val vehicleUiEnum: VehicleUiEnum) {
    var mutablePoiList = MutableLiveData<ArrayList<PoiListItem>>()
    /**
     * Captured once at construction, so it keeps referring to the MutableLiveData present then
     * even if mutablePoiList is later reassigned.
     */
    var livePoiList: LiveData<ArrayList<PoiListItem>> = mutablePoiList

    var poiList = ArrayList<Poi>()
    var kind = KindEnum.OIL_STATION

    private val searchOffsets = arrayListOf(60801, 60804, 60806, 60808).toIntArray()
    private val searchSizes = arrayListOf(60802, 60805, 60807, 60809).toIntArray()
    private val searchKinds = arrayListOf(
            1060101, 1060201, 1060202, 1060204,
            1060102, 1010104,
            1060104, 1060105, 1060106,
            1060203, 1060205,
            1060301, 1060302, 1060303, 1060304
    ).toIntArray()
}
