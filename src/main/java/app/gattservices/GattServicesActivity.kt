/*
 * An Android activity that binds to BluetoothLeService, connects it to a fixed device address,
 * lists the discovered GATT services, and pushes randomly chosen sample payloads through the
 * senders on CommandSender. onCreate binds the service. onServiceConnected stores the bound
 * service in the shared CommandSender.service, initializes and connects it, and registers LiveData
 * observers. onResume/onPause register and unregister the discovery receiver, and onDestroy
 * cancels all timers, unbinds and clears the shared service reference. Click handlers and the
 * one-second timers build payloads from arrays and checkbox states, then hand them to the matching
 * sender; screen logging is posted to the UI thread through PrefixedTextRunnable.
 */
package app.gattservices

import android.annotation.SuppressLint
import android.bluetooth.BluetoothGattDescriptor
import android.content.BroadcastReceiver
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.ServiceConnection
import android.os.Bundle
import android.os.IBinder
import android.util.Log
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.SimpleExpandableListAdapter
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import app.ble.telemetry.BleStreamCollector
import app.databinding.ActivityBinding
import app.location.sync.ProfileStore
import app.session.CommandSender
import app.session.camera.SpeedCameraValue
import app.session.camera.SpeedCameraValueV15
import app.session.command.CommandKind
import com.dalratix.sccu.BluetoothLeService
import com.dalratix.sccu.SpeedCameraV10
import com.dalratix.sccu.SpeedCameraV15
import com.dalratix.sccu.enum_.CcuType
import com.dalratix.sccu.enum_.MessageType
import com.dalratix.sccu.enum_.PhoneCallEnum
import com.dalratix.sccu.model.YMusicData
import com.dalratix.sccu.model.YPhoneCallData
import com.dalratix.tngr.R
import util.log.Logger
import java.util.Timer
import java.util.UUID
import kotlin.ExperimentalUnsignedTypes
import kotlin.concurrent.timer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.koin.android.ext.android.get

/**
 * Provides the user interface to connect to a BLE device, display its GATT services and
 * characteristics, and send test data to it. The Activity communicates with `BluetoothLeService`.
 */
@SuppressLint("SetTextI18n")
@ExperimentalUnsignedTypes
class GattServicesActivity : AppCompatActivity() {

    companion object {
        private val TAG = GattServicesActivity::class.java.simpleName
    }

    /**
     * Assigned in onCreate before bindService is called, so the service callback and the receiver
     * can already use it.
     */
    lateinit var binding: ActivityBinding
    /**
     * The five numbers and six caller names are picked independently, so a call event pairs a
     * random number with a random name.
     */
    private val phoneNumbers = arrayOf("0900000001", "0200000002", "09000000003", "0900000004", "0900000005")
    private val callerNames = arrayOf("蔡小林", "林小截", "州小倫", "王小明", "陳咚咚", "許大明")
    private val singerNames =
        arrayOf(
            "周杰倫",
            "Eson",
            "林俊傑",
            "瘦子E.SO",
            "都挺好的"
        )
    private val songNames =
        arrayOf("給我一首歌的時間", "是不是這樣的夜晚你才會想起我", "下雨了", "伯父", "Something I Don't Need", "江靜、張震嶽")

    /**
     * Used as the connect target in onServiceConnected, onResume and the connect menu item, and
     * shown in the action bar title.
     */
    private var deviceName = "YSCCU_00000000000002"
    private var deviceAddress = "FA:0F:52:82:DA:73"

    /**
     * These three values are sent as the authentication payload in onStartRead and shown in
     * debugInfo.
     */
    private val phoneUuid = "EAD0EBC56CF449BDB8B126B466096A35"
    private val passKey = "000002"
    private val ccid = "00000000000002"
    /**
     * Built once in onCreate from the credentials and device fields; nothing else in this class
     * reads it.
     */
    var debugInfo = ""
    /**
     * Collects every Timer started by the clock and random-all buttons so onDestroy can cancel
     * them; each press adds another timer and none is removed before then.
     */
    private val timers = mutableListOf<Timer>()

