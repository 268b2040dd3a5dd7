package com.tortafen.yamaha.model

/**
 * One district (town) of a city in the city/town list; Gson fills name from the JSON key.
 */
data class District(
    val name: String
)
