package pullable;

/** A view inside a pull-to-refresh layout that tells whether a pull may start now. */
public interface Pullable {
    /** True when the content is at its top, so a pull down refreshes. */
    boolean canPullDown();

    /** True when the content is at its bottom, so a pull up loads more. */
    boolean canPullUp();
}
