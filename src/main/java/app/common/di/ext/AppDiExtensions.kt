package app.common.di.ext

import androidx.fragment.app.Fragment
import app.common.mainViewModel
import com.tortafen.yamaha.ui.MainViewModel

object AppDiExtensions {

    /** The main view model of the activity hosting [fragment]. */
    fun getScope(fragment: Fragment): MainViewModel = fragment.mainViewModel()
}
