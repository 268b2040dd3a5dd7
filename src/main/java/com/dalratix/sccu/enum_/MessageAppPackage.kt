/*
 * Pairs each supported messaging app with its Android application package name, which is held in
 * value.
 */
package com.dalratix.sccu.enum_

import androidx.annotation.Keep

@Keep
enum class MessageAppPackage(val value: String) {
    LINE("jp.naver.line.android"),
    WECHAT("com.tencent.mm"), FACEBOOK("com.facebook.orca"), HANGOUT("com.google.android.talk"),
    YAMAHATNGR("com.dalratix.tngr"),
    YAMAHALIFE("com.milkidea.yamaha")
}
