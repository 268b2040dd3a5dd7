package app.iot.export.diagnosis

/**
 * The kinds of IoT upload, also used in the upload file names: STDD the standard trip data (CAN,
 * 0148, COM, momentary fuel, gyroscope, accelerometer), GPSD the GPS track, FFDD the freeze-frame
 * data, MALF the malfunction data.
 */
enum class DiagnosisKind {
    STDD,
    GPSD,
    FFDD,
    MALF
}
