/*
 * Contract a reporter implements to supply its caching strategy, its upload listener and the event
 * IDs it accepts. Setting global properties and registering event IDs default to doing nothing.
 */
package com.misanor.apm.report.api

import org.json.JSONObject

interface IEventReporter {

    /**
     * 注入日志策略控制实现对象，可以自定义事件消息缓存策略
     */
    fun provideEventReportStrategy(): IEventReportStrategy

    /**
     * 注入事件上报监听回调，用于实现事件消息上报
     */
    fun provideUploadListener() : IReportListener

    /**
     * 注入当前支持的事件 ID 列表
     */
    fun provideMatchEventIds(): List<String>

    /**
     * 设置公共字段属性
     */
    fun setGlobalProperties(globalProperties: JSONObject, replace: Boolean) {}

    /**
     * 注册事件 ID
     */
    fun registerEventId(eventId: String) {}
}
