/*
 * Wraps one integer route-planning result code and turns it into user-facing output. getErrorText
 * maps the code to a localized message through the given Context, getErrorTitle appends the raw
 * code to a caller-chosen title, and isRouteSuccess decides whether the result still counts as a
 * route. The instance holds only the code, so the methods can be called in any order.
 */
package com.tortafen.engine.navi

import android.content.Context

import androidx.annotation.Keep
import androidx.annotation.StringRes

import com.dalratix.tngr.R

@Keep
class RoutingPlanCode(
    val errorCode: Int
) {
    @Keep
    companion object {
        /**
         * These are plain vals, not constants, and the when in getErrorText compares errorCode
         * with them by equality, so if two entries shared a value the earlier branch would win.
         */
        val RP_ERROR_SUCCESS = 0
        val RP_ERROR_NO_START_POS = 1000
        val RP_ERROR_NO_END_POS = 1001
        val RP_ERROR_NO_VIA_POS = 1002
        val RP_ERROR_TOO_CLOSE_START_END = 1003
        val RP_ERROR_TOO_CLOSE_START_VIA = 1004
        val RP_ERROR_TOO_CLOSE_VIA_END = 1005
        val RP_ERROR_TOO_CLOSE_VIA_VIA = 1006
        val RP_ERROR_WRONG_START_POS = 1007
        val RP_ERROR_WRONG_END_POS = 1008
        val RP_ERROR_ISOLATED_START_END = 1009
        val RP_ERROR_ISOLATED_VIA_END = 1010
        val RP_ERROR_SHOULD_USE_FERRY = 1011
        val RP_ERROR_HAS_UNREACHABLE = 1012
        val RP_ERROR_LOOP_OVER_FLOW = 14
        val RP_ERROR_NETWORK_ROAD_CONNECTION = 21
        val RP_ERROR_CANNOT_MAKE_ROUTE = 22
        val RP_ERROR_ROAD_BLOCKED_START = 23
        val RP_ERROR_ROAD_BLOCKED_END = 24
        val RP_ERROR_BECAUSE_AVOID = 25
    }

    // Codes without a dedicated message yield an empty text.
    @Keep
    fun getErrorText(context: Context): String {
        return when (errorCode) {
            // These named codes get the same empty text as unknown codes, so giving one of them a
            // message means moving it out of this group.
            RP_ERROR_NETWORK_ROAD_CONNECTION,
            RP_ERROR_CANNOT_MAKE_ROUTE,
            RP_ERROR_ROAD_BLOCKED_START,
            RP_ERROR_ROAD_BLOCKED_END,
            RP_ERROR_NO_START_POS,
            RP_ERROR_NO_END_POS,
            RP_ERROR_NO_VIA_POS,
            RP_ERROR_TOO_CLOSE_VIA_VIA,
            RP_ERROR_SHOULD_USE_FERRY,
            RP_ERROR_LOOP_OVER_FLOW -> ""
            RP_ERROR_BECAUSE_AVOID -> context.getString(R.string.rp_error_code_because_avoid)
            RP_ERROR_TOO_CLOSE_START_END -> context.getString(R.string.rp_error_code_too_close_start_end)
            RP_ERROR_TOO_CLOSE_START_VIA -> context.getString(R.string.rp_error_code_too_close_start_via)
            RP_ERROR_TOO_CLOSE_VIA_END -> context.getString(R.string.rp_error_code_too_close_via_end)
            RP_ERROR_WRONG_START_POS -> context.getString(R.string.rp_error_code_wrong_start_pos)
            RP_ERROR_WRONG_END_POS -> context.getString(R.string.rp_error_code_wrong_end_pos)
            RP_ERROR_ISOLATED_START_END -> context.getString(R.string.rp_error_code_is_olated_start_end)
            RP_ERROR_ISOLATED_VIA_END -> context.getString(R.string.rp_error_code_is_olated_via_end)
            else -> ""
        }
    }

    /**
     * No separator is added, so the title "Route failed" with code 1003 yields "Route
     * failed(1003)".
     */
    @Keep
    fun getErrorTitle(context: Context, @StringRes titleStrResId : Int): String {
        return StringBuilder().append(context.getString(titleStrResId))
            .append('(').append(errorCode).append(')').toString()
    }

    /**
     * RP_ERROR_HAS_UNREACHABLE counts as success alongside RP_ERROR_SUCCESS, though getErrorText
     * gives it an empty text. Every other value fails, including codes not in the companion.
     */
    fun isRouteSuccess(): Boolean {
        return errorCode == RP_ERROR_SUCCESS || errorCode == RP_ERROR_HAS_UNREACHABLE
    }
}
