package common.util

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

/** Adds this subscription to [disposables], so that clearing them ends it. */
fun Disposable.addTo(disposables: CompositeDisposable): Disposable = apply { disposables.add(this) }
