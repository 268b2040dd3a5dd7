/*
 * Maps two engine codes, an info code and a direction code, to a RouteTurn arrow icon, and keeps
 * no state. getTurnResIdInNaviMapCode first derives a side (-1, 0 or 1) and a turn flag from the
 * direction code. A positive info code then picks a special icon such as an exit, ramp, roundabout
 * or overpass. Only when the info code is zero or negative does it fall back to the plain
 * direction-code table, and there a non-positive direction code gives ARROW1_00.
 */
package com.tortafen.engine.manager

import androidx.annotation.Keep
import com.tortafen.engine.emnu.RouteTurn

@Keep
object GuidanceTurnIconHelper {

    /**
     * Used for info code 31: direction code 7 gives ARROW_BIKE_02 and any other code gives
     * ARROW_BIKE_01.
     */
    private fun getHookTurnLeftIcon(snd_dir_code: Int) =
        if (snd_dir_code == 7) RouteTurn.ARROW_BIKE_02 else RouteTurn.ARROW_BIKE_01

    fun getTurnResIdInNaviMapCode(snd_info_code: Int, snd_dir_code: Int): RouteTurn {
        // Side derived from the direction code: -1 left, 1 right, 0 none
        val lr_side = when (snd_dir_code) {
            26, 4, 5, 15 -> -1
            27, 1, 2, 12 -> 1
            // These two groups also set lr_turn below, so they carry both a side and a turn, e.g.
            // code 10 gives side -1 and lr_turn true.
            6, 10, 16, 17 -> -1
            9, 3, 13, 14 -> 1
            else -> 0
        }

        // Codes 26, 4, 5, 15 and 27, 1, 2, 12 have a side but no turn, so only the eight codes
        // listed here set the flag.
        val lr_turn = when (snd_dir_code) {
            6, 10, 16, 17 -> true
            9, 3, 13, 14 -> true
            else -> false
        }

        // A positive info code that is not listed still lands in else and returns ARROW1_00, so
        // the direction table is never reached for it.
        val turn: RouteTurn? = if (snd_info_code > 0) {
            when (snd_info_code) {
                1 -> getSndInfoToOverPass(lr_side)
                3 -> getSndToUnderPass(lr_side)
                5, 26, 29, 30 -> getSndInfoEnterRamp(lr_side, lr_turn)
                // Side 0 gives ARROW_EXIT_HI_00 whatever lr_turn is, e.g. info 6 with dir 16 gives
                // side -1 with a turn, so ARROW_EXIT_HI_05.
                6, 27 ->
                    if (lr_side == -1)
                        if (lr_turn)
                            RouteTurn.ARROW_EXIT_HI_05
                        else
                            RouteTurn.ARROW_EXIT_HI_02
                    else if (lr_side == 0)
                        RouteTurn.ARROW_EXIT_HI_00
                    else
                        if (lr_turn)
                            RouteTurn.ARROW_EXIT_HI_04
                        else
                            RouteTurn.ARROW_EXIT_HI_01
                7 -> RouteTurn.ARROW_WAYPOINT
                8 -> RouteTurn.ARROW_GOAL
                9 -> RouteTurn.ARROW_TUNNEL
                12, 13 -> RouteTurn.ARROW1_01
                // The roundabout icon depends on the raw direction code, not on the derived side.
                14 -> getSndInfoEnterRotari(snd_dir_code)
                // Codes 24 and 25 differ only at side 0: 24 then gives ARROW1_11 and 25 gives
                // ARROW1_10.
                24 -> if (lr_side == 1) RouteTurn.ARROW1_10 else RouteTurn.ARROW1_11
                25 -> if (lr_side == -1) RouteTurn.ARROW1_11 else RouteTurn.ARROW1_10
                28 -> getSndInfoEnterBridge(lr_side)
                31 -> getHookTurnLeftIcon(snd_dir_code)
                32 -> RouteTurn.ARROW_BIKE_03
                else -> RouteTurn.ARROW1_00
            }
        } else null

        // Example: info 0 with dir 9 goes through the fallback to ARROW1_02, and info 0 with dir 0
        // gives ARROW1_00.
        return turn
            ?: if (snd_dir_code > 0) getTurnResIdBySoundDirCode(snd_dir_code) else RouteTurn.ARROW1_00
    }

