package core.common.poi.util

import androidx.annotation.DrawableRes
import com.dalratix.tngr.R
import com.tortafen.engine.model.Poi
import com.tortafen.engine.search.KindSearch.KindCodes

/**
 * The list and detail icon of a POI, chosen by its kind code from the engine's kind groups.
 * Coordinate and address results carry no kind and get their own icons.
 */
object PoiIconUtil {

    /**
     * A code that sits in two groups (70401 is a convenience store and a shop) takes the first
     * match below. Unknown codes give the default icon.
     */
    @DrawableRes
    fun getIconRes(poi: Poi): Int {
        val code = poi.kindCode
        return when {
            poi.isWgs84 -> R.drawable.ic_poi_coordinate
            poi.isAddressSearchType -> R.drawable.ic_poi_address
            code in KindCodes.gasStationCodes -> R.drawable.ic_poi_gas_station
            code in KindCodes.electricStationCodes -> R.drawable.ic_poi_electric_station
            code in KindCodes.parkingForCarCodes -> R.drawable.ic_poi_parking_car
            code in KindCodes.parkingForMotoCodes -> R.drawable.ic_poi_parking_moto
            code in KindCodes.restaurantCodes -> R.drawable.ic_poi_restaurant
            code in KindCodes.convenienceStoreCodes -> R.drawable.ic_poi_convenience_store
            code in KindCodes.shoppingCodes -> R.drawable.ic_poi_shopping
            code in KindCodes.hotelCodes -> R.drawable.ic_poi_hotel
            code in KindCodes.travelPoiCodes -> R.drawable.ic_poi_travel
            code in KindCodes.entertainmentLeisureCodes -> R.drawable.ic_poi_entertainment
            code in KindCodes.toiletCodes -> R.drawable.ic_poi_toilet
            code in KindCodes.publicTransitCodes -> R.drawable.ic_poi_public_transit
            else -> R.drawable.ic_poi_default
        }
    }
}
