package io.mellazo.flutter_mellazo_sdk.listener;

/**
 * Written from its caller ListenerManager, which keeps a bridge's message listener by the bridge's
 * id; no class of the tree builds one or calls a member of it.
 */
public class AdvancedMsgListener {
}
