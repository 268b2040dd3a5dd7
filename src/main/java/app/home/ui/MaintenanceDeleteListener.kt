/*
 * Handles a dialog button by deleting maintenance suggestions through the fragment's view model.
 * In delete mode it sends only the IDs of selected suggestions and then puts the adapter back into
 * normal mode. In every other case, including an adapter that does not exist yet, it sends the ID
 * of every suggestion.
 */
package app.home.ui

import android.content.DialogInterface
import com.tortafen.yamaha.emnu.OperatorEnum
import com.tortafen.yamaha.model.DeleteSuggestionRequest
import com.tortafen.yamaha.ui.home.MaintenanceFragment

class MaintenanceDeleteListener(
    private val fragment: MaintenanceFragment,
) : DialogInterface.OnClickListener {
    /**
     * The button index is ignored; only the adapter's mode decides the branch.
     */
    override fun onClick(dialog: DialogInterface, which: Int) {
        // The adapter is lateinit; treat a not yet created adapter as absent
        val adapter = try {
            fragment.maintenanceAdapter
        } catch (e: UninitializedPropertyAccessException) {
            null
        }
        if (adapter != null && adapter.mode == OperatorEnum.DELETE.value) {
            val suggestions = fragment.viewModel.suggestions.value
            val toDelete =
                suggestions?.filter { it.selected }?.map { it.suggestionID } ?: emptyList()
            val deleteReq = DeleteSuggestionRequest(toDelete)
            fragment.viewModel.deleteSuggestion(deleteReq)
            // The adapter returns to normal mode after the delete request is issued.
            adapter.mode = OperatorEnum.NORMAL.value
        } else {
            val suggestions = fragment.viewModel.suggestions.value
            val toDelete = suggestions?.map { it.suggestionID } ?: emptyList()
            val deleteReq = DeleteSuggestionRequest(toDelete)
            fragment.viewModel.deleteSuggestion(deleteReq)
        }
    }
}
