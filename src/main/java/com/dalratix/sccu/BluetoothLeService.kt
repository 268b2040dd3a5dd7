/*
 * Bound Android service that owns one GATT connection and turns the device's notifications into
 * LiveData records. A client binds through LocalBinder, calls initialize to obtain the adapter,
 * then connect; the connection callback starts service discovery, and discovery stores the rx and
 * tx characteristics plus a name and UUID listing of each service. Each notification is broadcast
 * as an intent, then matched on its leading header bytes and parsed into one of several record
 * types; the bytes expected depend on the CCU type held by CommandSender. disconnect,
 * clearCharacteristics and closeGatt take the link down in separate steps.
 */
package com.dalratix.sccu

import android.app.Service
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCallback
import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothManager
import android.bluetooth.BluetoothProfile
import android.content.Intent
import android.os.Binder
import android.os.IBinder
import android.util.Log
import androidx.lifecycle.MutableLiveData
import app.ble.telemetry.HomeSharedState
import app.session.BleUuidNames
import app.session.CommandSender
import app.session.command.CommandKind
import com.dalratix.sccu.enum_.CcuType
import app.session.model.ButtonState
import app.session.model.FfdRecord
import app.session.model.LogRecord
import app.session.model.ProcessingFlagEvent
import java.nio.ByteBuffer
import java.util.Locale

@ExperimentalUnsignedTypes
class BluetoothLeService : Service() {

    companion object {
        private const val TAG = "SCCU"

        const val ACTION_GATT_CONNECTED = "com.example.bluetooth.le.ACTION_GATT_CONNECTED"
        const val ACTION_GATT_DISCONNECTED = "com.example.bluetooth.le.ACTION_GATT_DISCONNECTED"
        const val ACTION_GATT_SERVICES_DISCOVERED = "com.example.bluetooth.le.ACTION_GATT_SERVICES_DISCOVERED"
        const val ACTION_DATA_AVAILABLE = "com.example.bluetooth.le.ACTION_DATA_AVAILABLE"
        const val EXTRA_DATA = "com.example.bluetooth.le.EXTRA_DATA"

        /**
         * Sends an intent with only the action set, so receivers learn of the event but get no
         * payload.
         */
        fun broadcastAction(self: BluetoothLeService, action: String) {
            val intent = Intent(action)
            self.sendBroadcast(intent)
        }

        fun broadcastCharacteristic(self: BluetoothLeService,
                                    action: String,
                                    characteristic: BluetoothGattCharacteristic
        ) {

            val intent = Intent(action)
            val data: ByteArray? = characteristic.value
            val characterID = characteristic.uuid.toString()

            var result = ""
            // Values from the characteristic matched here go into EXTRA_DATA as raw bytes, while
            // any other characteristic gets a text rendering; a null or empty value sends the
            // intent with no extra at all.
            if(characterID.equals("6E400003-B5A3-F393-E0A9-E50E24DCCA9E",ignoreCase = true)){

                if(data != null && data.isNotEmpty()){
                    intent.putExtra(EXTRA_DATA, data)
                }
            }else{
                if (data != null && data.isNotEmpty()) {
                    // The text is the bytes decoded as a string followed by two-digit uppercase
                    // hex for each byte, so bytes 0x41 0x42 give AB followed by 41 and 42.
                    val hexString = StringBuilder(data.size)
                    for (i in data.indices) {
                        hexString.append(String.format("%02X ", data[i]))
                    }

                    val x = String(data)
                    result = (x + hexString).trimIndent()
                    intent.putExtra(EXTRA_DATA, result)
                }
            }
            self.sendBroadcast(intent)
        }
    }

    private var bluetoothManager: BluetoothManager? = null
    var bluetoothAdapter: BluetoothAdapter? = null
    private var deviceAddress: String? = null
    var bluetoothGatt: BluetoothGatt? = null

    var rxCharacteristic: BluetoothGattCharacteristic? = null
    var txCharacteristic: BluetoothGattCharacteristic? = null

    var isWriteBusy = false
    var isNotifyEnabled = false

    /**
     * Each LiveData below is fed with postValue from the GATT callback, which the platform runs
     * off the main thread; observers receive the latest value on the main thread.
     */
    val statusLiveData = MutableLiveData<ButtonState>()
    val dataPacketLiveData = MutableLiveData<LogRecord>()
    val firstPacketLiveData = MutableLiveData<FfdRecord>()
    val secondPacketLiveData = MutableLiveData<ProcessingFlagEvent>()
    val rawDataLiveData = MutableLiveData<ByteArray?>()
    /**
     * Posts 0 on disconnect, 1 when a connect attempt starts and 2 once connected.
     */
    val connectionStateLiveData = MutableLiveData<Int>()

