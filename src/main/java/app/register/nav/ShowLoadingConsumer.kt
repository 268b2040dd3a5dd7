/*
 * Shows the fragment's loading dialog in the activity's fragment manager when handed a Disposable,
 * which fits the onSubscribe slot of subscribe.
 */
package app.register.nav

import com.tortafen.yamaha.ui.register.Register2VerityFragment
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer

class ShowLoadingConsumer(private val fragment: Register2VerityFragment) : Consumer<Disposable> {
    override fun accept(t: Disposable?) {
        fragment.loadingHelper.value.show(fragment.requireActivity().supportFragmentManager, "")
    }

}
