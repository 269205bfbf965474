package com.x.library.pullableview;

/**
 * A list that tells whether its first and last items are fully shown.
 */
public interface EdgeChecker {
    boolean isTopReached();

    boolean isBottomReached();
}
