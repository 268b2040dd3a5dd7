package app.common

import android.content.Context
import g.j.e.f0.payload.PayloadSource

object AppDiExtensions {

    /**
     * Builds the source's upload body from the readings buffered so far, then empties its
     * buffers, so each reading goes into one body only.
     */
    fun buildPayload(source: PayloadSource<*>, context: Context): Any? {
        val payload = source.build(context)
        source.clear()
        return payload
    }
}
