/*
 * Holder that cannot be instantiated; its extension registration adds nothing to the registry.
 */
package com.calvemex.im.core.model.proto.conversation;

import com.google.protobuf.ExtensionRegistryLite;

public final class Conversation {
    private Conversation() {}
    public static void registerAllExtensions(
            ExtensionRegistryLite registry) {
    }
}
