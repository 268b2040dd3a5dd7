/*
 * One named entry holding its nested list of District records.
 */
package com.tortafen.yamaha.model

data class CityTownListItem(
    val districts: List<District>,
    val name: String
)
