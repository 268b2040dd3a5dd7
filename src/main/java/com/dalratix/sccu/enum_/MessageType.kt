/*
 * Maps each message source to an integer code, with a separate set for each variant.
 */
package com.dalratix.sccu.enum_

import androidx.annotation.Keep

@Keep
enum class MessageType(val hexValue: Int) {
    //V10

    MESSENGER_V10(0x80),
    /**
     * The V10 codes differ only in the top two bits of a byte, and LINE is zero in both sets.
     */
    LINE_V10(0x0),
    WECHAT_V10(0x40),
    OTHER_V10(0xC0),

    //V15
    MESSENGER_V15(0x02),
    LINE_V15(0x0),
    WECHAT_V15(0x01),
    OTHER_V15(0x03)
}
