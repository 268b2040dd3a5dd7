package app.session

import android.os.DeadObjectException
import android.util.Log
import app.session.model.DateTimeData
import app.session.protocol.CommandHeader
import app.session.command.CommandKind
import app.session.protocol.EncoderRegistry
import app.session.protocol.MessageEncoder
import app.session.protocol.MusicDataEncoder
import app.session.protocol.PhoneCallEncoder
import app.util.frame
import app.util.hexToBytes
import app.util.padBytes
import com.dalratix.sccu.BluetoothLeService
import com.dalratix.sccu.SpeedCameraV10
import com.dalratix.sccu.SpeedCameraV15
import com.dalratix.sccu.enum_.CcuType
import com.dalratix.sccu.enum_.MessageType
import com.dalratix.sccu.enum_.PhoneCallEnum
import com.dalratix.sccu.model.YMusicData
import com.dalratix.sccu.model.YPhoneCallData
import java.nio.ByteBuffer
import java.util.Calendar
import java.util.Date
import java.util.NoSuchElementException
import java.util.TimeZone
import kotlin.ExperimentalUnsignedTypes

/**
 * Each nested sender object builds one framed command and passes it to writeToCharacteristic.
 * Every send first checks service?.rxCharacteristic and returns early when it is null, yet the
 * bytes are written to txCharacteristic.
 */
@ExperimentalUnsignedTypes
object CommandSender {

    /**
     * This is shared by all senders. While it is null, every send method returns without writing,
     * but the encoder lookup in sendClock still runs first and can throw.
     */
    @JvmField
    var service: BluetoothLeService? = null

    /**
     * Inside sendSpeedCamera this field is shadowed by the parameter of the same name, so that
     * method's branch comes from its argument.
     */
    @JvmField
    var ccuType: CcuType? = null

    // Builds a hex string of the frame; the result is not used
    private fun dumpBytes(tag: String, byteData: ByteArray) {
        var hex = ""
        for (byte in byteData) {
            hex += String.format("", byte).lowercase()
        }
    }

    // Puts the frame on the write characteristic and writes it through the GATT connection
    private fun writeToCharacteristic(byteData: ByteArray) {
        // With no service set, the frame is dropped silently.
        val bleService = service ?: return
        // The value is assigned before the null checks below. The safe call skips the assignment
        // when the characteristic is null.
        bleService.txCharacteristic?.setValue(byteData)
        val characteristic = bleService.txCharacteristic
        val gatt = bleService.bluetoothGatt
        // The adapter, the GATT connection and the characteristic must all be non-null. If any is
        // missing, the method logs a warning and returns without writing.
        if (bleService.bluetoothAdapter == null || gatt == null || characteristic == null) {
            Log.w("SCCU", "BluetoothAdapter not initialized")
            return
        }
        // Notifications are enabled on the same characteristic right after each write. A
        // DeadObjectException from the remote side is caught and ignored, so the caller never sees
        // a failure.
        try {
            gatt.writeCharacteristic(characteristic)
            bleService.bluetoothGatt?.setCharacteristicNotification(characteristic, true)
        } catch (e: DeadObjectException) {
        }
    }

    object statusSender {
        @JvmStatic
        fun sendStatus(type: CommandKind) {
            val command = frame(
                byteArrayOf()
            )

            service?.rxCharacteristic ?: return

            writeToCharacteristic(command)
        }
    }

    object ackSender {
        @JvmStatic
        fun sendAck(value: Int) {
            val command = frame(
                byteArrayOf()
            )

            service?.rxCharacteristic ?: return

            writeToCharacteristic(command)
        }

    }

    object userDeviceSender {
        @JvmStatic
        fun sendUserDevice(phoneUuid: String, passKey: String, ccid: String) {
            // Each hex string becomes raw bytes, appended in the order ccid, passkey, phone UUID
            // after the header. Their lengths are whatever the strings decode to.
            val ccidByteArray = ccid.hexToBytes()
            val passkeyByteArray = passKey.hexToBytes()
            val uuidByteArray = phoneUuid.hexToBytes()

            val command = frame(
                CommandHeader.header + ccidByteArray + passkeyByteArray + uuidByteArray + byteArrayOf()
            )

            dumpBytes("Send user device to sccu = ", command)

            service?.rxCharacteristic ?: return

            writeToCharacteristic(command)
        }

    }

