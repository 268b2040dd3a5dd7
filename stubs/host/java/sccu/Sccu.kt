/*
 * Stand-in for the bike's meter (the SCCU), a BLE device that can't be had here: a GATT peer under
 * Robolectric's Bluetooth shadows. switchOn() turns the phone's Bluetooth on (BLE supported, the
 * adapter enabled) and makes the meter advertise as "YSCCU_<ccid>" at its address. It accepts the
 * GATT connection the app opens and offers one service with the write characteristic 6E400002 and
 * the notify characteristic 6E400003 (with its client configuration descriptor 2902). It keeps the
 * payload of every frame the app writes (length, payload, checksum, as app.util.frame builds
 * them). Once the app has enabled notifications on 6E400003 and sent a user-device frame that
 * carries this meter's ccid and passkey, it notifies what the bike reports: right away the
 * processing flag, its raw answer 5A 01 7F 01 01 and one freeze-frame packet of each kind, then
 * once a second a log record and the button state, from the bike's state that a test sets. The
 * packets are laid out as the app's packet classes read them (app.session.model: LogRecord,
 * ButtonState, FfdRecord, ProcessingFlagEvent), with the V1.0 or V1.5 headers.
 */
package sccu

import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCallback
import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothGattDescriptor
import android.bluetooth.BluetoothGattService
import android.bluetooth.BluetoothManager
import android.bluetooth.le.ScanRecord
import android.bluetooth.le.ScanResult
import android.content.Context
import android.content.pm.PackageManager
import android.os.Handler
import android.os.Looper
import app.session.protocol.CommandHeader
import app.util.hexToBytes
import com.dalratix.sccu.enum_.CcuType
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.util.UUID
import java.util.concurrent.CopyOnWriteArrayList

