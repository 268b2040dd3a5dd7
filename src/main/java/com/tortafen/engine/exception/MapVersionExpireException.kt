/*
 * Signals an expired map version and sits outside the AppEngineException holder.
 */
package com.tortafen.engine.exception

import androidx.annotation.Keep

@Keep
class MapVersionExpireException: Exception()
