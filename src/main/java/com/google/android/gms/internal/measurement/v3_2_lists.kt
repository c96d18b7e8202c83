// Maps names of v3_2 to the real library API: O is kotlin's listOf(vararg), N listOf(element), Q compose
// ui's Composer.materialize(modifier).
package com.google.android.gms.internal.measurement

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.materialize

/**
 * The spread copies the array, so later writes to elements never reach the list.
 */
fun <T> v3_2.O(elements: Array<out T>): List<T> = listOf(*elements)

fun <T> v3_2.N(element: T): List<T> = listOf(element)

fun v3_2.Q(composer: Composer, modifier: Modifier): Modifier = composer.materialize(modifier)
