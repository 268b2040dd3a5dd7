/*
 * Bundles a database result with optional display text and detail records into one Parcelable
 * value, whose parcel code the Parcelize plugin generates.
 */
package com.tortafen.engine.struct

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class NDB_RESULT_MIX (
    var dbResult: NDB_RESULT,
    var name: String? = null,
    var kindName: String? = null,
    var address: String? = null,
    var telephone: String? = null,
    var distance: String? = null,
    var admin_name: String? = null,
    var mPOIBodyInfo: NDB_POI_BODY_INFO? = null,
    var mKindInfo: NDB_KIND_INFO? = null,
    var mAdminInfo: NDB_ADMIN_INFO? = null,
): Parcelable {

    /**
     * Read from mPOIBodyInfo on each access, so it is null when that field is null; Parcelize
     * writes only constructor properties, so this is not parcelled.
     */
    val ubcode: String? get() = mPOIBodyInfo?.ubcode

}
