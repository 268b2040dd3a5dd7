package com.tortafen.yamaha.ui.map

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import app.location.LocationRepo
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices

/**
 * The parking screen's location sources: the stored car and phone positions (repository) and the
 * phone's fused location client, which the locate button asks for a fresh fix.
 */
class ParkingMapViewModel(application: Application) : AndroidViewModel(application) {

    val repository = LocationRepo()

    val fusedLocationClient: FusedLocationProviderClient =
        LocationServices.getFusedLocationProviderClient(application)
}
