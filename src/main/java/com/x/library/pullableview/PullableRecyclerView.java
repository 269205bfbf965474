/*
 * Lets a RecyclerView report whether its content sits at the top or bottom edge. A surrounding
 * pull container asks through canPullDown and canPullUp, and an outer scrolling layout asks
 * through isScrollAtTop and isScrollAtBottom. Both edge checks cast the layout manager to
 * LinearLayoutManager, so a manager of that type must be set before they run. The two flags gate
 * only the pull answers, not the edge checks.
 */
package com.x.library.pullableview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;


public class PullableRecyclerView extends RecyclerView implements Pullable, IsScrollY {

    public boolean refreshEnabled = true;
    public boolean loadMoreEnabled = true;

    public PullableRecyclerView(Context context) {
        super(context);
    }


    public PullableRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PullableRecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    //scrolltotop发布者检查
    @Override
    public boolean isScrollAtTop() {
        return isAtTop();
    }

    //scrolltobottom发布者检查
    @Override
    public boolean isScrollAtBottom() {
        return isAtBottom();
    }

    /**
     * Child views are indexed from the first visible item, so the last visible item's view sits at
     * index last minus first. For example, with items 3 to 9 of 10 visible, child 6 is checked,
     * and its bottom must not pass the measured height, so the last row has to be fully shown.
     */
    public boolean isAtBottom() {
        if (getChildCount() == 0) return true;
        // Compares the last visible adapter position with the adapter's last position, so this
        // holds whenever the final item is on screen, even after items have been recycled.
        if(
        ((LinearLayoutManager) PullableRecyclerView.this.getLayoutManager()).findLastVisibleItemPosition() == PullableRecyclerView.this.getLayoutManager().getItemCount() - 1)
            if(   PullableRecyclerView.this.getChildAt(((LinearLayoutManager) PullableRecyclerView.this.getLayoutManager()).findLastVisibleItemPosition() - ((LinearLayoutManager) PullableRecyclerView.this.getLayoutManager()).findFirstVisibleItemPosition())!=null)

                if(   PullableRecyclerView.this
                        .getChildAt(((LinearLayoutManager) PullableRecyclerView.this.getLayoutManager()).findLastVisibleItemPosition() - ((LinearLayoutManager) PullableRecyclerView.this.getLayoutManager()).findFirstVisibleItemPosition())
                        .getBottom() <= PullableRecyclerView.this.getMeasuredHeight())
                    return true;
        return false;
    }

    /**
     * 判断是否可以下拉，如果不需要下拉功能可以直接return false
     * 重写该方法时，一定要使用{@link #isAtTop()}去判断，不然结果会出问题
     *
     * @return true如果可以下拉
     */
    @Override
    public boolean canPullDown() {
        return refreshEnabled && isAtTop();
    }

    /**
     * 判断是否可以上拉，如果不需要上拉功能可以直接return false
     * 重写该方法时，一定要使用{@link #isAtBottom()}去判断，不然结果会出问题
     *
     * @return true如果可以上拉
     */
    @Override
    public boolean canPullUp() {
        // An empty list never allows pulling up, although both edge checks report true for it.
        return loadMoreEnabled && getChildCount() != 0 && isAtBottom();
    }


    /**
     * 判断是否滑到顶部
     *
     * @return true滑到顶部
     */
    public boolean isAtTop() {
        if (getChildCount() == 0) return true;
        // At top needs adapter position 0 to be the first visible item with its view not shifted
        // above the top edge; a first item at y 10 still counts.
        return PullableRecyclerView.this.getChildAt(0) != null
                && (((LinearLayoutManager) PullableRecyclerView.this.getLayoutManager())).findFirstVisibleItemPosition() == 0
                && PullableRecyclerView.this.getChildAt(0).getTop() >= 0;
    }

    public void setLoadMore(boolean isLoadMore) {
        this.loadMoreEnabled = isLoadMore;
    }

    public void setRefresh(boolean isRefresh) {
        this.refreshEnabled = isRefresh;
    }
}
