// Maps the name i6.g_2.J to the library API: kotlin-reflect's findNonGenericClassAcrossDependencies.
package i6

import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.ModuleDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.NotFoundClasses
import kotlin.reflect.jvm.internal.impl.descriptors.FindClassInModuleKt
import kotlin.reflect.jvm.internal.impl.name.ClassId

/** FindClassInModuleKt.findNonGenericClassAcrossDependencies(module, classId, notFoundClasses) */
fun g_2.J(module: ModuleDescriptor, classId: ClassId, notFoundClasses: NotFoundClasses): ClassDescriptor =
    FindClassInModuleKt.findNonGenericClassAcrossDependencies(module, classId, notFoundClasses)
