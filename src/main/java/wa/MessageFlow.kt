// Maps the name f of the view models' message flow to the library API: MutableSharedFlow.tryEmit.
package wa

import kotlinx.coroutines.flow.MutableSharedFlow

fun MutableSharedFlow<String>.f(message: String): Boolean = tryEmit(message)
