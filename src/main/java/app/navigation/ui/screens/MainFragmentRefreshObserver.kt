package app.navigation.ui.screens

import androidx.lifecycle.Observer
import com.tortafen.yamaha.ui.navi.NavigationMainFragment

internal class MainFragmentRefreshObserver(private val fragment: NavigationMainFragment) : Observer<Boolean?> {
    /**
     * The emitted value is ignored; every change, including null, triggers refreshMode.
     */
    override fun onChanged(value: Boolean?) {
        fragment.viewModel.refreshMode()
    }
}
