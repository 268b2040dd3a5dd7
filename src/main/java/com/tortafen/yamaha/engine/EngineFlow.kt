/*
 * Wraps three asynchronous start-up steps as RxJava Observables: binding the engine service,
 * checking for the map database, and starting the engine. bindServerObservable yields the
 * EngineService that initEngineObservable takes as input. initEngineObservable passes
 * EngineDatabaseHelper.foundPath to the engine, the same helper that checkDatabaseObservable
 * queries. None of the Observables ever completes. An init failure carries an InitEnum that
 * getInitFailMessage turns into display text.
 */
package com.tortafen.yamaha.engine

import android.content.ComponentName
import android.content.Context
import android.content.ServiceConnection
import android.os.IBinder
import androidx.annotation.Keep
import androidx.fragment.app.FragmentActivity
import com.tortafen.engine.EngineArgument
import com.tortafen.engine.EngineInitCallback
import com.tortafen.engine.EngineService
import com.tortafen.engine.EngineWrapper
import com.tortafen.engine.emnu.InitEnum
import com.tortafen.engine.exception.AppEngineException
import com.tortafen.yamaha.helper.EngineDatabaseHelper
import io.reactivex.Observable
import kotlin.ExperimentalUnsignedTypes
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

@Keep
@ExperimentalCoroutinesApi
@ExperimentalUnsignedTypes
@FlowPreview
object EngineFlow {

    @Keep
    fun bindServerObservable(activity: FragmentActivity): Observable<EngineService> {
        // Each subscription binds anew. Disposing it calls unbindService through setCancellable,
        // and a later disconnect from the service arrives as BindEngineFailedException.
        return Observable.create<EngineService> { emitter ->
            activity.bindService(
                EngineService.Launcher.getServiceIntent(activity, "Demo Navigation"),
                object : ServiceConnection {
                    override fun onServiceConnected(componentName: ComponentName?, service: IBinder) {
                        // The cast only holds when the binder is an EngineService.LocalBinder. Any
                        // other binder throws ClassCastException here rather than reaching the
                        // emitter.
                        val engineServiceInstance = (service as EngineService.LocalBinder).engineService
                        emitter.onNext(engineServiceInstance)
                    }

                    override fun onServiceDisconnected(componentName: ComponentName?) {
                        emitter.onError(AppEngineException.BindEngineFailedException())
                    }
                }.also { connection -> emitter.setCancellable { activity.unbindService(connection) } },
                Context.BIND_AUTO_CREATE
            )
        }
    }

    @Keep
    fun checkDatabaseObservable(context: Context): Observable<Boolean> {
        // Emits true once when the helper reports a path and never completes. The reported path
        // itself is not forwarded to subscribers.
        return Observable.create<Boolean> { emitter ->
            EngineDatabaseHelper.checkDatabase(context, object : EngineDatabaseHelper.EngineDatabaseCallback {
                override fun onSuccess(foundPath: String) {
                    emitter.onNext(true)
                }

                override fun onFailed() {
                    emitter.onError(AppEngineException.DatabaseNotExistException())
                }
            })
        }
    }

    fun getInitFailMessage(code: InitEnum): String {
        // As a when expression with no else branch, it must cover every InitEnum constant, so a
        // new constant fails to compile until a message is added here.
        return when (code) {
            InitEnum.BIND_STATE_ENGINE_FAIL -> "發生錯誤，導航初始化失敗，可能沒有獲得讀取圖資的權限"
            InitEnum.BIND_STATE_LICENSE_WEB_CHECK_FAIL -> "無法取得授權，可能授權已經過期或者第一次啟動SDK並且沒有開啟網路導致無法取得有效授權"
            InitEnum.BIND_STATE_APP_IS_IS_EMPTY -> "開發:APP_ID為空，請確定gradle.build中有完成設定APP_ID"
            InitEnum.BIND_STATE_ENGINE_DATA_PATH_ERROR -> "資料路徑錯誤，請確定圖資路徑有效且有讀取權限"
            InitEnum.BIND_STATE_SERIAL_NUMBER_NOT_EXIST -> "序號不存在"
            InitEnum.BIND_STATE_NETWORK_PROBLEM -> "網路無法連接發生問題"
            InitEnum.BIND_STATE_WRONG_SERIAL_NUMBER -> "錯誤的序號"
            InitEnum.BIND_STATE_USED_SERIAL_NUMBER -> "無法取得授權，裝置碼與綁定序號已經被使用。"
            InitEnum.BIND_STATE_DEVICE_LIMIT -> "超過每日裝置轉換次數。"
            InitEnum.BIND_STATE_INVALID_SERIAL_NUMBER -> "無法取得授權，序號已經過期。"
            InitEnum.BIND_STATE_WRONG_PACKAGE_NAME -> "APP_ID對應，使用錯誤的PackageName"
            InitEnum.BIND_STATE_UNDEFINE_RESPONSE_ERROR -> "未定義回傳的錯誤。"
            InitEnum.BIND_STATE_LOCAL_MAP_VERSION_OUT_OF_EXPECTED -> "地圖版本超過使用版本限制。"
            InitEnum.BIND_STATE_LICENSE_EXPIRE -> "APP授權已經過期"
        }
    }

    @Keep
    fun initEngineObservable(
        engineService: EngineService,
        plate: String?,
        naviSerialNumber: String?
    ): Observable<EngineWrapper> {
        return Observable.create<EngineWrapper> { emitter ->
            if (plate.isNullOrEmpty() || naviSerialNumber.isNullOrEmpty()) {
                emitter.onError(AppEngineException.HasNoNaviSerialNumberException())
                return@create
            }

            // The start runs on the IO dispatcher in GlobalScope, so disposing the Observable does
            // not cancel an engine start already in progress.
            GlobalScope.launch(Dispatchers.IO) {
                engineService.startEngine(
                    EngineArgument(
                        0,
                        0,
                        EngineDatabaseHelper.foundPath,
                        "YOUR_APP_ID",
                        plate, // 車牌
                        "YOUR_APP_SECRET",
                        naviSerialNumber
                    ),
                    object : EngineInitCallback {
                        override fun onSuccess(isSuccess: Boolean) {
                            // Delivers on the main dispatcher. The wrapper is emitted even when
                            // isSuccess is false, so subscribers must check the flag themselves.
                            GlobalScope.launch(Dispatchers.Main) {
                                emitter.onNext(EngineWrapper(isSuccess, engineService))
                            }
                        }

                        override fun onFailed(statusCode: InitEnum) {
                            GlobalScope.launch(Dispatchers.Main) {
                                // The status code is kept inside the exception so callers can pass
                                // it to getInitFailMessage.
                                emitter.onError(AppEngineException.InitEngineFailException(statusCode))
                            }
                        }
                    })
            }
        }
    }
}
