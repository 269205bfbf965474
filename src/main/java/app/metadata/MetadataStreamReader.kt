package app.metadata

import proto.MetadataMessage
import kotlin.reflect.jvm.internal.impl.protobuf.ExtensionRegistryLite
import java.io.InputStream

/**
 * Reads the version header, parses the message only if that version is compatible, and always
 * closes the stream.
 */
fun InputStream.readVersionedMetadata(): Pair<MetadataMessage?, MetadataVersion> {
    return use {
        val version = MetadataVersion.readFrom(this)
        val message = if (version.isCompatibleWithLatest()) {
            val registry = ExtensionRegistryLite.d()
            ProtoExtensionRegistrar.registerAllExtensions(registry)
            MetadataMessage.parseFrom(this, registry)
        } else {
            null
        }
        message to version
    }
}
