/*
 * Shows text clicked in the adapter in a MessageDialog, through the fragment's activity-level
 * fragment manager.
 */
package app.achievement

import app.dialog.dismiss.MessageDialog
import app.adapter.AchievementAdapter

class TextDialogCallback(private val fragment: DrivingAchievementFragment) : AchievementAdapter.OnTextClickListener {
    override fun onTextClicked(text: String) {
        MessageDialog(text).show(fragment.requireActivity().supportFragmentManager, "")
    }
}
