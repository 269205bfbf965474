package io.flutter.embedding.android;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import io.flutter.embedding.engine.FlutterEngine;
import io.flutter.embedding.engine.FlutterEngineCache;

/**
 * Stand-in for Flutter's fragment that shows a Flutter view (Flutter's engine cannot run on the JVM; no Dart runs):
 * attached, it takes the cached engine its arguments name or makes a new one on their initial route and lets the
 * subclass configure it; its view is a Flutter view in the arguments' render mode, attached to the engine (the UI counts
 * as displayed once it is); detached, it lets the subclass clean the engine up and destroys an engine it made.
 * Its builders write those arguments.
 */
public class FlutterFragment extends Fragment {
    private static final String ARG_INITIAL_ROUTE = "initial_route";
    private static final String ARG_RENDER_MODE = "flutterview_render_mode";
    private static final String ARG_CACHED_ENGINE_ID = "cached_engine_id";

    /** What the fragment shows: its Flutter view (read by name, as the embedding's delegate holds it). */
    private static final class Delegate {
        private FlutterView flutterView;
    }

    private Delegate delegate;
    private FlutterEngine engine;
    private boolean ownsEngine;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        delegate = new Delegate();
        String cachedId = getArguments() == null ? null : getArguments().getString(ARG_CACHED_ENGINE_ID);
        engine = cachedId == null ? null : FlutterEngineCache.getInstance().get(cachedId);
        ownsEngine = engine == null;
        if (ownsEngine) {
            engine = new FlutterEngine(context);
            String route = getArguments() == null ? null : getArguments().getString(ARG_INITIAL_ROUTE);
            if (route != null) engine.getNavigationChannel().setInitialRoute(route);
        }
        configureFlutterEngine(engine);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        delegate.flutterView = new FlutterView(requireContext(),
                getRenderMode() == RenderMode.surface ? FlutterView.RenderMode.surface : FlutterView.RenderMode.texture);
        delegate.flutterView.attachToFlutterEngine(engine);
        return delegate.flutterView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        onFlutterUiDisplayed();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (delegate.flutterView != null) delegate.flutterView.detachFromFlutterEngine();
        delegate.flutterView = null;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        if (engine != null) {
            cleanUpFlutterEngine(engine);
            if (ownsEngine) engine.destroy();
        }
        engine = null;
    }

    public void configureFlutterEngine(FlutterEngine flutterEngine) {
    }

    public void cleanUpFlutterEngine(FlutterEngine flutterEngine) {
    }

    public void onFlutterUiDisplayed() {
    }

    /** No splash view: the stand-in has no first frame to wait for. */
    public SplashScreen provideSplashScreen() {
        return null;
    }

    public RenderMode getRenderMode() {
        String mode = getArguments() == null ? null : getArguments().getString(ARG_RENDER_MODE);
        return mode == null ? RenderMode.surface : RenderMode.valueOf(mode);
    }

    public FlutterEngine getFlutterEngine() {
        return engine;
    }

    private static <T extends FlutterFragment> T create(Class<? extends FlutterFragment> subclass, Bundle arguments) {
        try {
            @SuppressWarnings("unchecked")
            T fragment = (T) subclass.getDeclaredConstructor().newInstance();
            fragment.setArguments(arguments);
            return fragment;
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException("Could not instantiate FlutterFragment subclass (" + subclass.getName() + ")", e);
        }
    }

    /** A fragment of the subclass that makes its own engine, on an initial route. */
    public static class NewEngineFragmentBuilder {
        private final Class<? extends FlutterFragment> subclass;
        private final Bundle arguments = new Bundle();

        public NewEngineFragmentBuilder(Class<? extends FlutterFragment> subclass) {
            this.subclass = subclass;
        }

        public NewEngineFragmentBuilder initialRoute(String initialRoute) {
            arguments.putString(ARG_INITIAL_ROUTE, initialRoute);
            return this;
        }

        public NewEngineFragmentBuilder renderMode(RenderMode renderMode) {
            arguments.putString(ARG_RENDER_MODE, renderMode.name());
            return this;
        }

        public <T extends FlutterFragment> T build() {
            return create(subclass, arguments);
        }
    }

    /** A fragment of the subclass that shows the engine cached under an id. */
    public static class CachedEngineFragmentBuilder {
        private final Class<? extends FlutterFragment> subclass;
        private final Bundle arguments = new Bundle();

        protected CachedEngineFragmentBuilder(Class<? extends FlutterFragment> subclass, String engineId) {
            this.subclass = subclass;
            arguments.putString(ARG_CACHED_ENGINE_ID, engineId);
        }

        public CachedEngineFragmentBuilder renderMode(RenderMode renderMode) {
            arguments.putString(ARG_RENDER_MODE, renderMode.name());
            return this;
        }

        public <T extends FlutterFragment> T build() {
            return create(subclass, arguments);
        }
    }
}
