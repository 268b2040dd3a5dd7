package app.adapter.model

/**
 * One step of the route list: the road name, the distance text and the turn icon.
 */
data class CardItem(
    val title: String,
    val distance: String,
    val icon: Int,
)
