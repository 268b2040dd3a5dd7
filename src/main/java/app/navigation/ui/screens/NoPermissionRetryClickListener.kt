/*
 * Any click, regardless of the view passed in, hands off to the fragment's navigateWithMemberToken
 * and does nothing else.
 */
package app.navigation.ui.screens

import android.view.View
import com.tortafen.yamaha.ui.navi.NoPermissionNavigationFragment

internal class NoPermissionRetryClickListener(private val fragment: NoPermissionNavigationFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        fragment.navigateWithMemberToken()
    }
}
