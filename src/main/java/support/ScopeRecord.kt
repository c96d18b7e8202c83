package support

import androidx.compose.runtime.MutableState

/**
 * A record of a state and its flags that ComposeHelpers.insertNew remembers in the composition (the only
 * place it is built; nothing reads its fields back).
 */
class ScopeRecord(val state: MutableState<*>, val flags: Int)
