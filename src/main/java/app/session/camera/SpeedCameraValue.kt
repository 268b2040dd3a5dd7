package app.session.camera

/** Speed-camera limits of the V1.0 meter: a 3-bit code each (30 to 100 km/h). */
enum class SpeedCameraValue(val value: Int) {
    SPEED_30(0),
    SPEED_40(1),
    SPEED_50(2),
    SPEED_60(3),
    SPEED_70(4),
    SPEED_80(5),
    SPEED_90(6),
    SPEED_100(7)
}
