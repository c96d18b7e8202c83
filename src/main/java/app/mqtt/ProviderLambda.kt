/*
 * Supplier that returns owner.create() on each call; every kind code takes this same path.
 */
package app.mqtt

import app.account.ProviderOwner
import app.account.Provided

class ProviderLambda(
    private val owner: ProviderOwner,
    private val kind: Int,
) : () -> Provided {
    override fun invoke(): Provided = when (kind) {
        1 -> owner.create()
        2 -> owner.create()
        3 -> owner.create()
        else -> owner.create()
    }
}
