package pulltorefresh;

/** A scrolling view that tells whether it is scrolled to its top or to its bottom. */
public interface ScrollEdgeCheck {
    boolean isScrollAtTop();

    boolean isScrollAtBottom();
}
