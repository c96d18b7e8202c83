/*
 * The three states a Resource can hold, each set by one subclass.
 */
package ro.cytavik.hma.network.common

enum class Status {
    SUCCESS,
    ERROR,
    LOADING
}
