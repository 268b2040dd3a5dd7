package app.extensions.android.util

import androidx.fragment.app.Fragment
import com.tortafen.yamaha.ui.MainActivity

/**
 * The MainActivity hosting this fragment, which gives out the main view model. Throws
 * ClassCastException under any other activity.
 */
fun Fragment.appDi(): MainActivity = requireActivity() as MainActivity
