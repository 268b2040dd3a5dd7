/*
 * Stateless top-level helpers, exposed to Java through one facade class, that concatenate strings,
 * fill maps and SparseArrays, read and write SharedPreferences, do small Int and Float arithmetic,
 * map elements of unsigned arrays, and build map marker options. Several functions take name-like
 * String arguments that their bodies never read. The Suppress annotation lets the file use members
 * that Kotlin would otherwise hide from it.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:JvmName("UiHelpers")
@file:JvmMultifileClass

package app.ui.helpers

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import android.graphics.Canvas
import android.net.Uri
import android.os.Bundle
import android.os.Parcel
import android.util.SparseArray
import android.widget.ImageView
import androidx.annotation.DrawableRes
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import androidx.sqlite.db.SupportSQLiteStatement
import com.google.android.gms.dynamic.IObjectWrapper
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.dalratix.tngr.R
import java.util.Collections

/**
 * A null argument appears as the text "null", so concat3("a", null, "c") gives "anullc".
 */
fun concat3(a: String?, b: String?, c: String?): String = a + b + c

/**
 * Appends to the receiver and returns all of its text, including what was there before. For
 * example, a builder holding "x=" given 5 and ';' returns "x=5;" and keeps that text.
 */
fun StringBuilder.appendIntChar(i: Int, c: Char): String {
    append(i)
    append(c)
    return toString()
}

fun StringBuilder.appendIntString(base: Int, s: String?): String {
    append(base)
    append(s)
    return toString()
}

fun StringBuilder.appendLongString(value: Long, s: String?): String {
    append(value)
    append(s)
    return toString()
}

/**
 * The fragment is appended through its toString(), and a null fragment appends "null".
 */
fun StringBuilder.appendFragmentString(e: Fragment?, s: String?): String {
    append(e)
    append(s)
    return toString()
}

fun StringBuilder.appendNullableStringChar(e: String?, c: Char): String {
    append(e)
    append(c)
    return toString()
}

fun StringBuilder.appendStringChar(reason: String?, c: Char): String {
    append(reason)
    append(c)
    return toString()
}

fun StringBuilder.appendTwoStrings(filter: String?, s: String?): String {
    append(filter)
    append(s)
    return toString()
}

// A null string counts with the length of "null".
fun String?.lengthPlus(i: Int): Int = toString().length + i

/**
 * The Int passed to StringBuilder is its initial capacity, not text, so a = 16 reserves room
 * without writing "16". A negative capacity throws.
 */
fun newBuilderFourStrings(
    a: Int,
    b: String?,
    t: String?,
    m: String?,
    c: String?
): StringBuilder =
    StringBuilder(a).append(b).append(t).append(m).append(c)

fun newBuilderWithString(s: String?): StringBuilder = StringBuilder().append(s)

fun newBuilderStringIntString(a: String?, b: Int, c: String?): StringBuilder =
    StringBuilder().append(a).append(b).append(c)

fun newBuilderMixedFive(
    t: String?,
    m: Int,
    b: String?,
    a: Int,
    c: String?
): StringBuilder =
    StringBuilder().append(t).append(m).append(b).append(a).append(c)

fun newBuilderTwoStrings(a: String?, b: String?): StringBuilder =
    StringBuilder().append(a).append(b)

fun newBuilderThreeStrings(a: String?, b: String?, c: String?): StringBuilder =
    StringBuilder().append(a).append(b).append(c)

/**
 * Stores a new empty list under the key, replacing any earlier value, and returns that same list
 * so callers can fill the stored entry in place.
 */
fun LinkedHashMap<Any?, Any?>.putNewListLinked(c: Any?): ArrayList<Any?> =
    ArrayList<Any?>().apply { this@putNewListLinked.put(c, this) }

/**
 * Behaves like putNewListLinked, but for any MutableMap.
 */
fun MutableMap<Any?, Any?>.putNewListMap(key: Any?): ArrayList<Any?> =
    ArrayList<Any?>().apply { this@putNewListMap.put(key, this) }

// Only the non-null checks of iterable and transform precede the iteration.
fun iterableIterator(
    iterable: Iterable<*>,
    iterableName: String?,
    transform: Function1<*, *>,
    transformName: String?
): Iterator<*> = iterable.iterator()

// Only the non-null checks of sequence and transform precede the iteration.
fun sequenceIterator(
    sequence: Sequence<*>,
    sequenceName: String?,
    transform: Function1<*, *>,
    transformName: String?
): Iterator<*> = sequence.iterator()

