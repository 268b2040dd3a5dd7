/*
 * Suspending callable that emits true on the given view model's actionFlow.
 */
package app.riding.support

class EmitTrueLambda(
    private val viewModel: RidingRecordDetailViewModel
) {
    suspend operator fun invoke() {
        viewModel.actionFlow.emit(true)
    }
}
