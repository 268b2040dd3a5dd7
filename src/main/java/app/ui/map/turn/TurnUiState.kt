/*
 * Holds the two Int values for the next and second turn images.
 */
package app.ui.map.turn

data class TurnUiState(
    val onNextTurnImageUpdate: Int,
    val onSecondTurnImageUpdate: Int
)