    /**
     * Display form of the last discovery: one NAME/UUID map per service, and a parallel list whose
     * entry at the same index holds that service's characteristics as NAME/UUID maps.
     */
    class DiscoveryResult {
        val services = ArrayList<HashMap<String, String>>()
        val characteristicGroups = ArrayList<ArrayList<HashMap<String, String>>>()
    }

    /**
     * Live characteristic objects grouped per service, in the same order as discoveryResult; both
     * are replaced on each successful discovery.
     */
    var characteristicGroups = ArrayList<ArrayList<BluetoothGattCharacteristic>>()
    var discoveryResult = DiscoveryResult()


    override fun onBind(intent: Intent): IBinder {
        return binder
    }

    override fun onUnbind(intent: Intent): Boolean {
        return super.onUnbind(intent)
    }

    private val binder: IBinder = LocalBinder()

    private val gattCallback: BluetoothGattCallback = object : BluetoothGattCallback() {

        override fun onConnectionStateChange(gatt: BluetoothGatt, status: Int, newState: Int) {

            // Only the fully connected and fully disconnected states are handled, and status is
            // not consulted, so a failed attempt that reports disconnected takes the same path as
            // a normal disconnect.
            when (newState) {
                BluetoothProfile.STATE_DISCONNECTED -> {
                    Log.d(TAG, "mGattCallback onConnectionStateChange STATE_DISCONNECTED")
                    connectionStateLiveData.postValue(0)
                    HomeSharedState.connected.postValue(false)
                    broadcastAction(self = this@BluetoothLeService, ACTION_GATT_DISCONNECTED)
                }
                BluetoothProfile.STATE_CONNECTED -> {

                    connectionStateLiveData.postValue(2)
                    HomeSharedState.connected.postValue(true)
                    broadcastAction(self = this@BluetoothLeService, ACTION_GATT_CONNECTED)
                    // Discovery runs on the stored bluetoothGatt field; its result arrives in
                    // onServicesDiscovered, which is what fills rxCharacteristic and
                    // txCharacteristic.
                    val isDiscoverServices = bluetoothGatt?.discoverServices()
                    Log.d(
                        TAG,
                        "mGattCallback onConnectionStateChange STATE_CONNECTED discoverServices = $isDiscoverServices"
                    )

                }
            }
        }



        override fun onServicesDiscovered(gatt: BluetoothGatt, status: Int) {

            // A failed discovery posts nothing and sends no broadcast, so listeners waiting for
            // ACTION_GATT_SERVICES_DISCOVERED get no reply.
            when (status) {

                BluetoothGatt.GATT_SUCCESS -> {

                    Log.d(TAG, "mGattCallback onServicesDiscovered BluetoothGatt.GATT_SUCCESS")
                    foundDisplayGattServices()
                    broadcastAction(self = this@BluetoothLeService, ACTION_GATT_SERVICES_DISCOVERED)
                }

            }
        }

        override fun onCharacteristicRead(gatt: BluetoothGatt, characteristic: BluetoothGattCharacteristic, status: Int) {
            when (status) {
                BluetoothGatt.GATT_SUCCESS -> {
                    broadcastCharacteristic(self = this@BluetoothLeService, ACTION_DATA_AVAILABLE, characteristic = characteristic)
                }
            }
        }

        override fun onCharacteristicWrite(gatt: BluetoothGatt?, characteristic: BluetoothGattCharacteristic?, status: Int) {
            super.onCharacteristicWrite(gatt, characteristic, status)
        }

        override fun onCharacteristicChanged(gatt: BluetoothGatt, characteristic: BluetoothGattCharacteristic) {

            // The broadcast goes out before any length or header check, so packets dropped below
            // still reach intent receivers.
            broadcastCharacteristic(self = this@BluetoothLeService, ACTION_DATA_AVAILABLE, characteristic)

            val packet = characteristic.value ?: return
            // The header checks read indices 0 through 4, so anything shorter is dropped here.
            if (packet.size < 5) return

            // With no CCU type set, the V10 header bytes are expected.
            val ccuType = CommandSender.ccuType ?: CcuType.V10
            val isSccuV10 = ccuType == CcuType.V10

            // A packet whose five header bytes match this pattern is handed on unparsed through
            // rawDataLiveData, and no further checks run.
            if (packet[0] == 90.toByte() && packet[1] == 1.toByte() && packet[2] == 127.toByte() && packet[3] == 1.toByte() && packet[4] == 1.toByte()) {
                var result = ""
                packet.forEach { result += String.format("0x%02X,", it).lowercase(Locale.ROOT) }
                rawDataLiveData.postValue(packet)
                return
            }

            val isFfdHeader: Boolean = packet[0] == 89.toByte() && packet[1] == 1.toByte() && packet[2] == (-1).toByte() && packet[4] == 70.toByte()
            // For an FFD record the fourth byte must fall in one of the listed ranges or equal 9;
            // the chosen kind only gates the branch and is not passed on.
            val ffdKind: CommandKind? = when (packet[3]) {
                in 16..25, in 32..41, in 48..57, in 64..73, in 80..89 -> CommandKind.FFD01
                in 96..103 -> CommandKind.FFD02
                9.toByte() -> CommandKind.FFD03
                else -> null
            }

            if (isFfdHeader && ffdKind != null) {
                val dataRecord = FfdRecord(packet)
                firstPacketLiveData.postValue(dataRecord)

            } else if ((isSccuV10 && packet[0] == 85.toByte() && packet[1] == 2.toByte() && packet[2] == 0.toByte() && packet[3] == 1.toByte() && packet[4] == 33.toByte()) ||
                (!isSccuV10 && packet[0] == 107.toByte() && packet[1] == 2.toByte() && packet[2] == 0.toByte() && packet[3] == 1.toByte() && packet[4] == 33.toByte())) {
                // The timestamp reads up to index 44, so log packets shorter than 45 bytes are
                // dropped.
                if (packet.size < 45) return
                val dataRecord = LogRecord()
                dataRecord.payload = packet

                // little-endian 16-bit sequence number
                val sequenceBytes = byteArrayOf(packet[5], packet[6])
                // Byte 5 is the low byte: 0x34 then 0x12 gives 0x1234, which is 4660.
                var sequence = 0
                for (i in sequenceBytes.indices) {
                    sequence = sequence or ((sequenceBytes[i].toInt() and 0xFF) shl (i * 8))
                }
                dataRecord.sequence = sequence
                // toUByte keeps values above 127 positive, so 0xFF becomes 255 rather than -1.
                dataRecord.mode = packet[7].toUByte().toInt()
                dataRecord.code = packet[11].toUByte().toInt()

                // Bytes 41 to 44 fill the low half of a big-endian long, the ByteBuffer default;
                // for 00 00 01 00 the timestamp is 256, and the four leading zeros keep it
                // non-negative.
                val millis = byteArrayOf(0, 0, 0, 0,packet[41], packet[42], packet[43], packet[44])
                val byteBuffer = ByteBuffer.allocate(8)
                byteBuffer.put(millis)
                // flip moves the position back to 0 so the long read starts at the first byte
                // instead of past the written data.
                byteBuffer.flip() //need flip
                val timestamp_milis =  byteBuffer.long

                dataRecord.timestamp= timestamp_milis


                dataPacketLiveData.postValue(dataRecord)

            }  else if ((isSccuV10 && packet[0] == 86.toByte() && packet[1] == 5.toByte() && packet[2] == 2.toByte() && packet[3] == 10.toByte() && packet[4] == 2.toByte()) ||
                (!isSccuV10 && packet[0] == 108.toByte() && packet[1] == 22.toByte() && packet[2] == 2.toByte() && packet[3] == 38.toByte() && packet[4] == 1.toByte())) {

                val statusRecord = ButtonState(packet)
                statusLiveData.postValue(statusRecord)

            } else if (!((isSccuV10 && packet[0] == 91.toByte() && packet[1] == 8.toByte()) ||
                        (!isSccuV10 && packet[0] == 106.toByte() && packet[1] == 9.toByte()))) {
                return
            } else {

                val statusRecord = ProcessingFlagEvent(packet)
                secondPacketLiveData.postValue(statusRecord)

            }

        }

    }

