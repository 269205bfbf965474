package com.lorvezo.android.report.io

import java.io.File
import java.io.IOException

/**
 * desc   : ILogFileWriter接口
 */
interface ILogFileWriter {

    companion object {
        /**
         * Line separator appended between records by writers.
         */
        val ENTER = "\n".toByteArray()
    }

    /**
     * 写入文件
     * @param file      文件
     * @param content   需要写入的byte数组
     */
    @Throws(IOException::class)
    fun write(file: File, content: ByteArray)

    /**
     * 刷新写入
     */
    @Throws(IOException::class)
    fun flush()

    /**
     * 关闭文件
     */
    @Throws(IOException::class)
    fun close()
}
