package app.session.camera

/** Speed-camera limits of the V1.5 meter: the limit in km/h, sent as one byte. */
enum class SpeedCameraValueV15(val value: Int) {
    SPEED_30(30),
    SPEED_40(40),
    SPEED_50(50),
    SPEED_60(60),
    SPEED_70(70),
    SPEED_80(80),
    SPEED_90(90),
    SPEED_100(100),
    SPEED_110(110)
}
