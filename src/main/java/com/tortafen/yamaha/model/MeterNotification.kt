/*
 * An app's name, package and icon, plus a show flag that starts as false.
 */
package com.tortafen.yamaha.model

import android.graphics.drawable.Drawable

data class MeterNotification (
    var appName:String,
    val appPackageName:String,
    val appDrawable:Drawable,
    var isShow:Boolean = false
){

}
