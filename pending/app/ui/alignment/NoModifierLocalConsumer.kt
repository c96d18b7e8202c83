package app.ui.alignment

import app.ui.alignment.d_2

class NoModifierLocalConsumer(val owner: d_2) : kotlin.jvm.internal.Lambda<Unit>(0), Function0<Unit> {
    // Always ends by throwing.
    override fun invoke() {
        // Callers get a NullPointerException whenever k.e_2.w returns normally.
        val ok = owner.G
        k.e_2.w(ok)
        throw NullPointerException()
    }
}
