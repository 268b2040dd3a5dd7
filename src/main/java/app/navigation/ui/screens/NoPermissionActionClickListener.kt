/*
 * Every click, whatever view sent it, asks the fragment to run navigateWithMemberToken and nothing
 * more.
 */
package app.navigation.ui.screens

import android.view.View
import com.tortafen.yamaha.ui.navi.NoPermissionNavigationFragment

internal class NoPermissionActionClickListener(private val fragment: NoPermissionNavigationFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        fragment.navigateWithMemberToken()
    }
}
