package standin.server;

/**
 * One part's endpoints of the server stand-in (see StandInServer): it adds its routes and streams,
 * and keeps its state.
 */
public interface Endpoints {

    /** Adds the routes and streams to the server. */
    void register(StandInServer server);

    /** Puts the state back to its opening state. */
    void reset();
}
