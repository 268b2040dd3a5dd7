/*
 * Contract for objects that collect records, build or fetch a payload, and clear what they hold.
 */
package g.j.e.f0.payload

import android.content.Context

interface PayloadSource<T> {
    fun build(context: Context): T?

    fun clear()

    fun fetch(context: Context): T?
}