    // Records every service and characteristic and keeps the rx/tx characteristics.
    private fun foundDisplayGattServices() {
        Log.i(TAG, "foundDisplayGattServices")
        val gattServices = bluetoothGatt?.services ?: return
        // Both collections are replaced before filling, so a repeated discovery does not append to
        // the previous listing.
        characteristicGroups = ArrayList()
        discoveryResult = DiscoveryResult()
        for (gattService in gattServices) {
            Log.i(TAG, "foundDisplayGattServices-service")
            val serviceInfo = HashMap<String, String>()
            val serviceUuid = gattService.uuid.toString()
            // A UUID not found in BleUuidNames is labelled unknow.
            serviceInfo["NAME"] = BleUuidNames.getUuidNames()[serviceUuid] ?: "unknow"
            serviceInfo["UUID"] = serviceUuid
            discoveryResult.services.add(serviceInfo)
            val characteristicInfos = ArrayList<HashMap<String, String>>()
            val gattCharacteristics = gattService.characteristics
            val characteristics = ArrayList<BluetoothGattCharacteristic>()
            Log.i(TAG, "foundDisplayGattServices,gattService:${gattService.uuid}")
            for (gattCharacteristic in gattCharacteristics) {
                characteristics.add(gattCharacteristic)
                val characteristicInfo = HashMap<String, String>()
                val uuid = gattCharacteristic.uuid.toString()
                characteristicInfo["NAME"] = BleUuidNames.getUuidNames()[uuid] ?: "unknow"
                characteristicInfo["UUID"] = uuid
                characteristicInfos.add(characteristicInfo)
                Log.i(TAG, "gattServiceCharacter:${gattCharacteristic.uuid}")
                // UUID.toString yields lowercase, so the constants are lowercased before
                // comparing; a match for rx skips the tx check, but the characteristic is already
                // in both listings.
                if (uuid == "6E400003-B5A3-F393-E0A9-E50E24DCCA9E".lowercase(Locale.getDefault())) {
                    Log.i(TAG, "foundDisplayGattServices-service-rx")
                    rxCharacteristic = gattCharacteristic
                    continue
                }
                if (uuid == "6E400002-B5A3-F393-E0A9-E50E24DCCA9E".lowercase(Locale.getDefault())) {
                    Log.i(TAG, "foundDisplayGattServices-service-tx")
                    txCharacteristic = gattCharacteristic
                }
            }
            // Each service adds one entry to both lists, even one with no characteristics, which
            // keeps their indices aligned.
            characteristicGroups.add(characteristics)
            discoveryResult.characteristicGroups.add(characteristicInfos)
        }
        Log.i(TAG, "foundDisplayGattServices-end")
    }

