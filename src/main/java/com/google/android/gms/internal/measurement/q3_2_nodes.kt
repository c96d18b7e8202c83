// Maps names of the holder object q3_2 to the real library API: x is compose ui's pop of a node stack (the
// last node of a MutableVector, removed, or null when there is none: DelegatableNode's private pop, written with
// MutableVector's public removeAt), c0 is currentValueOf(local) of a CompositionLocalConsumerModifierNode.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PARAMETER_TYPE", "UNCHECKED_CAST")

package com.google.android.gms.internal.measurement

import androidx.compose.runtime.CompositionLocal
import androidx.compose.runtime.collection.MutableVector
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.CompositionLocalConsumerModifierNode
import androidx.compose.ui.node.currentValueOf

/** pop(): the last node of the stack, removed, or null. */
fun q3_2.x(stack: MutableVector<Modifier.Node>?): Modifier.Node? =
    if (stack == null || stack.isEmpty()) null else stack.removeAt(stack.size - 1)

/** currentValueOf(local) */
fun <T> q3_2.c0(node: CompositionLocalConsumerModifierNode, local: CompositionLocal<T>): T = node.currentValueOf(local)
