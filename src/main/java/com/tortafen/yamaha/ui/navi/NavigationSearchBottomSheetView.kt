/*
 * A compound view that inflates its search bottom-sheet layout into itself when constructed. It
 * exposes the sheet, the city button, the search field and several Group sections through
 * read-only properties. Each child is found by id on first access and cached after that, so
 * callers can toggle sections repeatedly without repeating the lookup.
 */
package com.tortafen.yamaha.ui.navi

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView
import androidx.appcompat.widget.AppCompatEditText
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import com.dalratix.tngr.R

class NavigationSearchBottomSheetView(context: Context, attrs: AttributeSet?) :
    ConstraintLayout(context, attrs) {

    /**
     * Lazy delegates defer findViewById until first access, which comes after init has inflated
     * the layout. An eager lookup here would run before inflation and find nothing.
     */
    private val bottomSheetViewNaviSearch by lazy { findViewById<ConstraintLayout>(R.id.bottom_sheet_navi_search) }
    private val btnSelectCity by lazy { findViewById<TextView>(R.id.btn_select_city) }

    private val editTextSearch by lazy { findViewById<AppCompatEditText>(R.id.edit_text_search) }

    /**
     * A ConstraintLayout Group applies its visibility to every view it references, so one Group
     * shows or hides a whole section.
     */
    private val parkingScope by lazy { findViewById<Group>(R.id.parkingScope) }
    private val addressSectionScope by lazy { findViewById<Group>(R.id.addressSectionScope) }

    private val queryRecordScope by lazy { findViewById<Group>(R.id.queryRecordScope) }
    private val oilStationScope by lazy { findViewById<Group>(R.id.oilStationScope) }
    private val favoriteScope by lazy { findViewById<Group>(R.id.favoriteScope) }
    private val searchScope by lazy { findViewById<Group>(R.id.searchScope) }
    private val coordinateSearchScope by lazy { findViewById<Group>(R.id.coordinateSearchScope) }

    /**
     * Each public getter returns its cached private lookup, so the first read of any of them
     * triggers its findViewById.
     */
    val bottomSheetView: ConstraintLayout
        get() = bottomSheetViewNaviSearch
    val btnSelectCityView: TextView
        get() = btnSelectCity
    val editSearchView: AppCompatEditText
        get() = editTextSearch
    val parkingView: Group
        get() = parkingScope
    val addressSectionView: Group
        get() = addressSectionScope
    val queryRecordView: Group
        get() = queryRecordScope
    val oilStationView: Group
        get() = oilStationScope
    val favoriteView: Group
        get() = favoriteScope
    val searchSectionView: Group
        get() = searchScope
    val coordinateSearchView: Group
        get() = coordinateSearchScope

    init {
        // Passing this as the root attaches the layout's children directly to this
        // ConstraintLayout.
        inflate(context, R.layout.view_navigation_search_bottom_sheet, this)
    }
}
