// Maps names to the real library API: proto.MessageParser is kotlin-reflect's protobuf Parser,
// BaseMessageParser its AbstractParser and parse(stream, registry) parseDelimitedFrom (null at the stream's end).
package proto

import java.io.InputStream
import kotlin.reflect.jvm.internal.impl.protobuf.AbstractParser
import kotlin.reflect.jvm.internal.impl.protobuf.ExtensionRegistryLite
import kotlin.reflect.jvm.internal.impl.protobuf.MessageLite
import kotlin.reflect.jvm.internal.impl.protobuf.Parser

/**
 * Star-projected aliases; the parse extension keeps the message type M and returns null at the
 * stream's end.
 */
typealias MessageParser = Parser<*>
typealias BaseMessageParser = AbstractParser<*>

/** parseDelimitedFrom */
fun <M : MessageLite> AbstractParser<M>.parse(stream: InputStream, registry: ExtensionRegistryLite): M? =
    parseDelimitedFrom(stream, registry)
