package app.riding.support

import android.content.DialogInterface
import com.tortafen.yamaha.model.DeleteRideRecordRequest
import com.tortafen.yamaha.ui.share.RidingRecordDetailFragment

/**
 * The confirm button of the delete question: deletes the ride on the server.
 */
class DeleteConfirmListener(private val fragment: RidingRecordDetailFragment) :
    DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        fragment.viewModel.deleteRecord(DeleteRideRecordRequest(fragment.userId, fragment.ride.ride_id))
    }
}
