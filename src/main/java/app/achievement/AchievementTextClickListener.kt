/*
 * Opens a MessageDialog with the tapped medal text, on the hosting activity's fragment manager.
 */
package app.achievement

import app.adapter.AchievementAdapter
import app.dialog.dismiss.MessageDialog

class AchievementTextClickListener(private val fragment: AchievementFragment) :
    AchievementAdapter.OnTextClickListener {

    override fun onTextClicked(text: String) {
        val dialog = MessageDialog(text)
        val fm = fragment.requireActivity().supportFragmentManager
        dialog.show(fm, "")
    }
}
