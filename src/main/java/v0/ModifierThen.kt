// Maps the name v0.m_2.e to the library API: Modifier.then.
package v0

fun m_2.e(other: m_2): m_2 = then(other)
