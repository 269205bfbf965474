package com.x.library.pullableview;

/**
 * The content of a PullToRefreshLayout: whether a pull may start from where it stands.
 */
public interface Pullable {
    /** At its top, so pulling down refreshes. */
    boolean canPullDown();

    /** At its bottom, so pulling up loads more. */
    boolean canPullUp();
}
