package app.location

import androidx.lifecycle.ViewModel

/**
 * The view model of the map's location cards (the bindings' variable type); the cards read no
 * member of it.
 */
class ListItemModel : ViewModel()
