package app.login.session

import com.tortafen.yamaha.ui.login.LogInFragment
import io.reactivex.functions.Consumer

class LoginErrorHandler(private val fragment: LogInFragment) : Consumer<Throwable> {
    override fun accept(throwable: Throwable) {
        throwable.printStackTrace()
    }
}
