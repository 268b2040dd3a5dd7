package app.member.profile

import android.content.Context
import android.content.DialogInterface
import android.text.TextUtils

import com.google.android.gms.auth.api.credentials.Credential
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.auth.FirebaseAuthInvalidUserException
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
        // The "profile" preferences file is wiped as well. commit writes synchronously, so it is
        // empty before sign-out starts.
        val prefs = fragment.requireContext().getSharedPreferences("profile", Context.MODE_PRIVATE);
        prefs.edit().clear().commit();

        // sign-out: disable credential auto sign-in, then finish the sign-out tasks
        val signOutContext = fragment.requireContext()
        val signOutUi = g.e.a.a.h_2.a()
        val disableAutoSignInTask = g.e.a.a.m_2.D(signOutContext).disableAutoSignIn()
            .continueWith(g.e.a.a.c_2(signOutUi))
        // The chain finishes only when both tasks have completed, then reports to
        // SignOutCompleteListener.
        Tasks.whenAll(signOutUi.b(signOutContext), disableAutoSignInTask)
            .continueWith(g.e.a.a.d_2(signOutUi))
            .addOnCompleteListener(SignOutCompleteListener.INSTANCE)

        // account deletion for the signed-in user
        val deleteContext = fragment.requireContext()
        val deleteUi = g.e.a.a.h_2.a()
        val currentUser = deleteUi.b.currentUser
        val deleteTask: Task<Void>
        // With no signed-in user, deletion fails at once with an invalid-user exception. That
        // failure still reaches DeleteUserCompleteListener.
        if (currentUser == null) {
            deleteTask = Tasks.forException<Void>(
                FirebaseAuthInvalidUserException(4.toString(), "No currently signed in user.")
            )
        } else {
            val credentials: List<Credential>
            // A user with neither email nor phone gets an empty credential list.
            if (TextUtils.isEmpty(currentUser.email) && TextUtils.isEmpty(currentUser.phoneNumber)) {
                credentials = emptyList()
            } else {
                val credentialList = ArrayList<Credential>()
                credentials = credentialList
                for (info in currentUser.providerData) {
                    // The "firebase" provider entry is skipped. Every other provider adds one
                    // credential, using "pass" when no account type is found.
                    if ("firebase" == info.providerId) {
                        continue
                    }
                    val accountType = g.e.a.a.m_2.Z(info.providerId)
                    credentialList.add(
                        if (accountType == null) g.e.a.a.m_2.k(currentUser, "pass", null)
                        else g.e.a.a.m_2.k(currentUser, null, accountType)
                    )
                }
            }
            val credentialsClient = g.e.a.a.m_2.D(deleteContext)
            deleteTask = deleteUi.b(deleteContext)
                .continueWithTask(g.e.a.a.g_2(deleteUi, credentials, credentialsClient))
                .continueWithTask(g.e.a.a.e_2(deleteUi, currentUser))
        }
        deleteTask.addOnCompleteListener(DeleteUserCompleteListener.INSTANCE)

        // Both task chains above run asynchronously, so this cleanup starts before they finish.
        // DeleteAccountCompleteListener runs only after token deletion completes.
        FetchingWeatherTownListWorker.scheduler.cancelWork(fragment.requireActivity().application)
        (fragment.locationReporter.value as LocationReporter).stopReporting()
        FirebaseMessaging.getInstance().deleteToken().addOnCompleteListener(DeleteAccountCompleteListener(fragment))


    }
}