/**
 * Overflow wraps silently. For example, ("a", 3, 2) gives (97 + 3) * 2 = 200, because
 * "a".hashCode() is 97.
 */
fun hashMix(a: String, b: Int, c: Int): Int = (a.hashCode() + b) * c

// The marker arguments only delimit an inlined finally block.
fun restoreCanvas(startMarker: Int, canvas: Canvas, saveCount: Int, endMarker: Int) {
    // Undoes every save made after the one that returned saveCount.
    canvas.restoreToCount(saveCount)
}

fun putFourEntries(
    firstValue: Int,
    map: HashMap<String?, Int>,
    firstKey: String?,
    secondValue: Int,
    secondKey: String?,
    thirdValue: Int,
    thirdKey: String?,
    fourthValue: Int,
    fourthKey: String?
) {
    // The entries are written in order, so a repeated key keeps the value of its last put.
    map[firstKey] = firstValue
    map[secondKey] = secondValue
    map[thirdKey] = thirdValue
    map[fourthKey] = fourthValue
}

fun putPreferenceString(
    context: Context,
    name: String?,
    mode: Int,
    preferencesName: String?,
    editorName: String?,
    key: String?,
    value: String?
) {
    // preferencesName and editorName are not read.
    val preferences: SharedPreferences = context.getSharedPreferences(name, mode)
    val editor: SharedPreferences.Editor = preferences.edit()
    editor.putString(key, value)
    // apply() writes in the background and reports no failure, unlike commit().
    editor.apply()
}

fun putSparseLists(
    array: SparseArray<List<*>>,
    key: Int,
    list: List<*>,
    first: String?,
    firstKey: Int,
    second: String?,
    secondKey: Int
) {
    // The puts run in order, so if firstKey equals key, the list is replaced by the singleton list
    // of first. The singleton lists cannot be modified.
    array.put(key, list)
    array.put(firstKey, Collections.singletonList(first))
    array.put(secondKey, Collections.singletonList(second))
}

/**
 * For example, (3, 1, 0.5, 10) gives (3 - 1) * 0.5 + 10 = 11.
 */
fun lerpScaled(a: Float, b: Float, range: Float, offset: Float): Float = (a - b) * range + offset

fun SupportSQLiteStatement.bindFourNulls(
    first: Int,
    second: Int,
    third: Int,
    fourth: Int
) {
    // Parameter indices of SQLite statements start at 1.
    bindNull(first)
    bindNull(second)
    bindNull(third)
    bindNull(fourth)
}

/**
 * For example, (1, 2, 3, 4) gives 3 * 3 + 4 = 13. Overflow wraps silently.
 */
fun mixInts(a: Int, b: Int, c: Int, d: Int): Int = (a + b) * c + d

/**
 * Only the position is set, so every other option keeps its MarkerOptions default.
 */
fun markerAt(p: LatLng): MarkerOptions = MarkerOptions().position(p)

/**
 * An index out of range throws before transform runs.
 */
fun <T> CharSequence.mapCharAt(index: Int, transform: (Char) -> T): T =
    transform(get(index))

fun <T> UByteArray.mapUByteAt(index: Int, transform: (UByte) -> T): T =
    transform(get(index))

/**
 * toUInt() keeps the bits, so a negative Int adds a large value that wraps around. For example,
 * 5u.addUInt(-1) gives 4u.
 */
fun UInt.addUInt(other: Int): UInt = this + other.toUInt()

fun <T> UIntArray.mapUIntAt(index: Int, transform: (UInt) -> T): T =
    transform(get(index))

fun putSingletonLists(
    first: String?,
    array: SparseArray<List<*>>,
    firstKey: Int,
    second: String?,
    secondKey: Int,
    third: String?,
    thirdKey: Int,
    fourth: String?,
    fourthKey: Int
) {
    // If two keys are equal, the later singleton list wins.
    array.put(firstKey, Collections.singletonList(first))
    array.put(secondKey, Collections.singletonList(second))
    array.put(thirdKey, Collections.singletonList(third))
    array.put(fourthKey, Collections.singletonList(fourth))
}

fun <T> ULongArray.mapULongAt(index: Int, transform: (ULong) -> T): T =
    transform(get(index))

// Nothing to do beyond the non-null checks of first, second and third.
fun requireNonNullParams(
    first: String,
    firstName: String?,
    second: String,
    secondName: String?,
    third: String,
    thirdName: String?
) {
}

fun <T> UShortArray.mapUShortAt(index: Int, transform: (UShort) -> T): T =
    transform(get(index))

