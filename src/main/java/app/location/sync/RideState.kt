package app.location.sync

import com.dalratix.sccu.enum_.PhoneCallEnum

/**
 * Runtime cache for real-time state, call state, sensor readings etc.
 *  - Not persisted across process death.
 *  - Not UI-specific; any service/viewmodel can read/write.
 */
object RideState {
    // Phone call identity
    var contactName: String = ""
    var phoneNumber: String = ""

    // Call state
    var callState: Int = 0
    var callStatusText = ""
    var callTitle: String = ""
    var callSubtitle: String = ""
    var callerNumber: String = ""
    var callerName: String = ""

    // Phone call display mode
    var phoneCallMode: PhoneCallEnum = PhoneCallEnum.HIDE_ALL

    // Sensor readings
    var speedText: String = "0"
    var voltageText: String = "0"
    var pressureText: String = "0"
    var fuelText: String = "0"

    // The tyre warning flags the home screen sets (front 0x20, rear 0x40), and a call counter
    var tireFlags: Int = 0
    var answeredCallCount: Int = 0

    /**
     * Clears call identity and display text and hides the call UI. callState, the counters and the
     * sensor texts are left as they are.
     */
    fun clearCallState() {
        callStatusText = ""
        callTitle = ""
        callSubtitle = ""
        callerNumber = ""
        callerName = ""
        contactName = ""
        phoneNumber = ""
        phoneCallMode = PhoneCallEnum.HIDE_ALL
    }
}
