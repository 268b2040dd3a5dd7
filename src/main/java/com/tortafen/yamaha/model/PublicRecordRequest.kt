/*
 * Carries a page number plus a sort field and sort direction.
 */
package com.tortafen.yamaha.model

import androidx.annotation.Keep

@Keep
data class PublicRecordRequest(
        var page: Int,
        var sortBy: String,
        var SortDirection: String)
