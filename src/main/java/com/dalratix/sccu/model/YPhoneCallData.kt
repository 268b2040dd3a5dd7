/*
 * Holds a caller's number and name in a V10 record and in a V15 notification record. The V15
 * record also carries a message type, the message content and the sender's name, all as strings.
 */
package com.dalratix.sccu.model

import androidx.annotation.Keep

@Keep
class YPhoneCallData {

    //v1.0
    var yPhoneCallDataV10 = YPhoneCallDataV10("", "")
    var yPhoneCallNotifyDataV15 = YPhoneCallNotifyDataV15("", "", "", "", "")

    @Keep
    class YPhoneCallDataV10(var phoneNumber: String, var caller: String)

    /**
     * Here messageType is a String, unlike the integer codes in MessageType.
     */
    @Keep
    class YPhoneCallNotifyDataV15(
        var phoneNumber: String,
        var messageType: String,
        var caller: String,
        var messageContent: String,
        var sendMessageUserName: String
    )
}
