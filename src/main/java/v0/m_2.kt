// Maps the name v0.m_2 to the library API: compose ui's Modifier.
package v0

typealias m_2 = androidx.compose.ui.Modifier
