package app.startup

import android.os.Parcel
import android.os.Parcelable
import android.util.SparseArray
import android.view.View

/**
 * Saved state of a view that keeps its children's states in its own SparseArray (see
 * FieldEditTextBar), so equal child ids of several such views on one screen don't clash.
 */
class ChangePasswordRoutine : View.BaseSavedState {
    var childStates: SparseArray<Parcelable>? = null

    constructor(superState: Parcelable) : super(superState)

    constructor(source: Parcel, loader: ClassLoader?) : super(source, loader) {
        @Suppress("UNCHECKED_CAST")
        childStates = source.readSparseArray<Any>(loader) as SparseArray<Parcelable>?
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        super.writeToParcel(out, flags)
        @Suppress("UNCHECKED_CAST")
        out.writeSparseArray(childStates as SparseArray<Any>?)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.ClassLoaderCreator<ChangePasswordRoutine> =
            object : Parcelable.ClassLoaderCreator<ChangePasswordRoutine> {
                override fun createFromParcel(source: Parcel, loader: ClassLoader?) =
                    ChangePasswordRoutine(source, loader)

                override fun createFromParcel(source: Parcel) = ChangePasswordRoutine(source, null)

                override fun newArray(size: Int) = arrayOfNulls<ChangePasswordRoutine>(size)
            }
    }
}
