@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:JvmName("UiHelpers")
@file:JvmMultifileClass

package app.ui.helpers

import com.google.crypto.tink.shaded.protobuf.BinaryWriter
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.flow.noImpl

/**
 * noImpl returns Nothing and always throws, so the return below is never reached.
 */
fun noImplementation(): KotlinNothingValueException {
    noImpl()
    return KotlinNothingValueException()
}

/**
 * The holder registered in module under key is the same instance that is returned.
 */
fun <T> createRegisteredHolder(
    definition: t.c.c.g.a<T>,
    module: t.c.c.k.a,
    key: String?,
    replace: Boolean
): t.c.c.i.a<T> {
    val holder = t.c.c.i.a(definition)
    module.a(key, holder, replace)
    return holder
}

/**
 * BinaryWriter writes backwards, so the length written before the tag ends up after it; start 10
 * with 15 bytes written gives length 5.
 */
fun BinaryWriter.writeLengthPrefixedTag(start: Int, fieldNumber: Int, wireType: Int) {
    writeVarint32(getTotalBytesWritten() - start)
    writeTag(fieldNumber, wireType)
}

/**
 * Same backward order as writeLengthPrefixedTag: the body first, then its length, then the tag.
 */
fun com.google.protobuf.BinaryWriter.writeLengthPrefixedTagLite(start: Int, fieldNumber: Int, wireType: Int) {
    writeVarint32(getTotalBytesWritten() - start)
    writeTag(fieldNumber, wireType)
}

fun appendExceptionLabel(view: RecyclerView, builder: StringBuilder): String {
    builder.append(view.exceptionLabel())
    return builder.toString()
}
