/*
 * Ties route computation events to the fragment's loading dialog. The dialog is shown before
 * computing starts and dismissed after a success or a failure.
 */
package app.group.member

import android.widget.Toast
import androidx.fragment.app.FragmentActivity
import com.tortafen.engine.navi.RoutingPlanCode
import com.tortafen.engine.route.NavigationRoute
import com.tortafen.yamaha.ui.group.GroupMainFragment

class RoutePlanListener(
    private val fragment: GroupMainFragment,
    private val activity: FragmentActivity,
    private val successCallback: () -> Unit
) : NavigationRoute.NavigationRouteListener {
    override fun onFailed(routingPlanCode: RoutingPlanCode?) {
        // A long toast shows the failure text with the error code in parentheses. A null code
        // appears as the text null.
        Toast.makeText(
            fragment.activity, StringBuilder("路徑規劃失敗(")
                .append(routingPlanCode?.errorCode)
                .append(')').toString(), Toast.LENGTH_LONG
        ).show()
        fragment.loadingDialog.dismiss()
    }

    /**
     * An empty result neither runs the callback nor dismisses the loading dialog.
     */
    override fun onEmpty() {}

    override fun onPreExecute() =
        fragment.loadingDialog.show(activity.supportFragmentManager, "")

    override fun onSuccess(routingPlanCode: RoutingPlanCode?) {
        // The callback runs before the dismissal, so its work happens while the dialog is still
        // showing.
        successCallback.invoke()
        fragment.loadingDialog.dismiss()
    }
}
