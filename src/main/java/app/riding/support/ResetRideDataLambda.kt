package app.riding.support

/**
 * Discards the ride: stops the ride timer and clears the tracker's data (times, distance, speeds,
 * stored points).
 */
class ResetRideDataLambda(private val viewModel: RidingRecordDetailViewModel) {
    operator fun invoke() {
        viewModel.dataRepo.ridingTrackerManager.apply { stopTimer(); reset() }
    }
}
