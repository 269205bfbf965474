package com.finance.skylinef.plugin.plugins

/**
 * Constant names are sent verbatim as strings by startDrawing, so keep their exact spelling and
 * case.
 */
enum class DrawingType {
    trend,      // トレンドライン
    extended,   // 延長線
    ray,        // レイ（半直線）
    horizontal_line, // 水平線
    horizontal_extended, // 水平線（右延長）
    vertical_extended, // 垂直線（上下延長）
    price_line, // 価格線
    parallel_line, // 平行線
    rect,  //　長方形
    triple_waves, // トリプルウェーブ
    penta_waves, // ペンタイック
    fibonacci, // フィボナッチライン
}
