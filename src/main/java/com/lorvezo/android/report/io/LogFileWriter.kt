/*
 * Writes byte records, each followed by ILogFileWriter.ENTER, through one buffered okio sink
 * cached for the last file written; data is pushed to the file on flush or close, or when the
 * buffer fills.
 */
package com.lorvezo.android.report.io

import com.lorvezo.android.report.utils.ReportLog
import java.io.File
import okio.BufferedSink
import okio.buffer
import okio.sink

class LogFileWriter : ILogFileWriter {

    private var mSink: BufferedSink? = null
    private var mOpenFile: File? = null

    private fun getSink(file: File): BufferedSink {
        // Switching to another file closes the cached sink before a new one is opened.
        if (mOpenFile != file) {
            mSink.use {
                mSink = null
            }
        }
        return mSink.let {
            if (it == null) {
                // append is false, so each new sink, including one reopened after close, truncates
                // the file first.
                val buffered = file.sink(false).buffer()
                ReportLog.d("open write file $mOpenFile")
                mSink = buffered
                mOpenFile = file
                buffered
            } else {
                it
            }
        }
    }

    override fun close() {
        ReportLog.d("write close file $mOpenFile")
        mSink.use {
            mSink = null
        }
    }

    override fun flush() {
        ReportLog.d("write flush to $mOpenFile")
        mSink?.flush()
    }

    override fun write(file: File, content: ByteArray) {
        ReportLog.d("write to $file")
        getSink(file).let {
            it.write(content)
            it.write(ILogFileWriter.ENTER)
        }
    }
}
