/*
 * Declares the listener setters for matrix changes, photo taps, view taps, clicks and long clicks;
 * PhotoView implements each by forwarding to its ZoomHelper.
 */
package com.x.library.photoview;

import android.view.View;

public interface Zoomable {

    public void setOnMatrixChangeListener(
            ZoomHelper.MatrixChangeListener listener);

    public void setOnPhotoTapListener(ZoomHelper.PhotoTapListener listener);

    public void setOnViewTapListener(ZoomHelper.ViewTapListener listener);

    public void setOnLongClickListener(View.OnLongClickListener listener);

    public void setOnClickListener(View.OnClickListener listener);

}
