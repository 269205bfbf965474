/*
 * A lazily loaded page that shows one banner image at a configured size and URL and reports its
 * position when the image is clicked. configure stores the size, URL, listener and position;
 * initView finds the image view, initEvent sets the click handler, and onLoadData applies the size
 * and starts the image load. When the listener is itself a View, attachPreDrawListener registers a
 * pre-draw callback on that view's tree, which copies the view's measured height onto the image
 * before each draw. onDestroy unregisters that callback.
 */
package com.x.library.fragment;

import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;

import com.x.library.R;
import com.x.library.base.BaseLazyFragment;
import com.app.library.utils.ImageOptions;

import imageloader.ImageLoader;
import listener.OnIndexChangedListener;

public class BannerFragment extends BaseLazyFragment {

  /**
   * Assigned only in initView; onLoadData and HeightSyncListener use it without a null check.
   */
  public ImageView imageView;
  /**
   * Kept as floats and truncated by the int casts in onLoadData, so 360.8f becomes 360 px.
   */
  public float width;
  public float height;
  public String imageUrl;
  public int position;
  /**
   * Besides receiving clicks, a listener that is also a View serves as the height source for the
   * image.
   */
  public OnIndexChangedListener clickListener;
  public ViewTreeObserver preDrawObserver;
  public HeightSyncListener preDrawListener;

  public static ImageView getImageView(BannerFragment fragment) {
    return fragment.imageView;
  }

  public static OnIndexChangedListener getClickListener(BannerFragment fragment) {
    return fragment.clickListener;
  }

  @Override public void initParams(Bundle savedInstanceState) {
    isLazyEnabled = true;
  }

  /**
   * Only clicks on the banner image are reported, with the position from configure; the local copy
   * keeps the null check and the call on the same reference.
   */
  @Override public void onSafeClick(View v) {
    if (v.getId() == R.id.iv_banner) {
      OnIndexChangedListener listener = clickListener;
      if (listener != null) {
        listener.onIndexChanged(position);
      }
    }
  }

  @Override public void onLazyLoad() {

  }

  @Override public void onLoadData() {
    // Replaces the size from the layout file; if configure was never called, width and height are
    // 0 and the image is sized to zero.
    ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();
    layoutParams.width = (int) width;
    layoutParams.height = (int) height;
    imageView.setLayoutParams(layoutParams);
    ImageLoader.load(getContext(), imageView, imageUrl, ImageOptions.getInstance().getDrawableOptions());
  }

  @Override public int getLayoutId() {
    return R.layout.fragment_banner;
  }

  /**
   * Returns this so creation and setup can be chained; call it before the data loads, since
   * onLoadData reads these fields.
   */
  public BannerFragment configure(float width, float height, String imageUrl,
      OnIndexChangedListener clickListener,
      int position) {
    this.width = width;
    this.height = height;
    this.imageUrl = imageUrl;
    this.clickListener = clickListener;
    this.position = position;
    return this;
  }



  public void attachPreDrawListener() {
    if (clickListener == null) return;
    if (!(clickListener instanceof View)) return;
    // Removing from an observer that is no longer alive throws IllegalStateException, hence the
    // isAlive check.
    if (preDrawObserver != null && preDrawObserver.isAlive()) {
      preDrawObserver.removeOnPreDrawListener(preDrawListener);
    }
    preDrawListener = new HeightSyncListener();
    preDrawObserver = ((View) clickListener).getViewTreeObserver();
    // The listener from an earlier call is removed above, so only the newest one stays attached.
    preDrawObserver.removeOnPreDrawListener(preDrawListener);
    preDrawObserver.addOnPreDrawListener(preDrawListener);
  }

  @Override public void initEvent() {
    imageView.setOnClickListener(this);
  }

  @Override public void onDestroy() {
    // Stops the view tree from calling into this fragment once it is destroyed.
    if (preDrawObserver != null) preDrawObserver.removeOnPreDrawListener(preDrawListener);
    super.onDestroy();
  }

  @Override public void onHandleMessage(Message msg) {

  }

  @Override public void initView() {
    imageView = (ImageView) findView(R.id.iv_banner);
  }

  /** Keeps the image height equal to the measured height of the listener view. */
  public class HeightSyncListener implements ViewTreeObserver.OnPreDrawListener {
    /**
     * Returning true lets the draw go ahead with the new height; false cancels this draw pass. If
     * the listener view measures 480 px, the image height becomes 480 and its width is unchanged.
     */
    @Override public boolean onPreDraw() {
      if (BannerFragment.getClickListener(BannerFragment.this) != null
          && BannerFragment.getClickListener(BannerFragment.this) instanceof View) {
        final int height = ((View) BannerFragment.getClickListener(BannerFragment.this)).getMeasuredHeight();
        ViewGroup.LayoutParams layoutParams = BannerFragment.getImageView(BannerFragment.this).getLayoutParams();
        layoutParams.height = height;
        BannerFragment.getImageView(BannerFragment.this).setLayoutParams(layoutParams);
        return true;
      }
      return false;
    }
  }
}
