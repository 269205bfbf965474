package io.flutter.embedding.engine.systemchannels;

/** Stand-in for Flutter's navigation channel: the route the Dart side starts on. */
public class NavigationChannel {
    private String initialRoute;

    public void setInitialRoute(String initialRoute) {
        this.initialRoute = initialRoute;
    }

    public String getInitialRoute() {
        return initialRoute;
    }
}
