/*
 * Six notification settings told apart only by name, with no integer codes attached.
 */
package com.tortafen.engine.emnu

import androidx.annotation.Keep

@Keep
enum class MeterNotificationSettingEnum {
    Notification0,
    Notification1,
    Notification2,
    Notification3,
    Notification4,
    Notification5
}
