/*
 * Suspending callable that emits false on the given view model's actionFlow.
 */
package app.riding.support

class EmitFalseLambda(
    private val viewModel: RidingRecordDetailViewModel
) {
    suspend operator fun invoke() {
        viewModel.actionFlow.emit(false)
    }
}
