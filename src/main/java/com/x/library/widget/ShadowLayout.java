/*
 * Gives its children a rounded-rectangle drop shadow drawn into a background bitmap. initShadow
 * reads the attributes and pads the content inward by the shadow radius plus the offset, so
 * children sit inside the area the shadow surrounds. On a size change, or in onLayout while
 * needsShadowRefresh is set, updateBackground renders the shadow through createShadowBitmap with a
 * transparent fill at the current size.
 */
package com.x.library.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.x.library.R;

public class ShadowLayout extends FrameLayout {

	public float cornerRadius;
	
	public float shadowRadius;
	
	public float shadowDx;
	
	public float shadowDy;
	
	public int shadowColor;
	
	public boolean invalidateOnSizeChanged = true;
	
	public boolean needsShadowRefresh=false;
	
	public ShadowLayout(Context context) {
		super(context);
		initShadow(context, null);
	}
	
	public ShadowLayout(Context context, AttributeSet attrs) {
		super(context,attrs);
		initShadow(context, attrs);
	}

	public ShadowLayout(Context context, AttributeSet attrs,int defStyle) {
		super(context,attrs,defStyle);
		initShadow(context, attrs);
	}

	public final void initShadow(Context context, AttributeSet attrs) {
		readAttributes(context,attrs);
		// Padding on each axis is shadow radius plus the absolute offset, e.g. radius 8 with dx 2
		// and dy -3 gives 10 left and right, 11 top and bottom.
		int sx=(int)(shadowRadius + Math.abs(shadowDx));
		int sy=(int)(shadowRadius + Math.abs(shadowDy));
		setPadding(sx,sy,sx,sy);
	}

	public final Bitmap createShadowBitmap(int width, int height, float cornerRadius,
			float shadowRadius, float dx, float dy, int shadowColor,
			int fillColor) {
		// ARGB_8888 keeps colour and alpha, so the bitmap holds the shadow in its own colour.
		Bitmap output = Bitmap.createBitmap(width, height,Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(output);
		// The shape starts inset by the shadow radius on every side so the blur fits inside the
		// bitmap.
		RectF shadowRect = new RectF(shadowRadius, shadowRadius, width
				- shadowRadius, height - shadowRadius);
		// An offset in either direction shrinks the shape by its size on both opposite edges, e.g.
		// a 100px-high bitmap with radius 8 and dy 4 gives top 12 and bottom 88, leaving room for
		// the shifted shadow.
		if (dy > 0) {
			shadowRect.top += dy;
			shadowRect.bottom -= dy;
		} else if (dy < 0) {
			shadowRect.top += Math.abs(dy);
			shadowRect.bottom -= Math.abs(dy);
		}
		if (dx > 0) {
			shadowRect.left += dx;
			shadowRect.right -= dx;
		} else if (dx < 0) {
			shadowRect.left += Math.abs(dx);
			shadowRect.right -= Math.abs(dx);
		}
		Paint shadowPaint = new Paint();
		shadowPaint.setAntiAlias(true);
		shadowPaint.setColor(fillColor);
		shadowPaint.setStyle(Paint.Style.FILL);
		// In the layout editor preview the shadow layer is left off, so only the fill is drawn.
		if (!isInEditMode()) {
			shadowPaint.setShadowLayer(shadowRadius, dx, dy, shadowColor);
		}
		canvas.drawRoundRect(shadowRect, cornerRadius, cornerRadius,
				shadowPaint);
		return output;
	}

	public final TypedArray obtainStyledArray(Context context, AttributeSet attrs, int[] resourceIds) {
		return context.obtainStyledAttributes(attrs, resourceIds, 0, 0);
	}

	public final void readAttributes(Context context, AttributeSet attrs) {
		TypedArray attr = obtainStyledArray(context, attrs, R.styleable.ShadowLayout);
		if (attr == null) {
			return;
		}
		try {
			// Both radii fall back to the same dimension resource and offsets default to 0;
			// recycle sits in finally so the array is released even if a lookup throws.
			cornerRadius = attr.getDimension(R.styleable.ShadowLayout_cornerRadius, getResources().getDimension(R.dimen.shadow_default_radius));
			shadowRadius = attr.getDimension(R.styleable.ShadowLayout_shadowRadius, getResources().getDimension(R.dimen.shadow_default_radius));
			shadowDx=attr.getDimension(R.styleable.ShadowLayout_shadowDx, 0F);
			shadowDy=attr.getDimension(R.styleable.ShadowLayout_shadowDy, 0F);
			shadowColor = attr.getColor(R.styleable.ShadowLayout_shadowColor, getResources().getColor(R.color.shadow_default_color));
		} finally {
			attr.recycle();
		}
	}

	public final void updateBackground(int width, int height) {
		Bitmap output = createShadowBitmap(width, height, cornerRadius,shadowRadius, shadowDx, shadowDy, shadowColor,Color.TRANSPARENT);
		BitmapDrawable d = new BitmapDrawable(getResources(), output);
		setBackground(d);
	}

	@Override
	public int getSuggestedMinimumHeight() {
		// Returning 0 for both keeps the background bitmap's own size from acting as a minimum, so
		// a shadow built for an earlier size does not stop the view from shrinking.
		return 0;
	}

	@Override
	public int getSuggestedMinimumWidth() {
		return 0;
	}

	@Override
	public void onLayout(boolean changed, int left, int top, int right,
			int bottom) {
		super.onLayout(changed, left, top, right, bottom);
		// The flag is cleared before rebuilding so one request produces one bitmap, sized from the
		// laid-out bounds.
		if (needsShadowRefresh) {
			needsShadowRefresh=false;
			updateBackground(right-left, bottom-top);
		}
	}

	@Override
	public void onSizeChanged(int w, int h, int oldw, int oldh) {
		super.onSizeChanged(w, h, oldw, oldh);
		// Zero sizes are skipped since a bitmap needs positive dimensions; otherwise the shadow is
		// rebuilt when there is none yet, when resizing should refresh it, or when a refresh was
		// requested.
		if (w > 0 && h > 0) {
			if (getBackground() == null|| invalidateOnSizeChanged || needsShadowRefresh) {
				needsShadowRefresh = false;
				updateBackground(w,h);
			}
		}
	}

	/**
	 * With false, a shadow already set stays as it was across later size changes.
	 */
	public void setInvalidateShadowOnSizeChanged(boolean invalidateShadowOnSizeChanged) {
		this.invalidateOnSizeChanged = invalidateShadowOnSizeChanged;
	}
	
}
