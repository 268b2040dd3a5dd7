package app.util

import android.widget.Toast

/** One toast shared by the screens that reuse it, so repeated messages replace each other. */
object ToastUtil {
    var toast: Toast? = null
}
