// Maps names to the real library API: platform.HostView is compose ui's AbstractComposeView, ListenerType
// customview-poolingcontainer's PoolingContainerListener.
package platform

/**
 * Only new names for the two library types.
 */
typealias HostView = androidx.compose.ui.platform.AbstractComposeView
typealias ListenerType = androidx.customview.poolingcontainer.PoolingContainerListener
