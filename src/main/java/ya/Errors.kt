// Maps the names ya.j_2 and ya.i_2 to the library API: kotlin-reflect's ErrorUtils (c is
// createErrorType) and ErrorTypeKind.
package ya

import kotlin.reflect.jvm.internal.impl.types.error.ErrorType
import kotlin.reflect.jvm.internal.impl.types.error.ErrorTypeKind
import kotlin.reflect.jvm.internal.impl.types.error.ErrorUtils

typealias i_2 = ErrorTypeKind

/**
 * A holder only: c passes the kind and every format parameter, in order, to createErrorType.
 */
object j_2 {
    @JvmStatic
    fun c(kind: ErrorTypeKind, vararg formatParams: String): ErrorType = ErrorUtils.createErrorType(kind, *formatParams)
}
