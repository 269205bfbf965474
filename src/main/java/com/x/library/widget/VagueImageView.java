/*
 * Blurs every live bitmap given to setImageBitmap with the RenderScript intrinsic blur before
 * showing it. The radius comes from blurRadius, which setBlurRadius clamps; setImageResource is
 * passed through unblurred.
 */
package com.x.library.widget;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Build;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * 模糊图像控件，可以将图像模糊
 */
public class VagueImageView extends AppCompatImageView {

    public final float defaultBlurRadius = 5;
    /**
     * Assigning this field directly bypasses the clamp in setBlurRadius.
     */
    public float blurRadius = defaultBlurRadius;

	public VagueImageView(Context context) {
		super(context);
	}

	public VagueImageView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public VagueImageView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

    /**
     * Writes the blur into a new ARGB_8888 bitmap of the same size and recycles the input, so
     * callers must not use the bitmap they passed afterwards. The RenderScript context is
     * destroyed in finally even if a step throws.
     */
    @TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR1)
    public final Bitmap blur(Bitmap bitmap) {
        // 创建与原图同尺寸的输出位图
        Bitmap outBmp = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        // 创建RenderScript
        RenderScript rs = RenderScript.create(getContext());
        try {
        // 创建渲染脚本
        ScriptIntrinsicBlur scriptBlur = ScriptIntrinsicBlur.create(rs, Element.U8_4(rs));
        // 输入内存
        Allocation in = Allocation.createFromBitmap(rs, bitmap);// allocation  是起核心作用的， 可以理解为中间量， 用来传递数据， 转化data
        Allocation out = Allocation.createFromBitmap(rs, outBmp);
        scriptBlur.setRadius(blurRadius);// 设置模糊半径
        scriptBlur.setInput(in);
        scriptBlur.forEach(out);
        // The result sits in the output allocation until copied back into outBmp.
        out.copyTo(outBmp);
        if (!bitmap.isRecycled()) {
            bitmap.recycle();
        }
        } finally {
        rs.destroy();
        }
        return outBmp;
    }

    /**
     * 设置模糊半径
     * @param radius 取值在(0,25]
     */
    public void setBlurRadius(float radius) {
        // Examples: 0 or -3 become 1, 30 becomes 25, and 12.5 is kept.
        if (radius<=0) {
            radius = 1;
        } else if (radius>25) {
            radius = 25;
        }
        blurRadius = radius;
    }

    @Override
    public void setImageBitmap(Bitmap bitmap) {
        // Null or recycled bitmaps skip the blur. If blurring throws, the stack trace is printed
        // and the unblurred bitmap is shown instead.
        if (bitmap!=null && !bitmap.isRecycled()) {
            try {
                bitmap = blur(bitmap);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        super.setImageBitmap(bitmap);
    }

    @Override
    public void setImageResource(int resId) {
        super.setImageResource(resId);
    }
}
