package pullable;

/** A scrolling view that tells whether it shows its first or its last content. */
public interface EdgeChecker {
    boolean isTopReached();

    boolean isBottomReached();
}
