/*
 * Named ArrayList of CityTownListItem entries, each a name with districts.
 */
package com.tortafen.yamaha.model

class CityTown : ArrayList<CityTownListItem>()
