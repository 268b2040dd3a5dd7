/*
 * Registers the app's objects with Koin in a single module. The Retrofit server API and the
 * long-lived managers are singles, and the screens' view models are viewModel entries. Every API
 * call passes through an OkHttp interceptor that runs iotUrl on the request first, so the
 * properties read by apiBaseUrl and iotUrl decide where each call goes. Entries that take a
 * context get it from Koin's Android context, so Koin must be started with one before any of them
 * is resolved.
 */
package com.tortafen.yamaha.di

import app.ble.telemetry.HomeSharedState
import app.location.MapDataRepository
import app.location.MapViewModel
import app.location.sync.DeviceSyncManager
import app.location.sync.RideViewModel
import app.location.sync.WeatherTownIndex
import app.navigation.ui.screens.EngineDataHolder
import app.navigation.ui.screens.NavigationModeViewModel
import app.riding.support.RidingRecordDetailViewModel
import app.riding.support.RidingTrackerComponent
import app.riding.support.SpeedSensorTracker
import app.riding.support.TiltSensorTracker
import app.ui.setting.EcallViewModel
import app.ui.setting.GpsSettingViewModel
import core.navigation.NavigationController
import app.location.sync.EngineRepo
import app.location.sync.LocationReporter
import app.login.session.LoginViewModel
import app.login.session.PasswordApiClient
import app.login.session.PasswordResetViewModel
import app.member.profile.DeleteAccountRepository
import app.member.profile.DeleteAccountViewModel
import app.member.profile.PasswordVerifyRepository
import app.member.profile.PasswordViewModel
import app.iot.export.IotDataManager
import app.permission.PermissionLocationManager
import app.pribelio.guide.SccuDataRepository
import app.pribelio.guide.SccuPairingViewModel
import com.tortafen.yamaha.ui.login.LoginDataRepo
import com.tortafen.yamaha.web.TNGRApiService
import org.koin.android.ext.koin.androidApplication
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module
import okhttp3.OkHttpClient
import okhttp3.Request
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

/**
 * The app server's base URL: the system property "tngr.api.url" where it is set (runs and tests
 * point it at the server on this machine), else the placeholder the app ships with.
 */
fun apiBaseUrl(): String = System.getProperty("tngr.api.url", "https://api.example/")

/**
 * The IoT calls name their server absolutely (https://iot.example/...): the system property
 * "tngr.iot.url", where it is set, takes its place.
 */
fun iotUrl(request: Request): Request = System.getProperty("tngr.iot.url")
    ?.takeIf { request.url().host() == "iot.example" }
    ?.let { request.newBuilder().url(it + request.url().encodedPath().removePrefix("/") + (request.url().encodedQuery()?.let { q -> "?$q" } ?: "")).build() } ?: request

/**
 * Every class that the code gets from Koin.
 */
val appModules = listOf(
    module {
        single<TNGRApiService> {
            // Gson maps JSON onto the model classes, and the RxJava2 adapter lets service methods
            // return Rx types.
            Retrofit.Builder()
                .baseUrl(apiBaseUrl())
                .client(OkHttpClient.Builder().addInterceptor { it.proceed(iotUrl(it.request())) }.build())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
                .create(TNGRApiService::class.java)
        }
        // Each single is made on first request, and the same instance then goes to every caller
        // for the life of the Koin container. RideViewModel is one of these, so it is held here
        // rather than by any screen's ViewModelStore.
        single { HomeSharedState(androidApplication()) }
        single { PermissionLocationManager(androidContext()) }
        single { EngineRepo() }
        single { IotDataManager(androidApplication()) }
        single { LocationReporter(androidContext()) }
        single { WeatherTownIndex(androidContext()) }
        single { NavigationController() }
        single { DeviceSyncManager(androidContext()) }
        single { RideViewModel(androidApplication()) }
        single { SpeedSensorTracker(androidContext()) }
        single { TiltSensorTracker(androidContext()) }
        // Each viewModel entry makes a new instance for each ViewModelStoreOwner that asks for it.
        // A repository built inline belongs to that one instance alone.
        viewModel { MapViewModel(androidApplication(), MapDataRepository()) }
        // NavigationModeViewModel and RidingRecordDetailViewModel each build their own
        // EngineDataHolder, so no holder is shared between them.
        viewModel { NavigationModeViewModel(EngineDataHolder()) }
        // get() fills RidingTrackerComponent's parameter by type from the definitions Koin holds.
        // If that type has no definition, creation fails at runtime.
        viewModel { RidingRecordDetailViewModel(RidingTrackerComponent(get()), EngineDataHolder()) }
        viewModel { EcallViewModel(get()) }
        viewModel { GpsSettingViewModel(androidApplication()) }
        viewModel { SccuPairingViewModel(androidApplication(), SccuDataRepository()) }
        viewModel { LoginViewModel(LoginDataRepo()) }
        viewModel { PasswordResetViewModel(PasswordApiClient()) }
        viewModel { PasswordViewModel(androidApplication(), PasswordVerifyRepository()) }
        viewModel { DeleteAccountViewModel(androidApplication(), DeleteAccountRepository()) }
    }
)
