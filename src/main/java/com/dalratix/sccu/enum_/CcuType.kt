/*
 * Names the two variants, V10 and V15, that match the V10/V15 suffixes on the model classes.
 */
package com.dalratix.sccu.enum_

import androidx.annotation.Keep

@Keep
enum class CcuType {
    V10, V15
}
