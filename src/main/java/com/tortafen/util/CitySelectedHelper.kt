/*
 * Builds, on first use, a cached and ordered map from each City to its list of CityTown entries by
 * querying the KwEngineJni admin tree, and serves every public lookup from that map. The root
 * level is read with parent -1, and each city's towns are read with that city's id as parent. Both
 * levels start with a synthetic "all" entry at index 0, which is why the index constants below are
 * 0 and 1. Later calls reuse the cached map and only read its keys or its lists.
 */
package com.tortafen.util

import android.app.Application
import android.content.Context
import androidx.annotation.Keep
import com.tortafen.engine.KwEngineJni
import com.tortafen.engine.search.City
import com.tortafen.engine.search.CityTown
import com.tortafen.engine.struct.NDB_ADMIN_INFO
import com.dalratix.tngr.R
import java.util.ArrayList
import java.util.HashMap
import java.util.LinkedHashMap

@Keep
object CitySelectedHelper {

    /**
     * Matches the synthetic all-city key, which is always inserted first.
     */
    const val GROUP_ALL_CITY_IDX = 0
    /**
     * For example, if the engine reports 3 cities, the main list has 4 entries and index 1 is the
     * first engine city.
     */
    const val NON_ALL_CITY_START_INDEX = 1
    const val REQUEST_CODE_GET_CITY_FILTER: Int = 998
    /**
     * Each town list begins with its synthetic all-region entry.
     */
    const val CHILD_ALL_REGION_IDX = 0

    private lateinit var defaultCityOfAll: CityTown
    /**
     * LinkedHashMap keeps insertion order, so the keys' list index matches the build order that
     * the index constants rely on.
     */
    private lateinit var allCityTownList: LinkedHashMap<City, ArrayList<CityTown>>

    @Keep
    fun getDefaultCityTownOfAll(context: Context): CityTown {
        // Built once with id -1; the context passed on later calls is ignored.
        if (!this::defaultCityOfAll.isInitialized) {
            defaultCityOfAll = CityTown(-1, context.getString(R.string.all_city_town), "")
        }
        return defaultCityOfAll
    }

    private fun getAllCityList(app: Application): HashMap<City, ArrayList<CityTown>> {
        if (!this::allCityTownList.isInitialized) {
            val catchAllCityTown = app.getString(R.string.all_city_town)
            val catchAllCity = app.getString(R.string.all_of_zone)

            val linked = LinkedHashMap<City, ArrayList<CityTown>>()
            allCityTownList = linked

            //預設一個全域
            val fakeAdminInfo = NDB_ADMIN_INFO()
            fakeAdminInfo.admin1_name = catchAllCityTown
            // An admin_idx of -1 marks the all-city entry and becomes its City id.
            fakeAdminInfo.admin_idx = -1

            val firstCityTownInfoList = arrayListOf<NDB_ADMIN_INFO>()

            //0為全域
            firstCityTownInfoList.add(fakeAdminInfo)

            //非全域
            KwEngineJni.NDB_Open(0)
            // Parent -1 asks for top-level children. Each info object is filled in place, and its
            // admin_idx is set from the call's return value.
            val cityCount = KwEngineJni.NDB_Admin_GetChildNum(0, -1)
            for (i in 0 until cityCount) {
                val cityTown = NDB_ADMIN_INFO()
                cityTown.admin_idx = KwEngineJni.NDB_Admin_GetChildInfo(0, -1, i, cityTown)
                firstCityTownInfoList.add(cityTown)
            }

            for (cityInfo in firstCityTownInfoList) {
                val cityTmp = City(cityInfo.admin_idx, cityInfo.admin1_name)
                val cityId = cityTmp.cityId

                val secondCityTownInfoList = arrayListOf<NDB_ADMIN_INFO>()
                //0為全域
                secondCityTownInfoList.add(NDB_ADMIN_INFO().apply {
                    admin2_name = catchAllCity
                    admin2_idx = cityId
                })

                KwEngineJni.NDB_Open(0)
                // The synthetic all-city entry is recognised by reference and is given no towns,
                // so its list holds only the all-region entry.
                val townCount = if (cityInfo === fakeAdminInfo) 0 else KwEngineJni.NDB_Admin_GetChildNum(0, cityId)
                for (x in 0 until townCount) {
                    val townTmp = NDB_ADMIN_INFO()
                    townTmp.admin_idx = KwEngineJni.NDB_Admin_GetChildInfo(0, cityId, x, townTmp)
                    secondCityTownInfoList.add(townTmp)
                }

                val cityTownList = arrayListOf<CityTown>().apply {
                    for (townInfo in secondCityTownInfoList) {
                        // Towns are built from the admin2 fields, with the owning city's name as
                        // the third argument.
                        val town = CityTown(townInfo.admin2_idx, townInfo.admin2_name, cityTmp.name)
                        this.add(town)
                    }
                }
                allCityTownList[cityTmp] = cityTownList
            }

        }
        return allCityTownList
    }

    @Keep
    fun getMainCityList(application: Application): List<City> {
        return getAllCityList(application).keys.toList()
    }

    @Keep
    fun getSubCityListByCity(application: Application, city: City): ArrayList<CityTown> {
        // A city absent from the map yields a fresh empty list rather than null.
        return getAllCityList(application)[city] ?: arrayListOf()
    }

    fun getMainCityByIndex(application: Application, index: Int): City {
        // Index 0 is the all-city entry; an index out of range throws IndexOutOfBoundsException.
        return getMainCityList(application)[index]
    }
}
