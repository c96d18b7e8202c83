package app.account

/**
 * What ProviderLambda asks for a value: one factory call, create(). Nothing in the project says
 * what is provided, so the value stays untyped.
 */
fun interface ProviderOwner {
    /**
     * Called each time a value is asked for. Nothing here caches the result, so each call may
     * build a new value.
     */
    fun create(): Provided
}

/** The value a ProviderOwner creates. */
typealias Provided = Any?
