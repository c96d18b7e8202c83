// Maps the obfuscated name app.functions2.r2_2 to the real library API: foundation's ScrollState.
package app.functions2

typealias r2_2 = androidx.compose.foundation.ScrollState
