/*
 * Function object that makes the given InNaviFragment set the shared reset flag.
 */
package app.navigation.ui.screens

class NotifyResetFunction(
    private val receiver: InNaviFragment
) : () -> Unit {
  override fun invoke() {
    receiver.notifyMainFragmentResetToFreeNavi()
  }
}
