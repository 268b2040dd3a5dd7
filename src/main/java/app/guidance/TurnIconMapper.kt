/*
 * Turns an engine RouteTurn into a drawable id with one when expression whose branches follow a
 * fixed naming rule: each constant maps to the drawable with the same name, lower-cased and with
 * ic_turn_ in front, so ARROW1_00 gives R.drawable.ic_turn_arrow1_00. The when has no else branch,
 * so adding a RouteTurn constant stops compilation until it gets a branch and a drawable here.
 */
package app.guidance

import androidx.annotation.DrawableRes
import com.dalratix.tngr.R
import com.tortafen.engine.emnu.RouteTurn

/**
 * The guidance icon of a turn kind, for the turn views of the map, the in-navigation screen and
 * the route list.
 */
object TurnIconMapper {

    /**
     * No turn (null) gives 0, which clears the image.
     */
    @DrawableRes
    fun map(turn: RouteTurn?): Int = when (turn) {
        // Keep 0 for null only: the turn panels hide when the icon is 0, so a real turn must never
        // map to it.
        null -> 0
        // ARROW1_00 to ARROW1_11 are twelve numbered variants, each mapped to the drawable with
        // the same suffix.
        RouteTurn.ARROW1_00 -> R.drawable.ic_turn_arrow1_00
        RouteTurn.ARROW1_01 -> R.drawable.ic_turn_arrow1_01
        RouteTurn.ARROW1_02 -> R.drawable.ic_turn_arrow1_02
        RouteTurn.ARROW1_03 -> R.drawable.ic_turn_arrow1_03
        RouteTurn.ARROW1_04 -> R.drawable.ic_turn_arrow1_04
        RouteTurn.ARROW1_05 -> R.drawable.ic_turn_arrow1_05
        RouteTurn.ARROW1_06 -> R.drawable.ic_turn_arrow1_06
        RouteTurn.ARROW1_07 -> R.drawable.ic_turn_arrow1_07
        RouteTurn.ARROW1_08 -> R.drawable.ic_turn_arrow1_08
        RouteTurn.ARROW1_09 -> R.drawable.ic_turn_arrow1_09
        RouteTurn.ARROW1_10 -> R.drawable.ic_turn_arrow1_10
        RouteTurn.ARROW1_11 -> R.drawable.ic_turn_arrow1_11
        // Underpass and overpass come in three variants each, 00 to 02.
        RouteTurn.ARROW_UNDERPASS_00 -> R.drawable.ic_turn_arrow_underpass_00
        RouteTurn.ARROW_UNDERPASS_01 -> R.drawable.ic_turn_arrow_underpass_01
        RouteTurn.ARROW_UNDERPASS_02 -> R.drawable.ic_turn_arrow_underpass_02
        RouteTurn.ARROW_OVERPASS_00 -> R.drawable.ic_turn_arrow_overpass_00
        RouteTurn.ARROW_OVERPASS_01 -> R.drawable.ic_turn_arrow_overpass_01
        RouteTurn.ARROW_OVERPASS_02 -> R.drawable.ic_turn_arrow_overpass_02
        // ENTER_HI and, further down, EXIT_HI have six variants each, 00 to 05.
        RouteTurn.ARROW_ENTER_HI_00 -> R.drawable.ic_turn_arrow_enter_hi_00
        RouteTurn.ARROW_ENTER_HI_01 -> R.drawable.ic_turn_arrow_enter_hi_01
        RouteTurn.ARROW_ENTER_HI_02 -> R.drawable.ic_turn_arrow_enter_hi_02
        RouteTurn.ARROW_ENTER_HI_03 -> R.drawable.ic_turn_arrow_enter_hi_03
        RouteTurn.ARROW_ENTER_HI_04 -> R.drawable.ic_turn_arrow_enter_hi_04
        RouteTurn.ARROW_ENTER_HI_05 -> R.drawable.ic_turn_arrow_enter_hi_05
        // BIKE and CIRCLE are numbered 01 to 08, with no 00 variant.
        RouteTurn.ARROW_BIKE_01 -> R.drawable.ic_turn_arrow_bike_01
        RouteTurn.ARROW_BIKE_02 -> R.drawable.ic_turn_arrow_bike_02
        RouteTurn.ARROW_BIKE_03 -> R.drawable.ic_turn_arrow_bike_03
        RouteTurn.ARROW_BIKE_04 -> R.drawable.ic_turn_arrow_bike_04
        RouteTurn.ARROW_BIKE_05 -> R.drawable.ic_turn_arrow_bike_05
        RouteTurn.ARROW_BIKE_06 -> R.drawable.ic_turn_arrow_bike_06
        RouteTurn.ARROW_BIKE_07 -> R.drawable.ic_turn_arrow_bike_07
        RouteTurn.ARROW_BIKE_08 -> R.drawable.ic_turn_arrow_bike_08
        RouteTurn.ARROW_CIRCLE_01 -> R.drawable.ic_turn_arrow_circle_01
        RouteTurn.ARROW_CIRCLE_02 -> R.drawable.ic_turn_arrow_circle_02
        RouteTurn.ARROW_CIRCLE_03 -> R.drawable.ic_turn_arrow_circle_03
        RouteTurn.ARROW_CIRCLE_04 -> R.drawable.ic_turn_arrow_circle_04
        RouteTurn.ARROW_CIRCLE_05 -> R.drawable.ic_turn_arrow_circle_05
        RouteTurn.ARROW_CIRCLE_06 -> R.drawable.ic_turn_arrow_circle_06
        RouteTurn.ARROW_CIRCLE_07 -> R.drawable.ic_turn_arrow_circle_07
        RouteTurn.ARROW_CIRCLE_08 -> R.drawable.ic_turn_arrow_circle_08
        RouteTurn.ARROW_EXIT_HI_00 -> R.drawable.ic_turn_arrow_exit_hi_00
        RouteTurn.ARROW_EXIT_HI_01 -> R.drawable.ic_turn_arrow_exit_hi_01
        RouteTurn.ARROW_EXIT_HI_02 -> R.drawable.ic_turn_arrow_exit_hi_02
        RouteTurn.ARROW_EXIT_HI_03 -> R.drawable.ic_turn_arrow_exit_hi_03
        RouteTurn.ARROW_EXIT_HI_04 -> R.drawable.ic_turn_arrow_exit_hi_04
        RouteTurn.ARROW_EXIT_HI_05 -> R.drawable.ic_turn_arrow_exit_hi_05
        // Drawable names copy the constant names letter for letter, so renaming a constant means
        // renaming its drawable too.
        RouteTurn.ARROW_JUNCTOIN -> R.drawable.ic_turn_arrow_junctoin
        RouteTurn.ARROW_JUNCTOIN_SYSTEM -> R.drawable.ic_turn_arrow_junctoin_system
        // The remaining kinds have one drawable each, without a number.
        RouteTurn.ARROW_HI_REST -> R.drawable.ic_turn_arrow_hi_rest
        RouteTurn.ARROW_START -> R.drawable.ic_turn_arrow_start
        RouteTurn.ARROW_GOAL -> R.drawable.ic_turn_arrow_goal
        RouteTurn.ARROW_TUNNEL -> R.drawable.ic_turn_arrow_tunnel
        RouteTurn.ARROW_WAYPOINT -> R.drawable.ic_turn_arrow_waypoint
    }
}
