/*
 * Carries out account deletion once the confirmation dialog is answered. Local profile data is
 * wiped first. Sign-out and account deletion then start as two separate asynchronous tasks,
 * background town fetching and location reporting are stopped, and the messaging token is deleted,
 * with DeleteAccountCompleteListener receiving that last result. Nothing here waits for the
 * sign-out or deletion tasks, so their listeners may fire in any order relative to each other and
 * to the token deletion.
 */
package app.member.profile

import android.content.Context
import android.content.DialogInterface

import com.firebase.ui.auth.AuthUI
import com.google.firebase.messaging.FirebaseMessaging
import com.tortafen.yamaha.manager.FetchingWeatherTownListWorker
import com.tortafen.yamaha.ui.member.DeleteAccountFragment

import app.auth.DeleteUserCompleteListener
import app.auth.SignOutCompleteListener
import app.location.sync.LocationReporter
import app.location.sync.ProfileStore

class DeleteAccountConfirmListener(private val fragment: DeleteAccountFragment) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {

        //刪除帳號


        ProfileStore.clear(
            fragment.requireContext()
        )
        val prefs = fragment.requireContext().getSharedPreferences("profile", Context.MODE_PRIVATE);
        // commit writes synchronously, so the cleared preferences are stored before the auth calls
        // below begin.
        prefs.edit().clear().commit();

        // sign-out: credential auto sign-in off and the providers signed out, then reported to
        // SignOutCompleteListener
        val signOutContext = fragment.requireContext()
        AuthUI.getInstance().signOut(signOutContext)
            .addOnCompleteListener(SignOutCompleteListener.INSTANCE)

        // account deletion for the signed-in user; with none it fails with an invalid-user
        // exception, which still reaches DeleteUserCompleteListener.
        val deleteContext = fragment.requireContext()
        AuthUI.getInstance().delete(deleteContext)
            .addOnCompleteListener(DeleteUserCompleteListener.INSTANCE)

        FetchingWeatherTownListWorker.cancelWork(fragment.requireActivity().application)
        (fragment.locationReporter.value as LocationReporter).stopReporting()
        FirebaseMessaging.getInstance().deleteToken().addOnCompleteListener(DeleteAccountCompleteListener(fragment))


    }
}
