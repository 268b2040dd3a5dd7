/*
 * Runs the app's startup screen: it checks runtime permissions, then runs an RxJava chain (login
 * check, engine ready, database check, server bind, engine init) and opens MainActivity with the
 * resulting engine. onCreate either starts the chain at once, when the default permissions are
 * already held, or asks for the required permissions. onRequestPermissionsResult turns the answer
 * into one of three boolean events on StartLiveDataHolder, and the observers registered in
 * onCreate react to them. The chain's subscription is kept in a CompositeDisposable that onDestroy
 * disposes.
 */
package com.tortafen.yamaha.ui

import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.view.MenuItem
import android.widget.Toast

import androidx.core.app.ActivityCompat
import androidx.databinding.DataBindingUtil

import com.google.firebase.analytics.FirebaseAnalytics
import com.tortafen.engine.EngineWrapper
import com.tortafen.engine.exception.AppEngineException
import com.dalratix.tngr.R

import client.common.util.ext.app
import client.main.core.permission.PermissionManager
import app.startup.StartLiveDataHolder
import app.startup.NavigateOnErrorConsumer
import app.startup.StartBindServerFunction
import app.startup.DatabaseCheckFunction
import app.startup.EngineReadyFunction
import app.startup.StartActivityObserver
import app.startup.PermissionDeniedObserver
import app.startup.EngineInitFunction
import app.startup.LoginCheckSubscriber
import app.startup.BackgroundLocationObserver
import app.startup.ToolbarBaseActivity
import app.databinding.CenteredToolbarBinding

import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview

@ExperimentalUnsignedTypes
@ExperimentalCoroutinesApi
@FlowPreview
class StartActivity : ToolbarBaseActivity() {

    companion object {
        /**
         * Request code for the permission request in onCreate. onRequestPermissionsResult also
         * accepts 1000, but the background-location check runs only for this code.
         */
        private const val defaultCode = 999
    }

