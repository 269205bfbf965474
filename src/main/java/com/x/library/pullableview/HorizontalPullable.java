package com.x.library.pullableview;

/**
 * Content that scrolls sideways inside a pager: the pager turns the page only at its ends.
 */
public interface HorizontalPullable {
    boolean isScrolledToEnd();

    boolean isScrolledToStart();
}
