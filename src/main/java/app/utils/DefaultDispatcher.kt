package app.utils

/** The empty tap handler of CollectFlowCoroutine: the same singleton as app.shared.DefaultDispatcher. */
val DefaultDispatcher = app.shared.DefaultDispatcher
