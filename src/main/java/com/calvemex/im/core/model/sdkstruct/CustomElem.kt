package com.calvemex.im.core.model.sdkstruct

/**
 * 自定义消息元素
 * @param data 数据
 * @param description 描述信息
 * @param extension 扩展字段
 */
data class CustomElem(
    var data: String = "",
    var description: String = "",
    var extension: String = ""
)
