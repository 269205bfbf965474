/*
 * Accepts a captured bitmap only when its pixel area exceeds threshold times the original bitmap's
 * area. A missing bitmap always fails.
 */
package app.image2

import android.graphics.Bitmap

class BitmapSizeChecker {

    // 比例阈值，确保采集的图片大小在允许的范围内
    val threshold = 0.15f

    // 检查采集的图片是否足够大
    fun isSufficientCapture(capturedBitmap: Bitmap?, originalBitmap: Bitmap?): Boolean {
        // 如果任一Bitmap为空，则返回false
        if (capturedBitmap == null || originalBitmap == null) {
            return false
        }

        // 计算采集图片的面积和原始图片的面积
        val capturedArea: Int = capturedBitmap.getHeight() * capturedBitmap.getWidth()
        val originalArea: Int = originalBitmap.getHeight() * originalBitmap.getWidth()

        // 判断采集图片的面积是否超过原始图片面积的阈值比例
        val currentRatio = capturedArea.toFloat()
        // For a 1000x1000 original the bound is 150000, so a 400x400 capture (160000) passes while
        // a 300x500 capture (exactly 150000) fails.
        val minimumRequiredArea = originalArea * threshold
        return currentRatio > minimumRequiredArea
    }
}
