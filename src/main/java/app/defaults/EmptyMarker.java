package app.defaults;

public final class EmptyMarker {
}
