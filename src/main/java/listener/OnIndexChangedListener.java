package listener;

/**
 * Told the index of the page that a banner shows, or that was tapped.
 */
public interface OnIndexChangedListener {
    void onIndexChanged(int index);
}
