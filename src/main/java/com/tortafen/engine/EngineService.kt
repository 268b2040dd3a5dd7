/*
 * Runs the navigation engine inside a bound foreground Service and republishes the engine's
 * callbacks to the app as LiveData. A client builds the intent with Launcher.getServiceIntent and
 * binds; onBind stores the screen size from the intent and puts the service in the foreground with
 * a low-importance notification. startEngine validates the arguments and runs
 * LicenseManager.checkLicense on an IO coroutine; on success it builds KwEngineCore, initialises
 * the native engine and starts a fixed-rate timer. setupWhenEngineReady must then be called to set
 * the companion instance and wire this service as the audio, message, timer and GPS listener. Most
 * getters read the native engine directly, and license checks repeat on each process resume once
 * startEngine has stored its argument.
 */
package com.tortafen.engine

import android.app.Activity
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.Context
import android.content.Intent
import android.location.Location
import android.location.LocationManager
import android.os.Binder
import android.os.Build
import android.os.IBinder
import android.os.RemoteException
import android.util.DisplayMetrics

import androidx.annotation.Keep
import androidx.core.app.NotificationCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ProcessLifecycleOwner

import license.TokenValidator.LicenseChecker

import com.tortafen.engine.emnu.EngineMessageEnum
import com.tortafen.engine.emnu.InitEnum
import com.tortafen.engine.extension.asMapMatchResult
import com.tortafen.engine.extension.toKwPosition
import com.tortafen.engine.listener.EngineAudioListener
import com.tortafen.engine.listener.EngineGpsCallback
import com.tortafen.engine.listener.EngineMessageListener
import com.tortafen.engine.listener.EngineTimerCallback
import com.tortafen.engine.model.ExtModeEnum
import com.tortafen.engine.model.ExtViewInfo
import com.tortafen.engine.model.KwPosition
import com.tortafen.engine.model.MapMatchResult
import com.tortafen.engine.model.RoutePlanOption
import com.tortafen.engine.model.SectionCameraInfo
import com.tortafen.engine.repo.EngineDataRepo
import com.tortafen.engine.route.NavigationRoute
import com.tortafen.engine.sdk.CrossViewManager
import com.tortafen.engine.sdk.JunctionViewManager
import com.tortafen.engine.sdk.MapApi
import com.tortafen.engine.sdk.PathManager
import com.tortafen.engine.struct.MAP_MATCH_RESULT_INFO
import com.tortafen.jni.DBLib
import com.tortafen.util.DeviceUuidFactory
import com.tortafen.util.InternetConnectionHelper

import app.engine.di.extensions.AppDiExtensions

import engine.license.InitCallbackHandler
import engine.license.LicenseManager
import engine.license.LocationUpdater

import java.io.File
import java.util.Objects

import kotlin.concurrent.fixedRateTimer
import kotlin.math.ceil

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * 導航核心 Service
 */
