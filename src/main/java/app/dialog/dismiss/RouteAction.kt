package app.dialog.dismiss

/**
 * Which choices [RouteChoiceDialog] offers for a new place on a planned route.
 */
enum class RouteAction {
    /** 0 extend the route to a new destination, 1 replace the destination, 2 insert a halfway point. */
    INSERT_OR_REPLACE,

    /** The halfway points are full: 0 replace the destination, 1 replace a halfway point. */
    REPLACE_HALFWAY_OR_DESTINATION
}
