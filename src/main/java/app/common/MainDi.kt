package app.common

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.tortafen.yamaha.ui.MainViewModel

/**
 * The main view model of the activity hosting this fragment.
 */
fun Fragment.mainViewModel(): MainViewModel =
    ViewModelProvider(requireActivity())[MainViewModel::class.java]
