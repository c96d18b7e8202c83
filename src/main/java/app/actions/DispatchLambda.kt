// Maps the name app.actions.DispatchLambda, under which the add-device flow builds its one-argument lambdas, to the
// merged wa.x_2 that holds them (tags 11, 12, 13 and 15).
package app.actions

/**
 * Every invoke is forwarded to the wa.x_2 instance built from the same captured value and tag.
 */
class DispatchLambda(captured: Any?, tag: Int) : (Any?) -> Any? by wa.x_2(captured, tag)