    /**
     * Direction codes 19 to 25 map to ARROW_CIRCLE_02 to _08, and every other code gives
     * ARROW_CIRCLE_01.
     */
    private fun getSndInfoEnterRotari(snd_dir_code: Int): RouteTurn =
        when (snd_dir_code) {
            19 -> RouteTurn.ARROW_CIRCLE_02
            20 -> RouteTurn.ARROW_CIRCLE_03
            21 -> RouteTurn.ARROW_CIRCLE_04
            22 -> RouteTurn.ARROW_CIRCLE_05
            23 -> RouteTurn.ARROW_CIRCLE_06
            24 -> RouteTurn.ARROW_CIRCLE_07
            25 -> RouteTurn.ARROW_CIRCLE_08
            else -> RouteTurn.ARROW_CIRCLE_01
        }

    /**
     * Only side 1 selects ARROW_OVERPASS_02, and both -1 and 0 give _01, while the bridge mapping
     * below returns _00 for side 0.
     */
    private fun getSndInfoToOverPass(l_r_side: Int): RouteTurn =
        if (l_r_side == 1) RouteTurn.ARROW_OVERPASS_02 else RouteTurn.ARROW_OVERPASS_01


    private fun getSndToUnderPass(l_r_side: Int): RouteTurn {
        return when (l_r_side) {
            -1 -> RouteTurn.ARROW_UNDERPASS_01
            1 -> RouteTurn.ARROW_UNDERPASS_02
            else -> RouteTurn.ARROW_UNDERPASS_00
        }
    }

    /**
     * Same branching as the exit case above, but it returns the ENTER_HI icons.
     */
    private fun getSndInfoEnterRamp(l_r_side: Int, l_r_turn: Boolean): RouteTurn {
        return if (l_r_side == -1)
            if (l_r_turn)
                RouteTurn.ARROW_ENTER_HI_05
            else
                RouteTurn.ARROW_ENTER_HI_02
        else if (l_r_side == 0)
            RouteTurn.ARROW_ENTER_HI_00
        else
            if (l_r_turn)
                RouteTurn.ARROW_ENTER_HI_04
            else
                RouteTurn.ARROW_ENTER_HI_01
    }

    private fun getSndInfoEnterBridge(l_r_side: Int): RouteTurn =
        when (l_r_side) {
            -1 -> RouteTurn.ARROW_OVERPASS_01
            1 -> RouteTurn.ARROW_OVERPASS_02
            else -> RouteTurn.ARROW_OVERPASS_00
        }


    /**
     * Several codes share one icon, e.g. 1, 2, 8, 12 and 27 all give ARROW1_01, while 18 to 25, 28
     * to 30 and anything above 36 give ARROW1_00.
     */
    private fun getTurnResIdBySoundDirCode(snd_dir_code: Int): RouteTurn {
        return when (snd_dir_code) {
            0 -> RouteTurn.ARROW1_00
            1, 2 -> RouteTurn.ARROW1_01
            3 -> RouteTurn.ARROW1_03
            4, 5 -> RouteTurn.ARROW1_04
            6 -> RouteTurn.ARROW1_06
            7 -> RouteTurn.ARROW1_07
            8 -> RouteTurn.ARROW1_01
            9 -> RouteTurn.ARROW1_02
            10 -> RouteTurn.ARROW1_05
            11 -> RouteTurn.ARROW1_00
            12 -> RouteTurn.ARROW1_01
            13 -> RouteTurn.ARROW1_02
            14 -> RouteTurn.ARROW1_03
            15 -> RouteTurn.ARROW1_04
            16 -> RouteTurn.ARROW1_05
            17 -> RouteTurn.ARROW1_06
            26 -> RouteTurn.ARROW1_04
            27 -> RouteTurn.ARROW1_01
            31 -> RouteTurn.ARROW1_02
            32 -> RouteTurn.ARROW1_05
            33 -> RouteTurn.ARROW1_02
            34 -> RouteTurn.ARROW1_02
            35 -> RouteTurn.ARROW1_05
            36 -> RouteTurn.ARROW1_05
            else -> RouteTurn.ARROW1_00
        }
    }
}
