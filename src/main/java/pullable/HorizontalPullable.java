package pullable;

/** A horizontally scrolling view inside a pager that tells whether it may still scroll. */
public interface HorizontalPullable {
    boolean isScrolledToEnd();

    boolean isScrolledToStart();

    /** True while a swipe to the left still scrolls this view rather than the pager. */
    default boolean canPullLeft() {
        return !isScrolledToEnd();
    }

    /** True while a swipe to the right still scrolls this view rather than the pager. */
    default boolean canPullRight() {
        return !isScrolledToStart();
    }
}