class EngineService : Service(),
    EngineAudioListener,
    EngineTimerCallback,
    EngineMessageListener,
    EngineGpsCallback,
    LifecycleObserver{

    /**
     * Builds the intent that onBind reads, so the extra keys used here must stay in step with the
     * getIntExtra and getStringExtra calls there.
     */
    @Keep
    object Launcher {

        const val SET_TO_FOREGROUND_TEXT = "setToForegroundText"

        /**
         * 生成 EngineService 的 Intent
         */
        fun getServiceIntent(activity: Activity,foregroundNotificationText : String): Intent {

            val intent = Intent(activity, EngineService::class.java)

            // If the activity has no window manager, the metrics are never filled and both width
            // and height stay at 0.
            val displayMetrics = DisplayMetrics()
            val display = activity.windowManager?.defaultDisplay
            display?.getMetrics(displayMetrics)

            val displayWidth = displayMetrics.widthPixels
            val displayHeight = displayMetrics.heightPixels

            // startEngine later copies these values into the engine argument, so they become the
            // screen size handed to KwEngineCore and UI_InitializeAll.
            intent.putExtra("w", displayWidth)
            intent.putExtra("h", displayHeight)
            intent.putExtra(SET_TO_FOREGROUND_TEXT, foregroundNotificationText)

            return intent
        }
    }

    /**
     * Holds process-wide state: the bound service instance and the license-change stream, which
     * outlive any single caller.
     */
    @Keep
    companion object {


        /**
         * 引擎是否已初始化完成
         */
        @Keep
        fun hasInit(): Boolean =
            this::instance.isInitialized && KwEngineCore.isEnabledByDefault

        /**
         * 引擎初始化完成時才執行 [runnable]
         * @param runnable 初始化完成後需要執行的 `runnable` 程序
         */
        @Keep
        fun onEngineReady(runnable: () -> Unit) {
            // If the engine is not ready, the runnable is dropped rather than queued, so callers
            // must retry themselves. Readiness needs both the instance set by setupWhenEngineReady
            // and KwEngineCore.isEnabledByDefault.
            if (hasInit()) runnable.invoke()
        }

        @Keep
        fun setupWhenEngineReady(
            engineService: EngineService,
            routePlanOption: RoutePlanOption? = null,
            height: Float = 0f,
            weight: Float = 0f
        ) {

            // Assigned first because hasInit, isRerouting and the call below all read instance.
            instance = engineService

            routePlanOption?.let {
                NavigationRoute.initRoutePlanOptionForFreeNavi(it)
            }
            // Runs on every call, so omitted arguments store a height and weight of 0f.
            EngineSettings.Vehicle.setVehicleInfo(height, weight)


            // If startEngine has not yet produced a core, only the lifecycle observer gets
            // registered here, and the engine listeners stay unwired.
            instance.onEngineReady()
        }

        /**
         * Reading this before setupWhenEngineReady throws UninitializedPropertyAccessException,
         * and so does getInstance.
         */
        @get:JvmName("instance")
        lateinit var instance: EngineService

        @Keep
        fun getInstance(): EngineService = instance

        /**
         * 取得現在的版號
         */
        @get:Keep
        val version: Long get() = 20220616L


        /**
         * 是否已超過每日裝置數量上限
         */
        @Keep
        fun hasConfirmOverDailyDeviceLimit() = LicenseManager.deviceLimitReached

        /**
         * Writable only inside the module; outside code observes it through the read-only
         * licenseChangeLiveData.
         */
        internal val licenseChangeSource = MutableLiveData<Boolean>()

        @get:Keep
        val licenseChangeLiveData: LiveData<Boolean> = licenseChangeSource
    }

    /**
     * Returned by onBind so in-process clients can reach this service object directly.
     */
    @Keep
    class LocalBinder constructor(val engineService: EngineService) : Binder()

    /**
     * Stays null until the license callback in startEngine gets a successful init result. Several
     * getters and methods return null or do nothing while it is null, and a later startEngine call
     * reports success at once once it is set.
     */
    private var kwEngineCore: KwEngineCore? = null

    /**
     * Set in startEngine before the core exists; mapExpiredVersion throws if it is read before
     * that point.
     */
    private lateinit var appBase64SecretKey: String

    /**
     * 引擎需要用到的參數
     */
    private var engineArgument: EngineArgument? = null

    /** 螢幕寬度 */
    private var screenWidth = 0

    /** 螢幕高度 */
    private var screenHeight = 0

    /**
     * Holds the raw fix from onGpsLocation; getMatchingLocationWithAltitude copies it.
     */
    @get:Keep
    var lastGpsLocation: Location? = null
        private set

    /** 景觀相關管理 */
    private val junctionViewManager = JunctionViewManager.instance
    private val crossViewManager = CrossViewManager.instance
    /**
     * A single shared object: checkJunctionView and checkCrossView both overwrite it and return
     * it, so a later call changes what an earlier caller is holding.
     */
    private val extViewInfo = ExtViewInfo(
        bitmap = null,
        isNight = false,
        distance = 0,
        extMode = ExtModeEnum.NONE
    )

    override fun onBind(intent: Intent): IBinder {
        // A missing extra gives 0, and startEngine passes that 0 on to the engine.
        screenWidth = intent.getIntExtra("w", 0)
        screenHeight = intent.getIntExtra("h", 0)

        //讓前景服務有個宣告畫面
        val contentTitle = intent.getStringExtra(Launcher.SET_TO_FOREGROUND_TEXT) ?: ""
        val contentText = "執行中"
        val foregroundNotificationID = foregroundNotificationId
        val channelID = "channel_id_background"
        // Notification channels exist only from API 26; older versions build the notification
        // without one.
        if (Build.VERSION.SDK_INT >= 26) {
            val mNotificationManager =
                Objects.requireNonNull(getSystemService(NOTIFICATION_SERVICE)) as NotificationManager
            val channel = NotificationChannel(
                channelID, // Channel id
                "背景執行提醒", // Channel 給使用者看到的名字
                NotificationManager.IMPORTANCE_LOW//低的重要性才不會發出聲音
            )
            mNotificationManager.createNotificationChannel(channel)
        }

        // Code that is executed when tapping the notification
        // Opens the launcher activity, StartActivity
        val notificationIntent = Intent(this, com.tortafen.yamaha.ui.StartActivity::class.java)
        // ACTION_MAIN with CATEGORY_LAUNCHER makes a tap behave like opening the app from the
        // launcher.
        notificationIntent.action = Intent.ACTION_MAIN
        notificationIntent.addCategory(Intent.CATEGORY_LAUNCHER)

        val pendingIntentFlag = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT //新API 需指定 FLAG_IMMUTABLE
        } else PendingIntent.FLAG_UPDATE_CURRENT

        val pendingIntent =
            PendingIntent.getActivity(this, 65166, notificationIntent, pendingIntentFlag)

        val notification = NotificationCompat.Builder(this, channelID)
            .setContentTitle(contentTitle)
            .setContentText(contentText)
            .setContentIntent(pendingIntent)
            .build()

        // The notification id comes from a property declared further down; it is already set
        // because every property initializer runs at construction, before onBind.
        startForeground(foregroundNotificationID, notification)


        // The lazy binder makes every bind return the same LocalBinder.
        return localBinder
    }

    /**
     * Each engine hook is guarded by the core, but the lifecycle observer is added
     * unconditionally, so onAppResume fires even when no core was wired.
     */
    @Keep
    private fun onEngineReady() {

        kwEngineCore?.audioListener = this

        kwEngineCore?.messageListener = this

        kwEngineCore?.let {
            LocationUpdater.gpsCallback = this
        }

        kwEngineCore?.timerCallback = this

        //偵測是否為返回前景
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)
    }

    private val localBinder: LocalBinder by lazy {
        LocalBinder(this)
    }

    /**
     * Written with setValue on the main thread in onMessageCallback. Each message therefore gets
     * its own dispatch, unlike the postValue sources, where several posts before the main thread
     * runs collapse into the last value.
     */
    private val messageCallbackSource = MutableLiveData<Int>()

    @get:Keep
    val messageCallbackValue: LiveData<Int> = messageCallbackSource

    /**
     * Posted on every timer tick. Observers may skip intermediate ticks because postValue keeps
     * only the latest pending value.
     */
    private val engineDataSource = MutableLiveData<EngineDataRepo>()

    @get:Keep
    val engineData: LiveData<EngineDataRepo> = engineDataSource

    private val ttsPlayedSource = MutableLiveData<String>()

    @get:Keep
    val ttsPlayed: LiveData<String> = ttsPlayedSource


    private val cameraSoundSource = MutableLiveData<Int>()

    @get:Keep
    val cameraSoundPlayed: LiveData<Int> = cameraSoundSource


    private val gpsLocationSource = MutableLiveData<Location>()

    @get:Keep
    val gpsLocation: LiveData<Location> = gpsLocationSource


    /**
     * Unlike sectionCameraInfo and mapMatchResult, this goes to the native engine without checking
     * for a core.
     */
    @get:Keep
    val carPosition: KwPosition
        get() = KwEngineJni.SYS_GetCarPos().toKwPosition()


    /**
     * Returns 0 before a successful startEngine and when the native call gives null or an empty
     * string. For a path of /data/nav, the query folder is /data/nav/MAP/, with the trailing slash
     * added.
     */
    @get:Keep
    val mapVersion: Long
        get() {
            val appPath = engineArgument?.path ?: return 0L
            val dbVersion = DBLib.GetMapVersion(File(appPath, "MAP").absolutePath + "/")?.ifEmpty { return 0L } ?: return 0L
            return dbVersion.toLong()
        }


    @get:Keep
    val mapExpiredVersion: Long
        get() {
            return LicenseChecker.getExpiryDate(application, appBase64SecretKey)
        }

    @get:Keep
    val engineVersion: String?
        get() = KwEngineJni.SYS_GetEngineVersion()

    /** 是否在終點觸碰結束 */
    @get:Keep
    val isTouchDown: Boolean
        get() = KwEngineJni.RG_IsEndTouchDown()

    @get:Keep
    val sectionCameraInfo: SectionCameraInfo?
        get() {
            return if (kwEngineCore == null) null else KwEngineCore.getSectionCameraInfo()
        }

    /**
     * Each read allocates a fresh struct, has the native matcher fill it, then converts it; it is
     * null while no core exists.
     */
    @get:Keep
    val mapMatchResult: MapMatchResult?
        get() {
            return if (kwEngineCore == null) {
                null
            } else {
                val info = MAP_MATCH_RESULT_INFO()
                KwEngineJni.MM_GetResult(info)
                info.asMapMatchResult()
            }
        }

    @get:Keep
    val extMode: Int
        get() = KwProxyJni.getInteger(18, 0)

    @get:Keep
    val carPositionForSearch: KwPosition
        get() = KwEngineJni.SYS_GetCarPos_ForSearch().toKwPosition()


    /**
     * This is the same file path that setupGpsLog starts logging to.
     */
    @get:Keep
    val gpsLogFile: File?
        get() {
            return kwEngineCore?.path?.let {
                File(it, "gpsLog")
            }
        }

    /** 以秒計算不為 0 時視為 GPS 作用中 */
    @get:Keep
    val isGpsActive: Boolean
        get() {
            // The interval is rounded up to whole seconds before the zero test, so 200 ms gives
            // ceil(0.2) = 1 and counts as active, while 0 gives inactive.
            val millis = AppDiExtensions.gpsIntervalMillis
            return (if (millis != 0L) ceil(millis / 1000.0).toInt() else 0) != 0
        }

    @Keep
    fun getMatchingLocation(): Location? {
        return MapApi.getMatchLocation()
    }


    /**
     * Copies the last raw fix so its altitude, time and other fields survive, then replaces only
     * latitude and longitude with the map-matched ones. This is null before any GPS fix, and with
     * no match the coordinates become 0.0.
     */
    @Keep
    fun getMatchingLocationWithAltitude(): Location? {
        return lastGpsLocation?.let { Location(it) }?.apply {
            val matchingLocation = getMatchingLocation()
            this.latitude = matchingLocation?.latitude ?: 0.0
            this.longitude = matchingLocation?.longitude ?: 0.0
        }
    }

    /**
     * Runs for each engine timer tick. The path index is advanced before posting so observers of
     * engineData see the updated index.
     */
    override fun onTimerUpdate(dataRepo: EngineDataRepo) {
        try {
            if (!LicenseChecker.isLicenseValid(application, appBase64SecretKey)) {
                throw RemoteException("憑證已經過期")
            }
        }catch (e:RemoteException){
            // 憑證過期不中斷更新
        }

        PathManager.countCurrentIndex()//更新 index
        engineDataSource.postValue(dataRepo)
    }

    /**
     * Reads through the companion instance rather than this, so it needs setupWhenEngineReady. It
     * is true only while the last engine message equals REROUTE_START.
     */
    @get:Keep
    val isRerouting :Boolean get() = instance.kwEngineCore?.lastMessageCode == EngineMessageEnum.REROUTE_START.value

    /**
     * Switches to Main because setValue may only run there; each message is launched separately so
     * none are merged.
     */
    override fun onMessageCallback(messageType: Int) {
        CoroutineScope(Dispatchers.Main).launch {
            messageCallbackSource.value = messageType
        }
    }

    override fun onTtsPlayed(textToSpeech: String, cameraVoiceType: Int) {
        // A camera sound is posted only for empty text with a type other than -1. For example,
        // ("", 3) posts 3 to cameraSoundPlayed, while ("turn left", 3) or ("", -1) post the text.
        textToSpeech.takeIf { cameraVoiceType != -1 && it.isEmpty() }?.let {
            cameraSoundSource.postValue(cameraVoiceType)
        } ?: kotlin.run { ttsPlayedSource.postValue(textToSpeech) }
    }

    override fun onGpsLocation(location: Location) {
        lastGpsLocation = location
        // Uses setValue, so this callback must arrive on the main thread; LiveData rejects
        // setValue from other threads.
        gpsLocationSource.value = location
    }

    @Keep
    fun pauseEngineTimerWhileRoutingMap(isPause: Boolean) {
        // Does nothing before a core exists, so a pause requested before startEngine succeeds is
        // lost.
        kwEngineCore?.let {
            LocationUpdater.gpsPaused = isPause
        }
    }

    override fun onEngineError(e: RemoteException) {
    }

    /**
     * 開始註冊位置更新
     */
    @Keep
    fun registerLocation(context: Context) {
        LocationUpdater.startLocationUpdates(context)
    }

    /**
     * 取消註冊位置更新
     */
    @Keep
    fun unregisterLocation(context: Context) {
        // requireNonNull throws if the context has no location service. Both the GPS and network
        // listeners started by LocationUpdater are removed.
        val locationManager =
            Objects.requireNonNull(context.getSystemService(Context.LOCATION_SERVICE)) as LocationManager

        locationManager.removeUpdates(LocationUpdater.gpsListener)
        locationManager.removeUpdates(LocationUpdater.networkListener)
    }

    /**
     * 開啟或關閉 GPS Log
     */
    @Keep
    fun setupGpsLog(isEnable: Boolean) {
        // Does nothing without a core. Stopping calls GPS_LogEnd only while a log is actually
        // running.
        kwEngineCore?.let {
            if (isEnable) {
                KwEngineJni.GPS_LogStart(File(it.path, "gpsLog").absolutePath)
            } else if (KwEngineJni.GPS_IsLogging()) {
                KwEngineJni.GPS_LogEnd()
            }
        }
    }

    /**
     * 開始啟動引擎方法
     * @param engineArgument [EngineArgument] 带有初始化引擎需要用到的參數
     * @param engineInitCallback 啟動結果的回傳
     */
    @Keep
    fun startEngine(
        engineArgument: EngineArgument,
        engineInitCallback: EngineInitCallback
    ) {
        // The checks run in this order: serial number, app id, MAP folder, then whether the engine
        // already runs. Invalid arguments therefore fail even when a core already exists.
        if (engineArgument.serialNumber.isEmpty()) {
            engineInitCallback.onFailed(InitEnum.BIND_STATE_SERIAL_NUMBER_NOT_EXIST)
            return
        }

        if (engineArgument.appId.isEmpty()) {
            engineInitCallback.onFailed(InitEnum.BIND_STATE_APP_IS_IS_EMPTY)
            return
        }

        // 資料路徑底下必須有 MAP 資料夾
        val filePath = engineArgument.path
        var hasMapFolder = false
        // For a path /sdcard/nav, the check passes only if that directory lists an entry named
        // MAP. list() returns null for a non-directory, which counts as missing.
        if (filePath.isNotEmpty()) {
            val file = File(filePath)
            if (file.exists()) {
                hasMapFolder = file.list()?.contains("MAP") ?: false
            }
        }

        if (hasMapFolder.not()) {
            engineInitCallback.onFailed(InitEnum.BIND_STATE_ENGINE_DATA_PATH_ERROR)
            return
        }

        // A repeat call skips the license check and keeps the earlier argument and secret key.
        if (kwEngineCore != null) {
            engineInitCallback.onSuccess(true)
            return
        }

        appBase64SecretKey = engineArgument.appSecretKey

        // Overwrites any size in the argument with what onBind stored, so binding must come first
        // or the engine gets 0 by 0.
        engineArgument.apply {
            w = screenWidth
            h = screenHeight
        }

        val launchScheduler = LicenseManager(
            application,
            engineArgument,
            engineInitCallback
        )

        val mainDispatcher = Dispatchers.Main
        CoroutineScope(Dispatchers.IO).launch {
            launchScheduler.checkLicense(
                onEngineByPass = false,
                mainDispatcher = mainDispatcher
            ) {

                /**
                 * 初始化引擎 core
                 */
                val core = KwEngineCore(
                    application = application,
                    screenWidth = engineArgument.w,
                    screenHeight = engineArgument.h,
                    path = engineArgument.path
                )

                val deviceId = DeviceUuidFactory.getUuid(core.application).toString()
                val initResult = KwEngineJni.UI_InitializeAll(
                    core.application,
                    core.path,
                    core.path,
                    deviceId,
                    core,
                    core.screenWidth,
                    core.screenHeight,
                    false
                )

                // 回傳 0 或 999 視為初始化成功
                kwEngineCore = if (initResult == 0 || initResult == 999) {

                    // The period comes from the native engine, and initialDelay 0 runs the first
                    // update at once. fixedRateTimer uses its own background thread, so
                    // executeUpdate and the callbacks it drives run off the main thread.
                    if (core.timer == null) {
                        val m = KwEngineJni.SYS_GetMainTimerInterval().toLong()
                        core.intervalMillis = m
                        core.timer = fixedRateTimer(name = "uiTimer", initialDelay = 0L, period = m) {
                            core.executeUpdate()
                        }
                    }

                    // Location updates start here as well as in registerLocation;
                    // unregisterLocation removes them.
                    LocationUpdater.startLocationUpdates(core.application)
                    KwEngineJni.SYS_SetAutoZoom(0)
                    EngineSettings.Voice.setPlayReroutingVoice(true)

                    core
                } else {
                    null
                }

                /**
                 * 檢查引擎是否成功啟動
                 */
                if (kwEngineCore != null) {
                    // Stored only on success, and this is what mapVersion and onAppResume test
                    // for.
                    this@EngineService.engineArgument = engineArgument
                } else {
                    engineInitCallback.onFailed(InitEnum.BIND_STATE_ENGINE_FAIL)
                }

            }
        }
    }

    /**
     * Called on every process-level resume once onEngineReady has registered the observer. It
     * returns early without a network, before a successful startEngine, or with either serial
     * number empty.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    @Keep
    fun onAppResume() {
        if (!InternetConnectionHelper.isNetworkAvailable(applicationContext)) return // 如果是無網絡
        val argument = engineArgument ?: return // 如果沒初始化

        if (argument.yamahaVehicleSerialNumber.isEmpty()) return // 如果沒發放授權
        if (argument.serialNumber.isEmpty()) return // 如果沒發放授權

        // Results go to an InitCallbackHandler rather than the original startEngine callback.
        val licenseScheduler = LicenseManager(
            application, argument, InitCallbackHandler(application)
        )

        val mainDispatcher = Dispatchers.Main
        CoroutineScope(Dispatchers.IO).launch {
            // onEngineByPass is true and no onLicensed block is given, so this path only rechecks
            // the license and never builds another core.
            licenseScheduler.checkLicense(
                onEngineByPass = true,
                mainDispatcher = mainDispatcher,
                onLicensed = null
            )
        }
    }

    /**
     * 更新路口放大圖資訊
     */
    @Keep
    fun checkJunctionView(): ExtViewInfo {
        // Refreshes the shared extViewInfo in place and tags it ENTRY; the returned object is the
        // same one checkCrossView rewrites.
        return extViewInfo.apply {
            bitmap = junctionViewManager.checkUpdate()
            isNight = junctionViewManager.isNightMode()
            distance = junctionViewManager.remainingDistanceMeter
            extMode = ExtModeEnum.ENTRY
        }
    }

    /**
     * 更新路口擴大圖資訊
     */
    @Keep
    fun checkCrossView(): ExtViewInfo {
        return extViewInfo.apply {
            bitmap = crossViewManager.getEntryBitmap()
            isNight = junctionViewManager.isNightMode()
            distance = crossViewManager.getRemainDistanceMeter()
            extMode = ExtModeEnum.ZOOM_CROSS
        }
    }

    /**
     * Used as the id of the foreground notification started in onBind.
     */
    private val foregroundNotificationId = 12345678


}
