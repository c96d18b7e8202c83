// Maps obfuscated names of the step-8 scanner (RxJava's Disposable) to the real library API: c is isDisposed, a dispose().
package ro.cytavik.hma.ui.registersteps

import io.reactivex.rxjava3.disposables.Disposable

fun Disposable.c(): Boolean = isDisposed

fun Disposable.a() = dispose()