    /**
     * Must succeed before connect, which returns false while bluetoothAdapter is null; repeated
     * calls reuse the manager but read the adapter again.
     */
    fun initialize(): Boolean {


        if (bluetoothManager == null) {
            bluetoothManager = getSystemService(BLUETOOTH_SERVICE) as BluetoothManager
            if (bluetoothManager == null) {
                return false
            }
        }

        bluetoothAdapter = bluetoothManager?.adapter
        if (bluetoothAdapter == null) {
            return false
        }
        return true
    }

    /**
     * Returned by onBind so a client in the same process can reach the service instance directly.
     */
    inner class LocalBinder : Binder() {
        fun getService(): BluetoothLeService = this@BluetoothLeService
    }

    /**
     * Returns true once a connection attempt has started, not when the link is up; the outcome
     * arrives through onConnectionStateChange.
     */
    fun connect(address: String?): Boolean {
        if (bluetoothAdapter == null || address == null) {
            return false
        }
        // Previously connected device.  Try to reconnect.
        if (deviceAddress != null && address == deviceAddress && bluetoothGatt != null) {
            // For the same address the existing BluetoothGatt is asked to reconnect instead of
            // opening a second client.
            if (bluetoothGatt!!.connect()) {
                connectionStateLiveData.postValue(1)
                return true
            }
            return false
        }
        val device = bluetoothAdapter?.getRemoteDevice(address) ?: return false
        // autoConnect false requests a direct connection, and the new client replaces any previous
        // bluetoothGatt reference.
        bluetoothGatt = device.connectGatt(this, false, gattCallback)
        deviceAddress = address
        connectionStateLiveData.postValue(1)
        return true
    }

    /**
     * Only asks the link to drop; the BluetoothGatt stays stored, so a later connect to the same
     * address can reuse it until closeGatt runs.
     */
    fun disconnect() {
        if (bluetoothAdapter == null) {
            return
        }
        bluetoothGatt?.disconnect();
    }

    fun clearCharacteristics() {
        rxCharacteristic = null;
        txCharacteristic = null;
    }

    /**
     * Releases the client and clears the reference, so the next connect opens a new GATT client
     * even for the same address.
     */
    fun closeGatt() {
        bluetoothGatt?.close()
        bluetoothGatt = null;
    }
}
