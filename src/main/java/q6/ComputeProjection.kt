// Maps the name q6.d_2.y0 to the library API: kotlin-reflect's ErasureProjectionComputer.computeProjection,
// called on the eraser's private projectionComputer (read through reflection: no public getter).
package q6

import kotlin.reflect.jvm.internal.impl.descriptors.TypeParameterDescriptor
import kotlin.reflect.jvm.internal.impl.types.ErasureProjectionComputer
import kotlin.reflect.jvm.internal.impl.types.ErasureTypeAttributes
import kotlin.reflect.jvm.internal.impl.types.KotlinType
import kotlin.reflect.jvm.internal.impl.types.TypeParameterUpperBoundEraser
import kotlin.reflect.jvm.internal.impl.types.TypeProjection

fun d_2.y0(parameter: TypeParameterDescriptor, typeAttr: ErasureTypeAttributes, eraser: TypeParameterUpperBoundEraser, erasedUpperBound: KotlinType): TypeProjection {
    // The eraser keeps its projectionComputer private, so the field is read through reflection on
    // each call. The arguments are passed through unchanged.
    val field = TypeParameterUpperBoundEraser::class.java.getDeclaredField("projectionComputer")
    field.isAccessible = true
    return (field.get(eraser) as ErasureProjectionComputer).computeProjection(parameter, typeAttr, eraser, erasedUpperBound)
}
