package app.common.extension.view

import android.view.View
import androidx.constraintlayout.widget.Group

/**
 * Sets [listener] on every view that this group references.
 */
fun Group.bindClick(listener: View.OnClickListener) {
    val root = parent as? View ?: return
    referencedIds.forEach { id -> root.findViewById<View>(id)?.setOnClickListener(listener) }
}