    /**
     * Links the bound BluetoothLeService to CommandSender, which the click handlers use to reach
     * the device.
     */
    private val serviceConnection: ServiceConnection = object : ServiceConnection {

        override fun onServiceConnected(componentName: ComponentName, service: IBinder) {
            binding.statusText.text = "onServiceConnected"
            // The cast only succeeds when the binder comes from BluetoothLeService in the same
            // process.
            val localBinder = service as BluetoothLeService.LocalBinder
            CommandSender.service = localBinder.getService()
            // The CCU type is read from the stored profile each time the service connects.
            CommandSender.ccuType = ProfileStore.ccuType(this@GattServicesActivity)
            if (CommandSender.service?.initialize() == false) {
                Log.e(TAG, "Unable to initialize Bluetooth")
                finish()
            }
            // 当成功连接到 BluetoothLeService 之后, 对 UI 的操作
            binding.statusText.text = "onBluetoothServiceConnected..."
            // Automatically connects to the device upon successful start-up initialization.
            CommandSender.service?.connect(deviceAddress)
            // LiveData observers registration
            CommandSender.service?.rawDataLiveData?.observe(this@GattServicesActivity, ToastFlagObserver(this@GattServicesActivity))
            // Each observer is tied to this activity as lifecycle owner, so LiveData delivers
            // updates only while the activity is started and drops the observers on destroy.
            CommandSender.service?.dataPacketLiveData?.observe(this@GattServicesActivity, SpeedObserver(this@GattServicesActivity))
            CommandSender.service?.statusLiveData?.observe(this@GattServicesActivity, ButtonCheckObserver(this@GattServicesActivity))
            CommandSender.service?.secondPacketLiveData?.observe(this@GattServicesActivity, CheckOnChangeObserver(this@GattServicesActivity))
            CommandSender.service?.connectionStateLiveData?.observe(this@GattServicesActivity, ConnectionStateObserver(this@GattServicesActivity))
            // The meter's packets go on to the home screen's state and the IoT trip data while the link lasts.
            with(BleStreamCollector(get(), get())) { lifecycleScope.collectStreams() }
        }

        // Only the status text changes here; CommandSender.service keeps its reference until
        // onDestroy.
        override fun onServiceDisconnected(componentName: ComponentName) {
            binding.statusText.text = "onServiceDisconnected"
        }
    }

