/*
 * A callable reference object that forwards a protobuf function description to the descriptor
 * loader's loadFunction. It reports loadFunction's name, owning class and JVM signature so
 * reflection can describe the reference.
 */
package welrera

import kotlin.reflect.jvm.internal.impl.serialization.deserialization.MemberDeserializer as DescriptorLoader
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf.Function as ProtoBufFunction

object LoadFunctionReference : kotlin.jvm.internal.FunctionReference(
    2), Function2<DescriptorLoader, ProtoBufFunction, Any?> {
    /**
     * Returns whatever loadFunction gives for the second argument, typed as Any?.
     */
    override fun invoke(p1: DescriptorLoader, p2: ProtoBufFunction): Any? {
        return p1.loadFunction(p2)
    }

    override val name: String get() {
        return "loadFunction"
    }

    override fun getOwner(): kotlin.reflect.KDeclarationContainer {
        return kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(DescriptorLoader::class.java)
    }

    override fun getSignature(): String {
        return "loadFunction(Lorg/jetbrains/kotlin/metadata/ProtoBuf\$Function;)Lorg/jetbrains/kotlin/descriptors/SimpleFunctionDescriptor;"
    }
}
