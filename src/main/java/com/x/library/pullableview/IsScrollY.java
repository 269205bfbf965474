package com.x.library.pullableview;

/**
 * A vertically scrolling view that tells an outer layout whether it stands at its top or bottom.
 */
public interface IsScrollY {
    boolean isScrollAtTop();

    boolean isScrollAtBottom();

    /** At its top, so the outer layout may take a pull down. */
    default boolean isDownScrollY() {
        return isScrollAtTop();
    }
}
