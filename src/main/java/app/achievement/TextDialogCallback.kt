package app.achievement

import app.dialog.dismiss.MessageDialog
import app.gps.GpsStatusHolder

class TextDialogCallback(private val fragment: DrivingAchievementFragment) : GpsStatusHolder.TextListener {
    override fun showText(text: String) {
        // requireActivity throws if the fragment is detached when the text arrives.
        MessageDialog(text).show(fragment.requireActivity().supportFragmentManager, "")
    }
}