    object clockSender {
        @JvmStatic
        fun sendClock(value: Int) {
            // The time comes from the device's default time zone, not UTC.
            val date = Date()
            val calendar = Calendar.getInstance(TimeZone.getDefault())
            calendar.time = date
            val year = calendar.get(Calendar.YEAR)
            // Calendar.MONTH is zero-based, so March reads as 2 and is sent as 3.
            val month = calendar[Calendar.MONTH] + 1
            val day = calendar[Calendar.DAY_OF_MONTH]
            val hour = calendar[Calendar.HOUR_OF_DAY]
            val minute = calendar[Calendar.MINUTE]
            val second = calendar[Calendar.SECOND]

            // The encoder is always looked up for V10, whatever ccuType holds.
            val type = CcuType.V10

            val data = DateTimeData(
                year = year,
                month = month,
                day = day,
                hour = hour,
                minute = minute,
                second = second,
                landmark = value
            )

            // If no registered encoder has type V10, this throws before the service check, so the
            // send fails even when there is no service.
            val yCommandEncoder = EncoderRegistry.encoders.find {
                type == it.type
            } ?: throw NoSuchElementException("Collection contains no element matching the predicate.")

            val command = yCommandEncoder.encode(data)

            service?.rxCharacteristic ?: return

            writeToCharacteristic(command)
        }
    }

    object phoneNotificationSender {
        @ExperimentalUnsignedTypes
        @JvmStatic
        fun sendPhoneNotification(phoneCallEnum: PhoneCallEnum) {
            // The payload is the enum's value cut to its low byte, followed by two 0x01 bytes.
            val command = frame(
                byteArrayOf() + phoneCallEnum.value.toByte() + 0x01.toByte() + 0x01.toByte()
            )

            dumpBytes("PhoneNotification", command)

            service?.rxCharacteristic ?: return

            writeToCharacteristic(command)
        }

    }

    object phoneCallSender {
        @JvmStatic
        fun sendPhoneCall(
            yPhoneCallDataV10: YPhoneCallData
        ) {

            // Phone-call data is always encoded in the V10 layout.
            val command = PhoneCallEncoder.encode(yPhoneCallDataV10, CcuType.V10)

            dumpBytes("PhoneCall", command)

            service?.rxCharacteristic ?: return

            writeToCharacteristic(command)
        }
    }

