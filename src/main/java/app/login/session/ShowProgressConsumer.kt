/*
 * Shows the login loading dialog when an RxJava stream is subscribed. DismissProgressAction and
 * LoginErrorHandler close the same dialog.
 */
package app.login.session

import app.dialog.dismiss.LoadingDialog
import com.tortafen.yamaha.ui.login.LogInFragment
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer

class ShowProgressConsumer(private val fragment: LogInFragment) : Consumer<Disposable> {
    /**
     * requireActivity throws if the fragment is detached at subscription time.
     */
    override fun accept(disposable: Disposable) {
        (fragment.loadingDialog.value as LoadingDialog).show(fragment.requireActivity().supportFragmentManager, "")
    }
}
