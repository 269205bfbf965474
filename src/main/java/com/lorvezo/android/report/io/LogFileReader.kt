/*
 * Reads a text log file line by line from a byte offset through one okio source kept between
 * calls; open must come before read, which otherwise returns nothing, and close releases the
 * source.
 */
package com.lorvezo.android.report.io

import com.lorvezo.android.report.utils.ReportLog
import java.io.File
import okio.BufferedSource
import okio.buffer
import okio.source

class LogFileReader : ILogFileReader {

    private var mSource: BufferedSource? = null
    private var mOpenFile: File? = null

    override fun close() {
        mSource.use {
            mOpenFile = null
            mSource = null
        }
    }

    /**
     * Both branches close the old source, so every open reads from the file start again and then
     * skips skip bytes.
     */
    override fun open(file: File, skip: Long) {
        if (mOpenFile != file) {
            mSource.use {
                mOpenFile = null
            }
        } else {
            mSource?.close()
        }
        file.source().buffer().let {
            ReportLog.d("open read file $mOpenFile")
            it.skip(skip)
            mSource = it
            mOpenFile = file
        }
    }

    override fun read(readCount: Int): Pair<List<String>, Long> {
        return mutableListOf<String>().let {
            var bytesCount = 0L
            for (index in 1..readCount) {
                try {
                    val readStr = mSource?.readUtf8LineStrict()
                    if (readStr != null) {
                        // Counts characters plus one for the newline, so "abc" adds 4.
                        bytesCount += (readStr.length + 1)
                        it.add(readStr)
                    } else {
                        break
                    }
                } catch (e: Exception) {
                    // readUtf8LineStrict throws on trailing text without a newline; that rest is
                    // consumed here, and only a non-blank rest rethrows.
                    val readStr = mSource?.readUtf8()
                    // 文本末尾还有不完整的数据时抛出异常
                    if (!readStr.isNullOrBlank()) {
                        throw e
                    } else {
                        break
                    }
                }
            }
            Pair(it, bytesCount)
        }
    }
}
