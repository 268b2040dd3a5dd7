/*
 * Observable source that runs EngineDatabaseHelper.checkDatabase on each subscription, passing a
 * DatabaseCheckCallback that turns the result into an emitted path or an error.
 */
package app.startup

import android.content.Context
import com.tortafen.yamaha.helper.EngineDatabaseHelper
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe

class DatabaseCheckSubscriber(private val context: Context) : ObservableOnSubscribe<String> {
    override fun subscribe(emitter: ObservableEmitter<String>) {
        EngineDatabaseHelper.checkDatabase(context, DatabaseCheckCallback(emitter))
    }
}
