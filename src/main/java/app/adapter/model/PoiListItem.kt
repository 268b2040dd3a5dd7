package app.adapter.model

/**
 * One row of a POI list (search results, kind and brand lists, history and favourites).
 * selected is the row's check mark in the delete mode of the history and favourite lists; name1,
 * name2, x and y are the keys of the POI in its database, kept by those two lists.
 */
data class PoiListItem(
    val title: String,
    val subtitle: String,
    val rotation: Int,
    val value: String,
    val iconRes: Int,
    var selected: Boolean,
    val showRightIcon: Boolean = false,
    val isBrand: Boolean = false,
    val name1: String? = null,
    val name2: String? = null,
    val x: Int = 0,
    val y: Int = 0,
)
