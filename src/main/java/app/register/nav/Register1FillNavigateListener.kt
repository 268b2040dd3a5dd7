/*
 * Click listener for the first register screen that navigates to the private list screen through
 * the navigation action; the clicked view is ignored.
 */
package app.register.nav

import android.view.View
import androidx.navigation.fragment.findNavController
import com.tortafen.yamaha.ui.register.Register1FillFragment
import com.dalratix.tngr.R

class Register1FillNavigateListener(private val fragment: Register1FillFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        fragment.findNavController()
                .navigate(R.id.action_uiRegister1FillFragment_to_uiPrivateListFragment)
    }

}
