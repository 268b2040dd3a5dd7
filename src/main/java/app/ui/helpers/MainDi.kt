package app.ui.helpers

import androidx.fragment.app.FragmentActivity
import com.tortafen.yamaha.ui.MainActivity

/**
 * This activity as the MainActivity that gives out the main view model. Throws
 * ClassCastException for any other activity.
 */
fun FragmentActivity.appComponent(): MainActivity = this as MainActivity
