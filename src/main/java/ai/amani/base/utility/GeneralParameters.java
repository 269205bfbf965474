/*
 * Process-wide mutable static state for screen size, toolbar height, crop rectangles and CustId,
 * which starts at 0.
 */
package ai.amani.base.utility;

import android.graphics.RectF;

public class GeneralParameters {
    public static Integer CustId = 0;
    public static int screenWidth;
    public static int screenHeight;
    public static int topToolBar;
    public static RectF rectFofDocumentCrop;
    public static RectF rectAutoCrop;
}
