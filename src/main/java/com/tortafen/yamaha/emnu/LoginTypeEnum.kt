/*
 * Login providers with integer codes: FB is 0, GOOGLE is 1.
 */
package com.tortafen.yamaha.emnu

import androidx.annotation.Keep

@Keep
enum class LoginTypeEnum(val value:Int) {
    FB(0),
    GOOGLE(1)
}
