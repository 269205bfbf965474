/*
 * Static registry shared by all managers in this package, holding three ConcurrentHashMaps of
 * group, connection and advanced-message listeners. A put for an id that is already present
 * replaces the stored listener, and removing an absent id does nothing. The collection getters
 * return live views of the map values, so callers iterating them see later changes rather than a
 * snapshot. A null id throws NullPointerException on any put, get or remove, because
 * ConcurrentHashMap rejects null keys.
 */
package io.mellazo.flutter_mellazo_sdk.manager;

import io.mellazo.flutter_mellazo_sdk.listener.AdvancedMsgListener;
import io.mellazo.flutter_mellazo_sdk.listener.ConnListener;
import io.mellazo.flutter_mellazo_sdk.listener.GroupListener;

import java.util.Collection;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

// 存储所有Listener，key为bridge id
class ListenerManager {
    private static final Map<String, GroupListener> groupListeners = new ConcurrentHashMap<>();
    private static final Map<String, ConnListener> connListeners = new ConcurrentHashMap<>();
    private static final Map<String, AdvancedMsgListener> advancedListeners = new ConcurrentHashMap<>();

    public static void removeListener(String id) {
        groupListeners.remove(id);
        connListeners.remove(id);
        advancedListeners.remove(id);
    }

    /**
     * Counts only connection listeners, so a bridge that registered group or advanced listeners
     * but no ConnListener is not counted as an engine.
     */
    public static boolean noMoreEngine() {
        return connListeners.size() == 0;
    }


    public static void putGroupListener(String id, GroupListener listener) {
        groupListeners.put(id, listener);
    }

    public static void putConnListener(String id, ConnListener listener) {
        connListeners.put(id, listener);
    }

    public static void putAdvancedListener(String id, AdvancedMsgListener listener) {
        advancedListeners.put(id, listener);
    }

    public static Collection<GroupListener> getGroupListeners() {
        return groupListeners.values();
    }

    public static Collection<ConnListener> getConnListeners() {
        return connListeners.values();
    }

    public static Collection<AdvancedMsgListener> getAdvancedListeners() {
        return advancedListeners.values();
    }

    public static ConnListener getConnListener(String id) {
        return connListeners.get(id);
    }

    public static void removeAdvancedListener(String id) {
        advancedListeners.remove(id);
    }

    public static void removeGroupListener(String id) {
        groupListeners.remove(id);
    }

    /**
     * Unlike removeListener, this leaves the id's group and advanced listeners in place.
     */
    public static void removeConnListener(String id) {
        connListeners.remove(id);
    }
}
