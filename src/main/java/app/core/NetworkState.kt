package app.core

/** The network availability that the activities' network callback keeps. */
interface NetworkState
