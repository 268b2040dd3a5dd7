/*
 * Parcelable city record holding a numeric id and an optional name.
 */
package com.tortafen.engine.search

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class City(
    val cityId: Int,
    val name: String?
) : Parcelable
