/*
 * Relays each emitted Boolean, null included, into mutableVisible through postValue, so it lands
 * on a later main-thread pass.
 */
package app.navigation.ui.screens

import androidx.lifecycle.Observer

internal class MainViewModelObserver(private val viewModel: NavigationInfoView) : Observer<Boolean?> {
    override fun onChanged(value: Boolean?) {
        viewModel.mutableVisible.postValue(value)
    }
}
