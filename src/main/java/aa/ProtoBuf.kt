// Maps the names aa.y_2 and aa.g0_2 to the library API: kotlin-reflect's metadata ProtoBuf.Function
// and ProtoBuf.Property.
package aa

/**
 * Plain aliases: both names resolve to the same metadata message classes.
 */
typealias y_2 = kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf.Function
typealias g0_2 = kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf.Property
