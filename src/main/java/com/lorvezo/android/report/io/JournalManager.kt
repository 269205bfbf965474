/*
 * Persists upload progress, a file name and an offset, as a two-line journal file in the log
 * directory, and caches it in memory after each successful write. A write goes to a temp file
 * first; the current journal is then moved to a backup, and the temp file takes its place. Each
 * read first restores or discards that backup, so an interrupted swap still leaves one usable
 * journal.
 */
package com.lorvezo.android.report.io

import com.lorvezo.android.report.utils.ReportLog
import java.io.BufferedReader
import java.io.BufferedWriter
import java.io.File
import java.io.FileReader
import java.io.FileWriter

internal class JournalManager(private val fileManager: LogFileManager) {

    companion object {
        private const val LOG_JOURNAL_NAME = ".janus_journal"
    }

    private val mJournalFile = File(fileManager.getDirectory(), LOG_JOURNAL_NAME)
    private val mJournalFileTemp: File = File(mJournalFile.parentFile, "$LOG_JOURNAL_NAME.temp")
    private val mJournalFileBackup: File = File(mJournalFile.parentFile, "$LOG_JOURNAL_NAME.bak")
    /**
     * Set only after a successful write and cleared by delete; reading from disk does not fill it.
     */
    private var mLastCache: Pair<String, Long>? = null

    private fun renameTo(from: File, to: File) {
        from.renameTo(to)
    }

    /**
     * 删除状态
     */
    fun delete() {
        mJournalFile.delete()
        mLastCache = null
    }

    /**
     * 已经持久化的状态（最后一步传输到的地方）
     * @return      first 为传输的文件名
     *              second 为传输进度
     */
    fun getCurrentSchedule(): Pair<String, Long>? {
        mLastCache?.let { return it }
        // A leftover backup means a swap was interrupted. If the journal exists, the swap finished
        // and the backup is stale; otherwise the backup is the last good state and is restored.
        if (mJournalFileBackup.exists()) {
            if (mJournalFile.exists()) {
                mJournalFileBackup.delete()
            } else {
                renameTo(from = mJournalFileBackup, to = mJournalFile)
            }
        }
        if (mJournalFile.exists()) {
            var reader: BufferedReader? = null
            try {
                reader = BufferedReader(FileReader(mJournalFile))
                val fileName = reader.readLine()
                val offsetString = reader.readLine()
                // An empty file or a missing second line makes readLine return null, which throws
                // here and ends in the catch below with null; an empty first line also yields
                // null.
                if (fileName.isNotEmpty()) {
                    ReportLog.d("JournalManager 读取 fileName:$fileName offset:$offsetString")
                    // An empty offset line means offset 0; an unparsable one, such as "12a",
                    // deletes the journal and returns null.
                    val offset: Long = if (offsetString.isNotEmpty()) {
                        try {
                            offsetString.toLong()
                        } catch (e: Exception) {
                            e.printStackTrace()
                            delete()
                            return null
                        }
                    } else {
                        0
                    }
                    return Pair(fileName, offset)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            } finally {
                reader?.close()
            }
        }
        return null
    }

    /**
     * 记录上传状态
     * @param fileName  文件名
     * @param offset    当前进度
     */
    fun setCurrentSchedule(fileName: String, offset: Long) {
        // Nothing is written while the log directory is missing.
        if (fileManager.getDirectory().exists()) {
            if (!mJournalFile.exists()) {
                mJournalFile.createNewFile()
            }
            var writer: BufferedWriter? = null
            try {
                // Writing to the temp file first means a failed write leaves the existing journal
                // untouched; the temp file is deleted on error.
                writer = BufferedWriter(FileWriter(mJournalFileTemp))
                ReportLog.d("JournalManager 标记 fileName:$fileName offset:$offset")
                writer.write(fileName)
                writer.newLine()
                writer.write(offset.toString())
            } catch (e: Exception) {
                e.printStackTrace()
                mJournalFileTemp.delete()
                return
            } finally {
                writer?.close()
            }
            // The order matters: journal to backup, temp to journal, then delete the backup.
            // getCurrentSchedule recovers from a stop between any of these steps.
            if (mJournalFile.exists()){
                renameTo(from = mJournalFile, to = mJournalFileBackup)
            }
            renameTo(from = mJournalFileTemp, to = mJournalFile)
            mJournalFileBackup.delete()
            mLastCache = Pair(fileName, offset)
        }
    }
}
