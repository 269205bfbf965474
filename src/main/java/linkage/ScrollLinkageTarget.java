package linkage;

import android.view.View;

/**
 * A horizontally scrolled row that a list keeps at one shared horizontal offset with its other rows.
 */
public interface ScrollLinkageTarget {
    int getXLocation();

    int getCount();

    View getChildView(int scrollTargetIndex);

    int getViewWidth();

    void setScrollXY(int x, int y);
}