    /**
     * Assigned in onCreate by DataBindingUtil, so reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: CenteredToolbarBinding
    /**
     * Its event LiveData is written by onRequestPermissionsResult, and the holder is also passed
     * to LoginCheckSubscriber at the head of the chain.
     */
    val viewModel = StartLiveDataHolder()
    /**
     * Receives the chain's Disposable in onSubscribe. Disposing it in onDestroy stops further
     * delivery to the observer.
     */
    val disposables = CompositeDisposable()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_startup)
        setSupportActionBar(binding.toolbar)

        // The toolbar is installed as the action bar so the base class can use it, but it stays
        // hidden on this screen.
        supportActionBar?.hide()

        // The Boolean argument is ignored; calling the lambda with either value just starts the
        // chain.
        val execute: (Boolean) -> Unit = { initEngine() }

        // The check uses defaultPermissions but the request uses requiredPermissions. If the check
        // fails, nothing here starts the chain, and the outcome arrives later in
        // onRequestPermissionsResult.
        if (PermissionManager.hasPermissions(PermissionManager.defaultPermissions, this)) {
            execute(true)
        } else {
            PermissionManager.requiredPermissions.toTypedArray().apply {
                ActivityCompat.requestPermissions(this@StartActivity, this, defaultCode)
            }
        }

        // requestPermissions is asynchronous, so this runs before any permission answer, whichever
        // branch was taken.
        app.start()


        // Each observer is registered with the activity as lifecycle owner, so LiveData delivers
        // to it only while the activity is at least started.
        viewModel.engineEventView.observe(this, PermissionDeniedObserver(this))

        viewModel.permissionEventView.observe(this, BackgroundLocationObserver(this))

        viewModel.errorEventView.observe(this, StartActivityObserver(this))

    }

    /**
     * Any request code other than 999 or 1000 is ignored. For example, code 999 with everything
     * granted on API 29+ and no background location sets permissionEvent. The same result on API
     * 28 sets errorEvent. Any denial sets engineEvent.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        // This is a lambda, so the background check runs only when the when-branch actually
        // evaluates it after the earlier conditions.
        val hasBackgroundLocation = {
            PermissionManager.hasPermissions(PermissionManager.backgroundPermissions, this)
        }

        when (requestCode) {
            defaultCode, 1000 -> {
                // If grantResults is empty, any returns false, so the result falls through to the
                // later branches.
                val permissionDenied = grantResults.any {
                    it != PackageManager.PERMISSION_GRANTED
                }

                when {
                    permissionDenied -> viewModel.engineEvent.value = true
                    // Background location is a separate permission from Android 10 (Q). A 1000
                    // result with everything granted skips this branch and goes to errorEvent.
                    requestCode == defaultCode && Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && !hasBackgroundLocation() -> {
                        viewModel.permissionEvent.value = true
                    }
                    else -> {
                        // This is reached when nothing was denied and no background-location
                        // request is pending.
                        viewModel.errorEvent.value = true
                    }
                }
            }
        }
    }


    fun initEngine() {
        // Each flatMap runs only after the previous step emits. doOnError sits right after create,
        // so it sees only login-check errors; those also reach onError below.
        Observable.create(
            LoginCheckSubscriber(viewModel, this)
        ).doOnError(
            NavigateOnErrorConsumer(this)
        ).flatMap(
            EngineReadyFunction(this)
        ).flatMap(
            DatabaseCheckFunction(this)
        ).flatMap(
            StartBindServerFunction(this)
        ).flatMap(
            EngineInitFunction(this)
        ).subscribe(
            object : Observer<Any> {
                // Does nothing, so navigation happens only in onNext or onError.
                override fun onComplete() {



                }

                override fun onSubscribe(d: Disposable) {
                    // Adding the Disposable here lets onDestroy cancel the chain while it is still
                    // running.
                    disposables.add(d)
                }

                override fun onNext(t: Any) {
                    // This cast requires the last step to emit an EngineWrapper; any other type
                    // throws ClassCastException. It also smart-casts t for the next line.
                    t as EngineWrapper
                    // The engine service is handed to the application before navigating, so it is
                    // set before MainActivity starts.
                    app.updateEngineService(t.kwEngineService)

                    navigateToMain()
                }

                override fun onError(e: Throwable) {
                    // Binds applicationContext, getString and application to the activity rather
                    // than to the anonymous Observer.
                    with(this@StartActivity) {
                        // DatabaseNotExist, EngineNotReady, HasNoNaviSerialNumber and
                        // InitEngineFail fall through to navigateToMain; DatabaseNotExist does so
                        // without a toast. BindEngineFailed, PermissionDenies and any other
                        // Throwable return and leave the user on this screen.
                        when (e) {
                            is AppEngineException.DatabaseNotExistException -> {
                            }
                            is AppEngineException.EngineNotReadyException -> {
                                Toast.makeText(applicationContext, "無導航權限或者序號", Toast.LENGTH_LONG)
                                    .show()
                            }
                            is AppEngineException.HasNoNaviSerialNumberException -> {
                                Toast.makeText(applicationContext, "無導航開通序號", Toast.LENGTH_LONG)
                                    .show()
                            }
                            is AppEngineException.BindEngineFailedException -> {
                                Toast.makeText(
                                    applicationContext,
                                    "ServiceCanNotConnectException",
                                    Toast.LENGTH_LONG
                                )
                                    .show()
                                // Returns from onError and skips navigateToMain below.
                                return
                            }
                            is AppEngineException.PermissionDeniesException -> {
                                Toast.makeText(
                                    applicationContext,
                                    "權限無法取得，請授權使用此APP!",
                                    Toast.LENGTH_LONG
                                ).show()
                                return
                            }
                            is AppEngineException.InitEngineFailException -> {

                                // status ordinals: 12 map version over limit, 8 daily device limit
                                val failCodeDesc = when (e.statusCode.ordinal) {
                                    // Matching on ordinal ties these branches to the enum's
                                    // declaration order, so reordering the enum changes which
                                    // status gets which message. Any other status shows its enum
                                    // name.
                                    12 -> "地圖版本超過使用版本限制。"
                                    8 -> getString(R.string.error_message_over_daily_device_limit)
                                    else -> e.statusCode.name
                                }
                                Toast.makeText(
                                    applicationContext,
                                    "導航初始化失敗:${failCodeDesc}",
                                    Toast.LENGTH_LONG
                                ).show()

                                // The status name is logged whichever message branch was taken, as
                                // the failCode parameter of an InitEngineFailException analytics
                                // event.
                                val crashCode = e.statusCode.name
                                FirebaseAnalytics.getInstance(application)
                                    .logEvent("InitEngineFailException", Bundle().apply {
                                        putString("failCode", crashCode)
                                    })

                            }
                            else -> return
                        }
                        // Reached only by the branches above that do not return.
                        navigateToMain()
                    }
                }
            })

    }

    override fun onDestroy() {
        super.onDestroy()
        // Disposing after super still runs before the activity object is released, so no later
        // emission reaches onNext.
        disposables.dispose()
    }

    override fun onOptionsItemSelected(menuItem: MenuItem): Boolean {
        // The home button acts like back, and the base class still gets the item through the super
        // call.
        if (menuItem.itemId == android.R.id.home) {
            onBackPressed()
        }
        return super.onOptionsItemSelected(menuItem)
    }

    fun navigateToMain() {
        startActivity(Intent(this, MainActivity::class.java).apply {
            // CLEAR_TASK takes effect only together with NEW_TASK. Together they clear the whole
            // task, so StartActivity is not left in the back stack.
            flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or
                    Intent.FLAG_ACTIVITY_CLEAR_TASK or
                    Intent.FLAG_ACTIVITY_NEW_TASK
        })
    }

}