class Sccu(
    val ccid: String = "00000000000002",
    val passKey: String = "000002",
    val address: String = "FA:0F:52:82:DA:73",
    val type: CcuType = CcuType.V10
) {
    /** The bike's state, as the log record and the button state report it. */
    var odometer = 0L        // 0.1 km
    var rpm = 0
    var batteryLevel = 0     // 0..255 of 18.75 V
    var speed = 0            // km/h

    /** The payloads of the frames the app wrote, in order. */
    val commands = CopyOnWriteArrayList<ByteArray>()
    var notifying = false
        private set
    var authenticated = false
        private set

    private val handler = Handler(Looper.getMainLooper())
    private val rx = BluetoothGattCharacteristic(RX, BluetoothGattCharacteristic.PROPERTY_NOTIFY, BluetoothGattCharacteristic.PERMISSION_READ)
        .apply { addDescriptor(BluetoothGattDescriptor(CCCD, BluetoothGattDescriptor.PERMISSION_WRITE)) }
    private val tx = BluetoothGattCharacteristic(TX, BluetoothGattCharacteristic.PROPERTY_WRITE, BluetoothGattCharacteristic.PERMISSION_WRITE)
    private var gatt: BluetoothGatt? = null
    private var app: BluetoothGattCallback? = null
    private var sequence = 0

    val name: String get() = "YSCCU_$ccid"

    fun switchOn(): Sccu {
        val context = RuntimeEnvironment.getApplication()
        shadowOf(context.packageManager).setSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE, true)
        val adapter = (context.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager).adapter
        shadowOf(adapter).setEnabled(true)
        val device = adapter.getRemoteDevice(address)
        shadowOf(device).setName(name)
        shadowOf(device).setGattConnectionInterceptor { accept(it) }
        // advertising data: one "complete local name" field
        val advert = byteArrayOf((name.length + 1).toByte(), 0x09) + name.toByteArray()
        shadowOf(adapter.bluetoothLeScanner).addScanResult(ScanResult(device, ScanRecord.parseFromBytes(advert), -50, 0L))
        return this
    }

    /** A connection the app opened: the meter's service, then the link comes up, as the stack reports it later. */
    private fun accept(gatt: BluetoothGatt) {
        val peer = shadowOf(gatt)
        this.gatt = gatt
        app = peer.gattCallback
        peer.addDiscoverableService(BluetoothGattService(SERVICE, BluetoothGattService.SERVICE_TYPE_PRIMARY)
            .apply { addCharacteristic(rx); addCharacteristic(tx) })
        peer.allowCharacteristicNotification(rx)
        peer.setGattCallback(Peer())
        handler.post { peer.notifyConnection(address) }
    }

    /** The app's callback, with the meter's side of writes taken first. */
    private inner class Peer : BluetoothGattCallback() {
        override fun onConnectionStateChange(gatt: BluetoothGatt, status: Int, newState: Int) {
            app?.onConnectionStateChange(gatt, status, newState)
        }

        override fun onServicesDiscovered(gatt: BluetoothGatt, status: Int) {
            app?.onServicesDiscovered(gatt, status)
        }

        override fun onDescriptorWrite(gatt: BluetoothGatt, descriptor: BluetoothGattDescriptor, status: Int) {
            if (descriptor.uuid == CCCD && descriptor.characteristic === rx)
                notifying = descriptor.value.contentEquals(BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE)
            app?.onDescriptorWrite(gatt, descriptor, status)
        }

        override fun onCharacteristicWrite(gatt: BluetoothGatt, characteristic: BluetoothGattCharacteristic, status: Int) {
            if (characteristic === tx) take(characteristic.value)
            app?.onCharacteristicWrite(gatt, characteristic, status)
        }
    }

    /** A frame from the app: length, payload, checksum (the low byte of the payload's sum). */
    private fun take(frame: ByteArray) {
        val length = frame.first().toInt() and 0xFF
        if (frame.size != length + 2) return
        val payload = frame.copyOfRange(1, length + 1)
        if (payload.sumOf { it.toInt() and 0xFF } and 0xFF != frame.last().toInt() and 0xFF) return
        commands.add(payload)
        if (!authenticated && payload.firstOrNull() == CommandHeader.USER_DEVICE) authenticate(payload)
    }

    private fun authenticate(payload: ByteArray) {
        val id = ccid.hexToBytes()
        val key = passKey.hexToBytes()
        val sent = payload.copyOfRange(1, payload.size)
        if (sent.size < id.size + key.size || !sent.copyOf(id.size).contentEquals(id) ||
            !sent.copyOfRange(id.size, id.size + key.size).contentEquals(key)) return
        authenticated = true
        handler.post {
            notify(v10or15(byteArrayOf(0x5B, 0x08), byteArrayOf(0x6A, 0x09)) + byteArrayOf(0x01, 0x00, 0x00))
            notify(byteArrayOf(0x5A, 0x01, 0x7F, 0x01, 0x01))
            for (kind in listOf(0x10, 0x60, 0x09)) notify(byteArrayOf(0x59, 0x01, -1, kind.toByte(), 0x46) + state())
        }
        handler.postDelayed(::report, 1000)
    }

    /** Once a second while the link is up: a log record and the button state. */
    private fun report() {
        if (gatt?.let { shadowOf(it).isConnected } != true) return
        notify(logRecord())
        notify(v10or15(byteArrayOf(0x56, 0x05, 0x02, 0x0A, 0x02), byteArrayOf(0x6C, 0x16, 0x02, 0x26, 0x01)) +
            byteArrayOf((rpm shr 8).toByte(), rpm.toByte()))
        handler.postDelayed(::report, 1000)
    }

    /** Header, sequence (little-endian), mode, code, odometer, rpm, level, speed, timestamp (big-endian, s). */
    fun logRecord(): ByteArray = ByteArray(45).also { p ->
        v10or15(byteArrayOf(0x55, 0x02, 0x00, 0x01, 0x21), byteArrayOf(0x6B, 0x02, 0x00, 0x01, 0x21)).copyInto(p)
        sequence++
        p[5] = sequence.toByte(); p[6] = (sequence shr 8).toByte()
        p[7] = 1
        p[11] = 0
        state().copyInto(p, 12)
        val seconds = (System.currentTimeMillis() / 1000).toInt()
        for (i in 0..3) p[41 + i] = (seconds shr (24 - 8 * i)).toByte()
    }

    /** Odometer (4 bytes), rpm (2), battery level, speed. */
    private fun state() = ByteArray(8).also { s ->
        for (i in 0..3) s[i] = (odometer shr (24 - 8 * i)).toByte()
        s[4] = (rpm shr 8).toByte(); s[5] = rpm.toByte(); s[6] = batteryLevel.toByte(); s[7] = speed.toByte()
    }

    private fun v10or15(v10: ByteArray, v15: ByteArray) = if (type == CcuType.V10) v10 else v15

    /** Notifies [packet] on 6E400003, as the stack hands a notification to the app; nothing before notifications are on. */
    fun notify(packet: ByteArray) {
        val gatt = gatt ?: return
        if (!notifying) return
        rx.value = packet
        app?.onCharacteristicChanged(gatt, rx, packet)
        @Suppress("DEPRECATION")
        app?.onCharacteristicChanged(gatt, rx)
    }

    /** The payloads the app wrote that start with [header]. */
    fun commands(header: Byte): List<ByteArray> = commands.filter { it.firstOrNull() == header }

    companion object {
        val SERVICE: UUID = UUID.fromString("6e400001-b5a3-f393-e0a9-e50e24dcca9e")
        val TX: UUID = UUID.fromString("6e400002-b5a3-f393-e0a9-e50e24dcca9e")
        val RX: UUID = UUID.fromString("6e400003-b5a3-f393-e0a9-e50e24dcca9e")
        val CCCD: UUID = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb")

        /** Text of a fixed-width field as the app sends it (UTF-16BE, zero-padded). */
        fun text(bytes: ByteArray): String = String(bytes, Charsets.UTF_16BE).trimEnd('\u0000')
    }
}
