package com.x.library.photoview;

/**
 * nativeInt values 0 to 7 match the native ints of ImageView.ScaleType. Values 8 to 11 have no
 * platform counterpart.
 */
public enum ImageScaleType {

    /**
     * Scale using the Matrix passed to {@link android.widget.ImageView#setImageMatrix(android.graphics.Matrix)}
     */
    MATRIX(0),

    /**
     * Scale the image using {@link android.graphics.Matrix.ScaleToFit#FILL}
     */
    FIT_XY(1),

    /**
     * Scale the image using {@link android.graphics.Matrix.ScaleToFit#START}
     */
    FIT_START(2),

    /**
     * Scale the image using {@link android.graphics.Matrix.ScaleToFit#CENTER}
     */
    FIT_CENTER(3),
    /**
     * Scale the image using {@link android.graphics.Matrix.ScaleToFit#END}
     */
    FIT_END(4),
    /**
     * Center the image in the view, but perform no scaling.
     */
    CENTER(5),

    /**
     * Scale the image uniformly (maintain the image's aspect ratio) so
     * that both dimensions (width and height) of the image will be equal
     * to or larger than the corresponding dimension of the view.
     * The image is then centered in the view.
     */
    CENTER_CROP(6),

    /**
     * Scale the image uniformly (maintain the image's aspect ratio) so
     * that both dimensions (width and height) of the image will be equal
     * to or less than the corresponding dimension of the view.
     * The image is then centered in the view.
     */
    CENTER_INSIDE(7),

    /**
     * 填满容器，以左上角对齐，裁剪多余部分
     */
    CROP_START(8),
    /**
     * 填满容器，以底部或右侧对齐，裁剪多余部分
     */
    CROP_END(9),

    /**
     * 宽度与容器对齐，垂直居中
     */
    WIDTH_ALIGN_CENTER(10),

    /**
     * 根据图片宽高与屏幕宽度缩放，高图从顶部开始显示
     */
    WIDTH_ALIGN_START(11);

    /**
     * Value stored in the XML attribute and matched by PhotoView.fromNativeInt. It must stay
     * unique, because the first match wins.
     */
    final int nativeInt;


    private ImageScaleType(int ni) {
        nativeInt = ni;
    }

    /**
     * Builds a new array on each call. A new constant must also be listed here, or fromNativeInt
     * maps its value to FIT_CENTER.
     */
    static public ImageScaleType[] allValues() {
        return new ImageScaleType[]{MATRIX, FIT_XY, FIT_START, FIT_CENTER, FIT_END, CENTER,
                CENTER_CROP, CENTER_INSIDE, CROP_START, CROP_END, WIDTH_ALIGN_CENTER, WIDTH_ALIGN_START};
    }
}
