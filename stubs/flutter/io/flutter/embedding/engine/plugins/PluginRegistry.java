package io.flutter.embedding.engine.plugins;

/** Stand-in for Flutter's engine plugin registry: the plugins attached to one engine. */
public interface PluginRegistry {
    void add(FlutterPlugin plugin);

    void remove(Class<? extends FlutterPlugin> pluginClass);
}
