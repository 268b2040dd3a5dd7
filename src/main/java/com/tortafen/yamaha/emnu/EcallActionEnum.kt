/*
 * Three actions, each paired with its lowercase string value.
 */
package com.tortafen.yamaha.emnu

import androidx.annotation.Keep

@Keep
enum class EcallActionEnum(val value:String) {
    TRIGGER("trigger"),
    SENDMESSAGE("sendmessage"),
    CANCEL("cancel")
}
