package io.flutter.embedding.engine;

import android.app.Activity;
import android.content.Context;

import androidx.lifecycle.Lifecycle;

import java.util.LinkedHashMap;
import java.util.Map;

import io.flutter.embedding.android.ExclusiveAppComponent;
import io.flutter.embedding.engine.dart.DartExecutor;
import io.flutter.embedding.engine.plugins.FlutterPlugin;
import io.flutter.embedding.engine.plugins.PluginRegistry;
import io.flutter.embedding.engine.systemchannels.NavigationChannel;

/**
 * Stand-in for the Flutter engine (its native library cannot run on the JVM): its Dart executor
 * (the stand-in messenger), navigation channel, the activity it is attached to and the app's
 * lifecycle state as the host reports it. As the embedding does, a new engine attaches the app's
 * plugins through the Flutter tool's GeneratedPluginRegistrant (if the app holds one); destroy
 * detaches them.
 */
public class FlutterEngine {
    /** The host activity that the engine is attached to. */
    public static final class ActivityControlSurface {
        private ExclusiveAppComponent<Activity> component;

        public void attachToActivity(ExclusiveAppComponent<Activity> component, Lifecycle lifecycle) {
            if (this.component != null && this.component != component) this.component.detachFromFlutterEngine();
            this.component = component;
        }

        public void detachFromActivity() {
            component = null;
        }

        public ExclusiveAppComponent<Activity> getAttached() {
            return component;
        }

        /** No plugin of the stand-in takes activity results, permission results or the leave hint. */
        public boolean onActivityResult(int requestCode, int resultCode, android.content.Intent data) {
            return false;
        }

        public boolean onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
            return false;
        }

        public void onUserLeaveHint() {
        }
    }

    /** The app's lifecycle state as the host reports it to the Dart side ("resumed", "inactive", "paused"). */
    public static final class LifecycleChannel {
        private String state;

        public void appIsResumed() {
            state = "resumed";
        }

        public void appIsInactive() {
            state = "inactive";
        }

        public void appIsPaused() {
            state = "paused";
        }

        public String getState() {
            return state;
        }
    }

    private final DartExecutor dartExecutor = new DartExecutor();
    private final NavigationChannel navigationChannel = new NavigationChannel();
    private final ActivityControlSurface activityControlSurface = new ActivityControlSurface();
    private final LifecycleChannel lifecycleChannel = new LifecycleChannel();
    private final Map<Class<?>, FlutterPlugin> plugins = new LinkedHashMap<>();
    private final FlutterPlugin.FlutterPluginBinding pluginBinding;
    private final PluginRegistry pluginRegistry = new PluginRegistry() {
        @Override
        public void add(FlutterPlugin plugin) {
            if (plugins.containsKey(plugin.getClass())) return;
            plugins.put(plugin.getClass(), plugin);
            plugin.onAttachedToEngine(pluginBinding);
        }

        @Override
        public void remove(Class<? extends FlutterPlugin> pluginClass) {
            FlutterPlugin plugin = plugins.remove(pluginClass);
            if (plugin != null) plugin.onDetachedFromEngine(pluginBinding);
        }
    };
    private boolean destroyed;

    public FlutterEngine(Context context) {
        pluginBinding = new FlutterPlugin.FlutterPluginBinding(context.getApplicationContext(), dartExecutor);
        try {
            Class.forName("io.flutter.plugins.GeneratedPluginRegistrant")
                    .getDeclaredMethod("registerWith", FlutterEngine.class).invoke(null, this);
        } catch (ClassNotFoundException e) {
            // no registrant: the app attaches its plugins itself
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The Dart VM's arguments go nowhere: no Dart runs in the stand-in. */
    public FlutterEngine(Context context, String[] dartVmArgs) {
        this(context);
    }

    public PluginRegistry getPlugins() {
        return pluginRegistry;
    }

    public DartExecutor getDartExecutor() {
        return dartExecutor;
    }

    public NavigationChannel getNavigationChannel() {
        return navigationChannel;
    }

    public ActivityControlSurface getActivityControlSurface() {
        return activityControlSurface;
    }

    public LifecycleChannel getLifecycleChannel() {
        return lifecycleChannel;
    }

    public void destroy() {
        destroyed = true;
        for (FlutterPlugin plugin : plugins.values()) plugin.onDetachedFromEngine(pluginBinding);
        plugins.clear();
        activityControlSurface.detachFromActivity();
    }

    public boolean isDestroyed() {
        return destroyed;
    }
}
