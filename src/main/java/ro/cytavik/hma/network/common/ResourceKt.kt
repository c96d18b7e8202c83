/*
 * Extension reporting whether a Resource is in the success state.
 */
@file:JvmName("ResourceKt")

package ro.cytavik.hma.network.common

fun <T> Resource<T>.isSuccessful(): Boolean = this.status == Status.SUCCESS
