/*
 * onSubscribe handler that shows the selection fragment's loading dialog as the chain starts,
 * ignoring the disposable it is given.
 */
package app.login.session

import com.tortafen.yamaha.ui.login.LoginSelectFragment
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer

class ShowProgressConsumer2(
    private val loginSelectFragment: LoginSelectFragment
) : Consumer<Disposable> {
    override fun accept(disposable: Disposable?) = loginSelectFragment.run {
        loadingDialog.show(
            requireActivity().supportFragmentManager,
            ""
        )
    }
}
