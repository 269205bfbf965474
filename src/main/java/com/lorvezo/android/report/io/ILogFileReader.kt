package com.lorvezo.android.report.io

import java.io.File
import java.io.IOException

/**
 * desc   : ILogFileReader接口
 */
interface ILogFileReader {

    /**
     * 打开文件
     * @param file          文件
     * @param skip          跳转到指定位置（如果前面已经读过则需要跳转回之前的已读状态）
     * @throws IOException
     */
    @Throws(IOException::class)
    fun open(file: File, skip: Long)

    /**
     * 读取文件
     * @param readCount     读取字符串的数量
     * @return              First为读取到的数据
     *                      Second为当前读取到的游标，表示从文件头到现在已经读到的字符串长度，
     *                      下次打开的时候可以跳转到这个位置继续读取
     * @throws IOException
     */
    @Throws(IOException::class)
    fun read(readCount: Int): Pair<List<String>, Long>

    /**
     * 关闭文件
     */
    @Throws(IOException::class)
    fun close()
}
