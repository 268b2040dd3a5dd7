/*
 * Declares an empty class that has no members and is marked @Keep.
 */
package com.tortafen.yamaha.iot.json

import androidx.annotation.Keep

@Keep
class Iot
