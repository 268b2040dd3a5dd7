package app.location

import androidx.lifecycle.Observer
import app.ui.map.turn.TurnUiState
import com.tortafen.yamaha.ui.map.MapFragment
import common.view.hideView
import common.view.showView

/**
 * The turn panels follow the turns ahead while navigating: a panel shows only when its turn has
 * an icon (0 means no turn).
 */
class RouteStateObserver(private val fragment: MapFragment) : Observer<TurnUiState> {
    override fun onChanged(state: TurnUiState) {
        if (!fragment.navViewModel.isNavigationMode || fragment.navViewModel.isNavigating) return
        with(fragment.binding) {
            if (state.onNextTurnImageUpdate != 0) viewGroupOfNextTurn.showView() else viewGroupOfNextTurn.hideView()
            if (state.onSecondTurnImageUpdate != 0) viewGroupOfSecondaryTurn.showView() else viewGroupOfSecondaryTurn.hideView()
        }
    }
}
