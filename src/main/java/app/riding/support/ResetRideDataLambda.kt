package app.riding.support

/**
 * Clears the ride tracker's data (times, distance, speeds, stored points) for a new ride.
 */
class ResetRideDataLambda(private val viewModel: RidingRecordDetailViewModel) {
    operator fun invoke() {
        viewModel.dataRepo.ridingTrackerManager.reset()
    }
}
