package app.core.feature.navigation.speed

/**
 * What the speed reminder on the map shows, made from the engine data on every update
 * (MapSpeedObserver) and shown by NavigationSpeedRemindWidget. Speeds and distances are text.
 */
sealed class NavigationSpeedEvent {

    /** No camera ahead: the road's speed limit and the current speed. */
    data class SpeedCameraStandBy(
        val currentSpeedLimit: String,
        val currentSpeed: String
    ) : NavigationSpeedEvent()

    /** A point speed camera ahead, with its type name and distance. */
    data class SpeedCameraWithDistanceStandBy(
        val speedCameraTypeName: String,
        val currentSpeedLimit: String,
        val currentSpeed: String,
        val distance: String
    ) : NavigationSpeedEvent()

    /** Inside an average-speed section: the average speed and the distance left, in meters. */
    data class SpeedCameraStandByWithSection(
        val speedLimit: String,
        val averageSpeed: String,
        val remainingDistance: String
    ) : NavigationSpeedEvent()

    /**
     * Inside a tunnel section: the seconds left, or, once isSpeeding is set, the tunnel was passed
     * and the pass message shows.
     */
    data class TunnelCameraStandBy(
        val isSpeeding: Boolean,
        val speedLimit: String,
        val currentSpeed: String,
        val remainingSecond: String
    ) : NavigationSpeedEvent()
}
