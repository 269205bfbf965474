package com.finance.happywss.bean

// 属性名与推送的JSON字段名一致
data class WsAggResponse(
    val E: Long,
    val T: Long,
    val a: Int,
    // 与E的getter同名，JVM上改名
    @get:JvmName("getE_2")
    val e: String,
    val f: Int,
    val l: Int,
    val m: Boolean,
    val p: String,
    val q: String,
    val s: String
)
