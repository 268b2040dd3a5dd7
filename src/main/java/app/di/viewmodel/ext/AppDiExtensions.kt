package app.di.viewmodel.ext

import com.tortafen.yamaha.ui.MainActivity
import com.tortafen.yamaha.ui.MainViewModel

object AppDiExtensions {

    /** The view model of [activity]. */
    fun mainViewModel(activity: MainActivity): MainViewModel = activity.mainViewModel()
}
