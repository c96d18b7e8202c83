package app.scope

import fa.f_2
import o9.c_2
import app.scope.g_2
import app.scope.n_2

/**
 * c, d, f and b always forward to i(); subclasses may override only e, g and a.
 */
abstract class AbstractScopeAdapter : n_2 {
    abstract fun i(): n_2

    final override fun c() = i().c()

    final override fun d() = i().d()

    final override fun f() = i().f()

    final override fun b(name: f_2, location: c_2) = i().b(name, location)

    override fun e(name: f_2, location: c_2) = i().e(name, location)

    override fun g(name: f_2, location: c_2) = i().g(name, location)

    override fun a(kindFilter: g_2, nameFilter: (f_2) -> Boolean) = i().a(kindFilter, nameFilter)

    // Follows nested adapters down to the innermost scope.
    fun h(): n_2 = if (i() is AbstractScopeAdapter) { 
        (i() as AbstractScopeAdapter).h() 
    } else { 
        i() 
    }
}
