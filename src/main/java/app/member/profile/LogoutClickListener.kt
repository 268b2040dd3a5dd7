/*
 * Clears locally stored oil, battery and profile data when the logout dialog is clicked. It then
 * cancels the weather town list work, stops location reporting and deletes the messaging token,
 * passing completion to LogoutRestartListener.
 */
package app.member.profile

import android.content.Context
import android.content.DialogInterface
import app.location.sync.BatteryPrefs
import app.location.sync.OilPrefs
import app.location.sync.ProfileStore
import app.location.sync.resetProfile
import com.google.firebase.messaging.FirebaseMessaging
import com.tortafen.yamaha.manager.FetchingWeatherTownListWorker
import com.tortafen.yamaha.ui.member.MemberFragment

class LogoutClickListener(private val fragment: MemberFragment) :
    DialogInterface.OnClickListener {
    /**
     * The button index is ignored, so any click that reaches this listener runs the full logout.
     */
    override fun onClick(dialog: DialogInterface?, which: Int) {
        OilPrefs.resetOilState(fragment.requireContext())
        BatteryPrefs.resetBatteryStatus(fragment.requireContext())
        resetProfile(fragment.requireContext())
        ProfileStore.reset(fragment.requireContext())
        // commit() writes synchronously, so the "profile" file is already empty before token
        // deletion starts below.
        fragment.requireContext().getSharedPreferences("profile", Context.MODE_PRIVATE)
            .edit().clear().commit()
        FetchingWeatherTownListWorker.cancelWork(fragment.requireActivity().application)
        fragment.locationReporter.stopReporting()
        // deleteToken runs asynchronously; the listener fires once the task finishes, whether it
        // succeeded or failed.
        FirebaseMessaging.getInstance().deleteToken().addOnCompleteListener(
            LogoutRestartListener(fragment)
        )
    }
}
