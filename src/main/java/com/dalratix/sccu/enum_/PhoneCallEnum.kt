/*
 * Gives each show or hide action for the phone-call and message status an unsigned one-byte code.
 */
package com.dalratix.sccu.enum_

import androidx.annotation.Keep

@Keep
enum class PhoneCallEnum(val value: UByte) {
    /**
     * HIDE_ALL is zero and is the default phone-call action in YMusicData's V15 record.
     */
    HIDE_ALL(0x0u),
    SHOW_MESSAGE_KEEP_PHONE_STATUS(0x4u),
    HIDE_MESSAGE_KEEP_PHONE_STATUS(0x8u),
    SHOW_PHONE_KEEP_MESSAGE_STATUS(0x40u),
    HIDE_PHONE_KEEP_MESSAGE_STATUS(0x80u),
    SHOW_MISSING_CALL_KEEP_MESSAGE_STATUS(0x90u),
    HIDE_MISSING_CALL_KEEP_MESSAGE_STATUS(0x20u)
}
