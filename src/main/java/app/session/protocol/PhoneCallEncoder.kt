package app.session.protocol

import app.util.frame
import app.util.padBytes
import com.dalratix.sccu.enum_.CcuType
import com.dalratix.sccu.model.YPhoneCallData

/**
 * The incoming-call command. V1.0: phone number (15 characters) and caller (10 characters). V1.5
 * adds the message type, message text and its sender.
 */
object PhoneCallEncoder {
    fun encode(data: YPhoneCallData, type: CcuType): ByteArray = when (type) {
        CcuType.V10 -> with(data.yPhoneCallDataV10) {
            frame(byteArrayOf(CommandHeader.PHONE_CALL) + phoneNumber.padBytes(15) + caller.padBytes(10))
        }
        CcuType.V15 -> with(data.yPhoneCallNotifyDataV15) {
            frame(
                byteArrayOf(CommandHeader.PHONE_CALL) + phoneNumber.padBytes(15) + caller.padBytes(10) +
                    messageType.padBytes(1) + messageContent.padBytes(10) + sendMessageUserName.padBytes(3)
            )
        }
    }
}
