package eventbus;

/**
 * Empty final class with no fields, methods or behavior.
 */
public final class BusStubB {
}
