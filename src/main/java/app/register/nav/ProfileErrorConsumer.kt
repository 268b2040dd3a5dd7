package app.register.nav

import android.widget.Toast
import com.tortafen.yamaha.ui.register.Register2VerityFragment
import io.reactivex.functions.Consumer

/**
 * A failed call of the SMS step: the loading dialog goes and the error is shown as a toast.
 */
class ProfileErrorConsumer(private val fragment: Register2VerityFragment) : Consumer<Throwable> {

    override fun accept(error: Throwable) {
        error.printStackTrace()
        fragment.loadingHelper.value.dismiss()
        Toast.makeText(fragment.activity, error.message, Toast.LENGTH_LONG).show()
    }
}
