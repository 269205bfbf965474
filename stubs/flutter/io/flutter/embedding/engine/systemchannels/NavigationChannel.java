package io.flutter.embedding.engine.systemchannels;

import java.util.ArrayDeque;
import java.util.Deque;

/** Stand-in for Flutter's navigation channel: the route the Dart side starts on and the routes pushed onto it since. */
public class NavigationChannel {
    private String initialRoute;
    private final Deque<String> routes = new ArrayDeque<>();

    public void setInitialRoute(String initialRoute) {
        this.initialRoute = initialRoute;
    }

    public String getInitialRoute() {
        return initialRoute;
    }

    public void pushRoute(String route) {
        routes.push(route);
    }

    public void popRoute() {
        routes.poll();
    }
}
