// Maps the obfuscated name nb.g_2 to the real library API: kotlinx-coroutines' Semaphore (b = release()).
package nb

typealias g_2 = kotlinx.coroutines.sync.Semaphore

fun g_2.b() = release()
