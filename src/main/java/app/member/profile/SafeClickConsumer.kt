/*
 * RxJava consumer that runs the given action on the stored view for each item, ignoring the item
 * itself.
 */
package app.member.profile

import android.view.View
import io.reactivex.functions.Consumer

class SafeClickConsumer(private val action: View.()->Unit, view: View): Consumer<Any> {

    private val view: View = view

    override fun accept(t: Any) {
        view.action()
    }
}
