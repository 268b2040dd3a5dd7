package app.engine.di.extensions

/**
 * Engine state shared by the location updates, the engine timer and EngineService.
 */
object AppDiExtensions {

    /**
     * GPS-alive countdown in milliseconds: set on every GPS fix, counted down by the engine timer
     * (EngineUpdateTimerTask) and reported in whole seconds; 0 means no recent fix.
     */
    var gpsIntervalMillis: Long = 0L
}