/**
 * Unlike the append helpers above it, this returns nothing, so callers read the builder itself.
 */
fun StringBuilder.appendStringCharString(
    first: String?,
    separator: Char,
    second: String?
) {
    append(first)
    append(separator)
    append(second)
}

/**
 * c is the builder's capacity, not text, so (16, "n=", 3) gives "n=3".
 */
fun buildStringInt(c: Int, key: String?, value: Int): String =
    StringBuilder(c).append(key).append(value).toString()

fun bundleContainsKey(bundle: Bundle, message: String?, type: Class<*>, key: String?): Boolean {
    // The class loader is set before containsKey, which can unparcel the bundle, so that classes
    // stored in it can be found through type's loader. message is not read.
    bundle.setClassLoader(type.classLoader)
    return bundle.containsKey(key)
}

fun buildMixedFive(c: Int, key: String?, value: Int, name: String?, value2: Int): String =
    StringBuilder(c).append(key).append(value).append(name).append(value2).toString()

fun buildThreeStrings(c: Int, key: String?, value: String?, second: String?): String =
    StringBuilder(c).append(key).append(value).append(second).toString()

/**
 * The parcel is recycled after the read, so callers must not use it again.
 */
fun Parcel.readBinderWrapper(): IObjectWrapper? =
    IObjectWrapper.Stub.asInterface(readStrongBinder()).also { recycle() }

fun context(
    application: Application,
    name: String?,
    mode: Int,
    preferencesName: String?,
    key: String?,
    defaultValue: String?
): String? {
    // Returns defaultValue when the key is absent. A stored value that is not a String makes
    // getString throw. preferencesName is not read.
    val preferences: SharedPreferences = application.getSharedPreferences(name, mode)
    return preferences.getString(key, defaultValue)
}

/**
 * The anchor is a fraction of the icon's width and height, so (0.5, 1) puts the icon's bottom
 * centre at the marker position. zIndex orders overlapping markers.
 */
fun loadCustomMarkerBitmap(
    @DrawableRes b: Int,
    om: MarkerOptions,
    o: Float,
    p: Float,
    endZIndex: Float
): MarkerOptions = om.icon(BitmapDescriptorFactory.fromResource(b)).anchor(o, p).zIndex(endZIndex)

/**
 * Integer division truncates after the product. For example, (7, 3, 2, 1) gives 21 / 2 + 1 = 11. c
 * = 0 throws ArithmeticException.
 */
fun mulDivPlus(a: Int, b: Int, c: Int, d: Int): Int = a * b / c + d

fun key(
    application: Application,
    message: String?,
    name: String?,
    mode: Int,
    preferencesName: String?,
    key: String?,
    defaultValue: String?
): String? {
    // Same lookup as the Application overload of context. message and preferencesName are not
    // read.
    val preferences: SharedPreferences = application.getSharedPreferences(name, mode)
    return preferences.getString(key, defaultValue)
}

fun context(
    context: Context,
    name: String?,
    mode: Int,
    preferencesName: String?,
    key: String?,
    defaultValue: String?
): String? {
    // Same lookup as the Application overload, but for any Context.
    val preferences: SharedPreferences = context.getSharedPreferences(name, mode)
    return preferences.getString(key, defaultValue)
}


/**
 * A null receiver appears as "null", so null.concatStringInt(2) gives "null2".
 */
fun String?.concatStringInt(i: Int): String = this + i

fun String?.concatStringIntString(i: Int, k: String?): String = this + i + k

/**
 * The additions run left to right on a String, so the numbers never add together. For example,
 * ("a", 1, "b", 2) gives "a1b2".
 */
fun String?.concatStringIntStringInt(i: Int, k: String?, i0: Int): String = this + i + k + i0

fun String?.concatStringLong(n: Long): String = this + n

/**
 * The Uri is appended through its toString(), and a null Uri appends "null".
 */
fun String?.concatStringUri(uri: Uri?): String = this + uri

fun String?.concatStringFragment(fragment: Fragment?, suffix: String?): String = this + fragment + suffix

fun String?.concatStringObject(o: Any?): String = this + o

// Only the non-null checks of sequence and transform precede the length.
fun charSequenceLength(
    sequence: CharSequence,
    sequenceName: String?,
    transform: Function1<*, *>,
    transformName: String?
): Int = sequence.length

fun String?.concatToString(o: Any?): String = (this + o).toString()

fun String?.concatTwo(s: String?): String = this + s