    object speedCameraSender {
        @JvmStatic
        fun sendSpeedCamera(
            ccuType: CcuType,
            showNextRoadName: Boolean,
            nextRoadName: String,
            showNextRoadSpeedLimit: Boolean,
            bCameraOrGpsSignal: Boolean,
            speedCameraV10: SpeedCameraV10,
            speedCameraV15: SpeedCameraV15,
            nextRoadSpeedLimit: Int,
            meters: Int
        ) {
            // Only V10 and V15 produce a frame. Any other type sends nothing.
            when (ccuType) {
                CcuType.V10 -> {
                    // Bit 0x40 carries showNextRoadSpeedLimit and bit 0x01 carries
                    // bCameraOrGpsSignal. For example, true and false give 0x40, and true and true
                    // give 0x41.
                    val mSpeedCameraStatus =
                        if (showNextRoadSpeedLimit && bCameraOrGpsSignal)
                            0x41
                        else if (showNextRoadSpeedLimit && !bCameraOrGpsSignal)
                            0x40
                        else if (!showNextRoadSpeedLimit && bCameraOrGpsSignal)
                            0x01
                        else
                            0x00
                    // toByte keeps the low 8 bits, so a limit of 130 is sent as 0x82.
                    val limitSpeed = nextRoadSpeedLimit.toByte()
                    val buffer = ByteBuffer.allocate(4)
                    // ByteBuffer writes big-endian, so the last two bytes are the low 16 bits of
                    // meters. For example, 1234 = 0x000004D2 becomes [0x04, 0xD2]. Values above
                    // 65535 lose their high bits.
                    val array = buffer.putInt(meters).array()
                    val meterByteArray = byteArrayOf(array[array.size - 2], array[array.size - 1])
                    // The road name takes a fixed 15-byte field via padBytes.
                    val columnNo = nextRoadName.padBytes(15)
                    val showOverSpeedLimitCamera = if (speedCameraV10.bShowOverSpeedLimitCamera) 1 else 0
                    val overSpeedLimitCameraValue = speedCameraV10.overSpeedLimitCameraValueV10
                    val showSpeedLimitCamera = speedCameraV10.bShowSpeedLimitCamera
                    val speedLimitCameraValue = speedCameraV10.speedLimitCameraValueV10
                    // The bit layout is: speed-limit camera value from bit 5 up, its show flag at
                    // 0x10, the over-speed value shifted to bit 1, and its show flag at bit 0. For
                    // example, value 2 shown with over-speed value 3 shown gives
                    // 0x40|0x10|0x06|0x01 = 0x57.
                    val showSpeedLimitBit = if (showSpeedLimitCamera) 0x10 else 0x00
                    // Packs both camera values and their show flags into one byte
                    val speedLimitByteArray = byteArrayOf(
                        ((speedLimitCameraValue.value shl 5) or showSpeedLimitBit or
                                showOverSpeedLimitCamera or (overSpeedLimitCameraValue.value shl 1)).toByte()
                    )

                    // The payload order is: status, limit, 2 meter bytes, 15-byte name, packed
                    // camera byte, a fixed 16-byte text field, then a trailing 0x01.
                    val command = frame(
                        byteArrayOf() +
                                mSpeedCameraStatus.toByte() +
                                limitSpeed +
                                meterByteArray +
                                columnNo +
                                speedLimitByteArray +
                                byteArrayOf() +
                                "現在不會顯示".padBytes(16) +
                                byteArrayOf() +
                                0x01.toByte()
                    )

                    service?.rxCharacteristic ?: return

                    writeToCharacteristic(command)
                }
                CcuType.V15 -> {
                    val header = byteArrayOf()

                    val buffer = ByteBuffer.allocate(4)
                    val array = buffer.putInt(meters).array()
                    val meterByteArray = byteArrayOf(array[array.size - 2], array[array.size - 1])
                    val footer = byteArrayOf()
                    val status = footer + meterByteArray + byteArrayOf()
                    // Only the low byte of the V15 speed-limit camera value is sent.
                    val speedLimit = byteArrayOf(speedCameraV15.speedLimitCameraValue.value.toByte())

                    // showNextRoadName sets 0x40 in one flag byte. showNextRoadSpeedLimit sets
                    // 0xA0 (bits 7 and 5) in the next byte.
                    val bitOr1Obit6 = if (showNextRoadName) 0x40 else 0x00
                    val bitOr1Obit5 = if (showNextRoadSpeedLimit) 0xA0 else 0x00

                    // The remaining block is seven bytes: two zeros, the two flag bytes, then
                    // three zeros.
                    val remaining = byteArrayOf(0x00, 0x00) + byteArrayOf(
                        bitOr1Obit6.toByte(),
                        bitOr1Obit5.toByte(),
                        0x00,
                        0x00,
                        0x00
                    )
                    val statusRemaining = status + speedLimit + remaining

                    val min: ByteArray = byteArrayOf()
                    val columnNumber = statusRemaining + min
                    val blockNumber = nextRoadName.padBytes(15)
                    // The V15 payload is: 2 meter bytes, the speed-limit byte, the seven-byte
                    // remaining block, the 15-byte road name, and finally 0x01.
                    val columns = columnNumber + blockNumber

                    val command = frame(
                        byteArrayOf() + header + columns + 0x01.toByte()
                    )

                    service?.rxCharacteristic ?: return

                    writeToCharacteristic(command)
                }
                else -> {}
            }
        }
    }

    object musicDataSender {
        @JvmStatic
        fun sendMusicData(
            data: YMusicData, type: CcuType
        ) {
            // MusicDataEncoder picks the byte layout from the given CcuType.
            val command = MusicDataEncoder.encode(data, type)

            dumpBytes("Music data = ", command)

            service?.rxCharacteristic ?: return

            writeToCharacteristic(command)
        }
    }

    object messageSender {
        @JvmStatic
        fun sendMessage(
            messageType: MessageType, userName: String, message: String
        ) {
            // The zone byte is messageType.hexValue cut to its low 8 bits.
            val zoneByteArray = messageType.hexValue.toByte()
            // The user name gets a 3-byte field and the message a 10-byte field, both via
            // padBytes, so the frame length stays fixed.
            val userNameByteArray = userName.padBytes(3)
            val messageByteArray = message.padBytes(10)

            val command = frame(
                MessageEncoder.header + zoneByteArray + userNameByteArray +
                        messageByteArray + 0x01.toByte()
            )

            dumpBytes("BleMessage = ", command)

            service?.rxCharacteristic ?: return

            writeToCharacteristic(command)
        }
    }
}