    // Fills the GATT services list once BluetoothLeService reports that services were discovered.
    private val gattReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        // Of the four actions registered in onResume, only service discovery is handled; connect,
        // disconnect and data broadcasts fall through the when unchanged.
        override fun onReceive(context: Context, intent: Intent) {
            when (intent.action) {
                "com.example.bluetooth.le.ACTION_GATT_SERVICES_DISCOVERED" -> {
                    // Show all the supported services and characteristics on the user interface.
                    val discoveryResult = CommandSender.service?.discoveryResult
                    // Nothing is shown if the service is unbound or has no discovery result yet.
                    discoveryResult?.let{
                        // The "NAME" and "UUID" keys must match the map keys in the group and
                        // child data, because SimpleExpandableListAdapter looks up each row's two
                        // text views by those keys.
                        val gattServiceAdapter = SimpleExpandableListAdapter(
                            this@GattServicesActivity,
                            discoveryResult.services,
                            android.R.layout.simple_expandable_list_item_2,
                            arrayOf("NAME", "UUID"),
                            intArrayOf(android.R.id.text1, android.R.id.text2),
                            discoveryResult.characteristicGroups, // characteristicGroupData
                            android.R.layout.simple_expandable_list_item_2,
                            arrayOf("NAME", "UUID"),
                            intArrayOf(android.R.id.text1, android.R.id.text2)
                        )
                        binding.gattServicesList.setAdapter(gattServiceAdapter)
                    }
                }
            }
        }
    }

    /**
     * Logs the click, then starts a timer that sends a random clock value every second until
     * onDestroy.
     */
    fun onClockClick(view: View) {
        runOnUiThread(PrefixedTextRunnable(this, "onClockClick"))
        // kotlin.concurrent.timer runs its task on the Timer's own thread, not the main thread.
        timers += timer(period = 1000L) {
            pushRandomValue()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        //設定要顯示的layout
        binding = DataBindingUtil.setContentView(this, R.layout.gatt_services_characteristics)

        val phoneInfo =
            "phoneUUID = $phoneUuid \npassKey = $passKey \nccid = $ccid"

        // For example, with the fields above this yields the three credential lines followed by
        // the device name and address lines.
        debugInfo = (phoneInfo + "\nDeviceName =  " + deviceName + "\nDeviceAddress == " + deviceAddress)

        supportActionBar?.title = "$deviceName:$deviceAddress"
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // Clicks on characteristics are only logged; no read or write is triggered.
        binding.gattServicesList.setOnChildClickListener { _, _, groupPosition, childPosition, _ ->
            Log.e(TAG, "onChildClick groupPosition = $groupPosition")
            Log.e(TAG, "onChildClick childPosition = $childPosition")
            // Returning false marks the click as not handled.
            false
        }

        //綁定 bluetooth local service
        val gattServiceIntent = Intent(this, BluetoothLeService::class.java)
        // BIND_AUTO_CREATE starts the service if needed; the connection callback then does the
        // rest of the setup asynchronously.
        bindService(gattServiceIntent, serviceConnection, BIND_AUTO_CREATE)
        runOnUiThread(PrefixedTextRunnable(this, "startBindService..."))
    }

    /**
     * The connection state is read once, when the menu is built.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.gatt_services, menu)
        // Sets menu items visibility.
        val connectionState = CommandSender.service?.connectionStateLiveData?.value
        // Only the value 2 shows Disconnect; any other value, including null when the service is
        // unbound, shows Connect.
        if (connectionState == 2) {
            menu.findItem(R.id.menu_connect).isVisible = false
            menu.findItem(R.id.menu_disconnect).isVisible = true
        } else {
            menu.findItem(R.id.menu_connect).isVisible = true
            menu.findItem(R.id.menu_disconnect).isVisible = false
        }
        return true
    }

    override fun onDestroy() {
        super.onDestroy()
        // Timers are cancelled first so no scheduled task runs against the service after it is
        // unbound.
        timers.forEach { it.cancel() }
        unbindService(serviceConnection)
        // Clearing the shared reference turns later CommandSender.service?. calls in this class
        // into no-ops.
        CommandSender.service = null
    }

    @ExperimentalUnsignedTypes
    fun onHidePhoneCall(view: View) {
        val phone = phoneNumbers.random()
        val caller = callerNames.random()
        runOnUiThread(PrefixedTextRunnable(this, "onHidePhoneCall"))
        // The notification status is sent before the call data, and this handler sends the hide
        // variant.
        CommandSender.phoneNotificationSender.sendPhoneNotification(PhoneCallEnum.HIDE_PHONE_KEEP_MESSAGE_STATUS)
        val yPhoneCallData = YPhoneCallData()
        yPhoneCallData.yPhoneCallDataV10.phoneNumber = phone
        yPhoneCallData.yPhoneCallDataV10.caller = caller
        CommandSender.phoneCallSender.sendPhoneCall(yPhoneCallData)
    }

    /**
     * Same sequence as onHidePhoneCall, but it sets the missing-call status.
     */
    @ExperimentalUnsignedTypes
    fun onMissingPhoneCall(view: View) {
        val phone = phoneNumbers.random()
        val caller = callerNames.random()
        runOnUiThread(PrefixedTextRunnable(this, "onMissingPhoneCall"))
        CommandSender.phoneNotificationSender.sendPhoneNotification(PhoneCallEnum.SHOW_MISSING_CALL_KEEP_MESSAGE_STATUS)
        val yPhoneCallData = YPhoneCallData()
        yPhoneCallData.yPhoneCallDataV10.phoneNumber = phone
        yPhoneCallData.yPhoneCallDataV10.caller = caller
        CommandSender.phoneCallSender.sendPhoneCall(yPhoneCallData)
    }

    /**
     * Sends only the status change, with no call data.
     */
    fun onMissingPhoneCallOff(view: View) {
        runOnUiThread(PrefixedTextRunnable(this, "onMissingPhoneCallOff"))
        CommandSender.phoneNotificationSender.sendPhoneNotification(PhoneCallEnum.HIDE_MISSING_CALL_KEEP_MESSAGE_STATUS)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.menu_connect -> {
                CommandSender.service?.connect(deviceAddress)
                true
            }
            R.id.menu_disconnect -> {
                CommandSender.service?.disconnect()
                true
            }
            android.R.id.home -> {
                // The home arrow behaves like the system back button.
                onBackPressed()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    /**
     * Receiver registration is paired with onPause, so discovery broadcasts arriving while paused
     * are not shown.
     */
    override fun onResume() {
        super.onResume()
        val filter = IntentFilter()
        filter.addAction("com.example.bluetooth.le.ACTION_GATT_CONNECTED")
        filter.addAction("com.example.bluetooth.le.ACTION_GATT_DISCONNECTED")
        filter.addAction("com.example.bluetooth.le.ACTION_GATT_SERVICES_DISCOVERED")
        filter.addAction("com.example.bluetooth.le.ACTION_DATA_AVAILABLE")
        registerReceiver(gattReceiver, filter)
        // connect runs while the log text is built, so every resume issues a connect request and
        // logs what it returned.
        Logger.log("mBluetoothLeService connect == ${CommandSender.service?.connect(deviceAddress)}")
    }

    fun onMusicClick(view: View) {
        // The music payload always uses V10 and fills only the V10 fields, whatever
        // CommandSender.ccuType holds.
        val ccuType = CcuType.V10
        val singerName = singerNames.random()
        val songName = songNames.random()
        // The checkbox decides the isShow flag sent with the song.
        val sendMusicName = binding.musicShowCheck.isChecked
        val aData = YMusicData()
        aData.yMusicDataV10.singer = singerName
        aData.yMusicDataV10.songName = songName
        aData.yMusicDataV10.isShow = sendMusicName
        CommandSender.musicDataSender.sendMusicData(aData, ccuType)
        logToScreen("onMusicClick:$singerName,$songName")
    }

    /**
     * Unregistering here matches the registration in onResume.
     */
    override fun onPause() {
        super.onPause()
        unregisterReceiver(gattReceiver)
    }

    /**
     * Every second this timer sends music, theme, a shown call, a message, navigation and a clock
     * value; pressing twice runs two timers and doubles the rate.
     */
    fun onRandomAllClick(view: View) {
        timers += timer(period = 1000L) {
            onMusicClick(view)
            onThemeClick(view)
            onShowPhoneCall(view)
            onSendMessageClick(view)
            onSendNaviClick(view)
            pushRandomValue()
        }
    }

    /**
     * Sends the show-message status off, then a message with a random type and empty sender and
     * text.
     */
    fun onSendEmptyClick(view: View) {
        CommandSender.phoneNotificationSender.sendPhoneNotification(PhoneCallEnum.HIDE_MESSAGE_KEEP_PHONE_STATUS)
        CommandSender.messageSender.sendMessage(MessageType.values().random(), "", "")
    }

    /**
     * Sends a single status command of kind FFD01.
     */
    fun onSendFFD(view: View) {
        CommandSender.statusSender.sendStatus(CommandKind.FFD01)
    }

    fun onSendMessageClick(view: View) {
        val sendPerson =
            arrayOf("王小名", "小王", "陳阿明", "龍", "吳建豪", "重要", "普通", "警察")
        val sendPersonRandom = sendPerson.random()
        val message =
            arrayOf(
                "今天天氣晴，溫度良好，記得攜帶雨具",
                "您有來電一封",
                "請左轉後右轉",
                "請注意測速", "今天要回來吃飯嗎?", "群組目的地已經更換"
            ).random()
        CommandSender.phoneNotificationSender.sendPhoneNotification(PhoneCallEnum.SHOW_MESSAGE_KEEP_PHONE_STATUS)
        // The message type, sender and text are each chosen independently at random.
        CommandSender.messageSender.sendMessage(MessageType.values().random(), sendPersonRandom, message)
        logToScreen("onSendMessageClick:$sendPersonRandom,$message")
    }

    /**
     * Combines a random start point, street name and remaining distance with four checkbox flags
     * and the stored setting speed into one speed-camera command.
     */
    fun onSendNaviClick(view: View) {
        val startPointData = arrayOf(0x14, 0x20, 0x144, 0xe8, 0x8ad, 0x20, 0x01, 0x00)
        val sendStartPoint = startPointData.random()
        val naviName = arrayOf("羅斯福路二段100號", "中山路23號", "灣裡路122號", "中正紀念堂", "中華路二段").random()
        val naviState = binding.naviStateCheck.isChecked
        val cameraExist = binding.cameraExistCheck.isChecked
        val isOverSpeedCamera = binding.overSpeedCameraCheck.isChecked
        val is15SpeedCamera = binding.speedCamera15Check.isChecked
        val remainDistance = arrayOf(0x04, 0x0a, 0x14, 0x02, 0x08).random()
        val settingSpeed = ProfileStore.getSettingSpeed(this)
        // V10 and V15 camera objects use the same checkbox flags and fixed speed values, and both
        // are passed, so the sender receives both forms.
        val cameraV10 =
            SpeedCameraV10(
                isOverSpeedCamera,
                SpeedCameraValue.SPEED_30,
                is15SpeedCamera,
                SpeedCameraValue.SPEED_100
            )
        val cameraV15 =
            SpeedCameraV15(
                isOverSpeedCamera,
                SpeedCameraValueV15.SPEED_30,
                is15SpeedCamera,
                SpeedCameraValueV15.SPEED_100
            )
        CommandSender.speedCameraSender.sendSpeedCamera(settingSpeed, is15SpeedCamera, naviName, naviState, cameraExist, cameraV10, cameraV15, remainDistance, sendStartPoint)
        logToScreen("onSendNaviClick:$sendStartPoint,$naviName,$remainDistance")
    }

    @ExperimentalUnsignedTypes
    fun onShowPhoneCall(view: View) {
        val phone = phoneNumbers.random()
        val caller = callerNames.random()
        CommandSender.phoneNotificationSender.sendPhoneNotification(PhoneCallEnum.SHOW_PHONE_KEEP_MESSAGE_STATUS)
        val yPhoneCallData = YPhoneCallData()
        yPhoneCallData.yPhoneCallDataV10.phoneNumber = phone
        yPhoneCallData.yPhoneCallDataV10.caller = caller
        CommandSender.phoneCallSender.sendPhoneCall(yPhoneCallData)
        logToScreen("onShowPhoneCall:$phone")
    }

    /**
     * Turns on notifications for the rx characteristic, waits, then sends the authentication
     * payload.
     */
    fun onStartRead(view: View) {
        // Dispatchers.Main lets the coroutine update the UI and call delay without blocking the
        // thread.
        CoroutineScope(Dispatchers.Main).launch {
            val service = CommandSender.service
            // Enables notifications through the client characteristic configuration descriptor.
            val notification = service?.let {
                val descriptor = service.rxCharacteristic?.getDescriptor(UUID.fromString("00002902-0000-1000-8000-00805f9b34fb"))
                if (descriptor != null) {
                    descriptor.value = BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE
                    // setCharacteristicNotification only enables local delivery; its result is
                    // stored in isWriteBusy, and false is stored if the service or GATT is
                    // missing.
                    service.isWriteBusy = CommandSender.service?.let { current ->
                        current.bluetoothGatt?.setCharacteristicNotification(current.rxCharacteristic, true)
                    } ?: false
                    // Writing the descriptor with ENABLE_NOTIFICATION_VALUE asks the remote device
                    // to start notifying; the write result goes into isNotifyEnabled.
                    service.isNotifyEnabled = CommandSender.service?.bluetoothGatt?.writeDescriptor(descriptor) ?: false
                    // notification is true only when both calls succeeded, false when the
                    // descriptor is missing, and null when no service is bound.
                    service.isNotifyEnabled && service.isWriteBusy
                } else {
                    false
                }
            }
            Logger.log("mBluetoothLeService notification = $notification")
            // Android's GATT client handles one pending operation at a time, so this pause keeps
            // the authentication write apart from the descriptor write.
            delay(1000);
            val authText = "Send Authentication...\nphoneUUID = $phoneUuid\npassKey = $passKey\nccid = $ccid"
            runOnUiThread(PrefixedTextRunnable(this@GattServicesActivity, authText))
            CommandSender.userDeviceSender.sendUserDevice(phoneUuid, passKey, ccid)
        }
    }

    /**
     * Sends one random value from the five-item array through the ack sender and logs it.
     */
    fun onThemeClick(view: View) {
        val themeData = arrayOf(0x00, 0x01, 0x02, 0x03, 0x04).random()
        CommandSender.ackSender.sendAck(themeData)
        logToScreen("onThemeClick:$themeData")
    }

    /**
     * Sends a clock value chosen uniformly from 0 to 100 inclusive.
     */
    private fun pushRandomValue() {
        CommandSender.clockSender.sendClock((0..100).random())
    }

    /**
     * Posts through runOnUiThread so the timer threads can call it as well.
     */
    fun logToScreen(string: String) {
        runOnUiThread(PrefixedTextRunnable(this, string))
    }
}
