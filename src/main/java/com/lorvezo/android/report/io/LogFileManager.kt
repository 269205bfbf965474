/*
 * Buffers log entries as byte arrays and appends them to timestamp-named files in a log folder,
 * and reads them back with a position saved through JournalManager. One coroutine Mutex guards the
 * write buffer, the current write file and its write count. A reader takes that Mutex only while
 * reading the file the writer still holds. Callers are expected to call read and then skip,
 * because skip commits the position using the file, saved offset and readLength that read left
 * behind. A fully consumed file is deleted once a later file exists.
 */
package com.lorvezo.android.report.io

import android.os.Environment
import com.lorvezo.android.core.Janus
import com.lorvezo.android.report.utils.ReportLog
import java.io.File
import java.util.concurrent.CopyOnWriteArrayList
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

internal class LogFileManager {
    companion object {
        /**
         * write holds entries in memory until ten are queued, and a file is rotated after 50000
         * counted writes. read asks the reader for 100 by default.
         */
        const val FLUSH_SIZE = 10
        const val WRITE_MAX_SIZE = 50000
        const val READ_MAX_SIZE = 100

        private const val FOLDER_NAME = "janus_logs"
        private const val LOG_FILE_PREFIX = "janus_"
        private const val LOG_FILE_SUFFIX = ".log"
        private const val LOG_FILE_NAME = "${LOG_FILE_PREFIX}%d$LOG_FILE_SUFFIX"

        /**
         * The sort key is the millisecond stamp left after removing the prefix and suffix, so
         * "janus_1700.log" sorts by "1700". The comparison is by string, which matches time order
         * only while stamps have the same digit count.
         */
        private val janusLogFileSortedBy: (String) -> String =
            { it.replace(LOG_FILE_PREFIX, "").replace(LOG_FILE_SUFFIX, "") }
    }

    private val mJournalManager = JournalManager(this)
    private val writer: ILogFileWriter = LogFileWriter()
    internal val reader: ILogFileReader = LogFileReader()
    private var mWriteFile: File? = null

    //当前写文件写入次数
    private var mWriteCount = 0

    //fair
    private val mMutex = Mutex()

    /**
     * Pending entries. They are cleared after every write pass and when the writer is closed, so
     * entries that were not written are dropped on failure.
     */
    private val mLogList = CopyOnWriteArrayList<ByteArray>()

    /**
     * In debug builds the file is renamed first, so the delete on the old path finds nothing and
     * the renamed copy stays. Clearing the journal makes the next read choose a file again.
     */
    private fun closeReaderFile(targetFile: File) {
        if (Janus.DEBUG) {
            targetFile.renameTo(File(targetFile.parentFile, "${targetFile.name}.delete"))
        }
        targetFile.delete()
        mReadFile = null
        reader.close()
        mJournalManager.delete()
    }

    /**
     * Setting mWriteFile to null makes the next writeLogs create a fresh file.
     */
    private fun closeWriterFile(error: Boolean = false) {
        mLogList.clear()
        writer.flush()
        writer.close()
        if (Janus.DEBUG && error) {
            mWriteFile?.apply {
                renameTo(File(parentFile, "${name}.damage"))
            }
        }
        mWriteFile = null
        mWriteCount = 0
    }

    /**
     * Two files created in the same millisecond get the same name; createNewFile then leaves the
     * existing file in place and it is reused.
     */
    private fun createLogFile(): File {
        val file = File(
            getDirectory(),
            String.format(
                LOG_FILE_NAME, System.currentTimeMillis()
            )
        )
        file.createNewFile()
        return file
    }

    private fun createNewWriteFile(): File {
        mWriteCount = 0
        return createLogFile().also {
            mWriteFile = it
        }
    }

    /**
     * Returns the shared lock only if readFile is the live write file, comparing under the lock so
     * the answer is consistent with the writer.
     */
    private suspend fun getMutex(readFile: File): Mutex? {
        mMutex.withLock {
            return if (mWriteFile == readFile) {
                mMutex
            } else {
                null
            }
        }
    }

    private fun writeLogs() {
        // Creates a file again if it is missing, for example after the reader deleted it.
        val writeFile = mWriteFile?.takeIf { it.exists() } ?: createNewWriteFile()
        mLogList.forEach {
            // A failed entry is skipped and not counted, so mWriteCount counts only successful
            // writes.
            runCatching {
                writer.write(writeFile, it)
                mWriteCount++
            }
        }
        writer.flush()
        mLogList.clear()
    }

    /**
     * 写入日志
     */
    suspend fun flush() {
        mMutex.withLock {
            runCatching {
                writeLogs()
            }.onFailure {
                it.printStackTrace()
                closeWriterFile()
            }
        }
    }

    fun getDirectory(): File {
        // Uses the external app files folder when storage is mounted, otherwise internal filesDir.
        // The result is cached.
        var directory = mDirectory
        if (directory == null) {
            val path =
                if (Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED) Janus.config.context.getExternalFilesDir(
                    ""
                ) else null
            directory = File(path ?: Janus.config.context.filesDir, FOLDER_NAME)
            mDirectory = directory
        }
        when {
            // A plain file that occupies the folder name is replaced with a directory.
            directory.exists() && !directory.isDirectory -> {
                //delete exited
                directory.delete()
                directory.mkdir()
            }

            !directory.exists() -> {
                directory.mkdirs()
            }
        }
        return directory
    }

    fun getJanusLogFileList(): List<String> = getDirectory().list()?.filter { isJanusLogFile(it) }?.sortedBy(janusLogFileSortedBy)
            ?: emptyList()

    fun getWriteCount(): Int = mWriteCount

    private var mDirectory: File? = null

    fun isJanusLogFile(fileName: String): Boolean {
        return fileName.startsWith(LOG_FILE_PREFIX) && fileName.endsWith(LOG_FILE_SUFFIX)
    }

    internal var mReadFile: File? = null
    private var mReadSchedule: Pair<String, Long>? = null
    internal var readLength = 0L

    suspend fun read(readCount: Int = READ_MAX_SIZE): List<String> {
        readLength = 0
        mReadFile?.takeIf { !it.exists() }?.also {
            closeReaderFile(it)
            mReadFile = null
        }
        mReadSchedule = mJournalManager.getCurrentSchedule()
        val readOffset: Ref.LongRef = Ref.LongRef()
        // A file is chosen in this order: the already open file, then the journal's saved file and
        // offset, then the oldest listed file.
        val targetFile: File = mReadFile ?: run {
            readLength = 0L
            mReadSchedule?.let { (fileName, offset) ->
                val readFile = File(getDirectory(), fileName)
                if (readFile.exists()) {
                    // The saved offset is used if the file has grown past it or is the file the
                    // writer still holds; otherwise the file is treated as fully consumed.
                    if (readFile.length() > offset || getMutex(readFile) != null) {
                        readOffset.element = offset
                        return@run readFile
                    } else {
                        closeReaderFile(readFile)
                    }
                }
            }
            // The saved offset belonged to a file that is gone or finished, so skip must not add
            // it to the next file's reads.
            mReadSchedule = null

            val fileNameList = getJanusLogFileList()
            if (fileNameList.isEmpty()) {
                ReportLog.d("FileReader return emptyList")
                return emptyList()
            }

            fileNameList.forEachIndexed { i, fileName ->
                val file = File(getDirectory(), fileName)
                // Empty files are deleted unless they are last, because the last one may still be
                // the writer's. For three empty files a, b and c, a and b are deleted and c is
                // returned.
                if (file.exists()) if (file.length() == 0L && i < fileNameList.size - 1) {
                    closeReaderFile(file)
                } else {
                    return@run file
                }
            }
            return emptyList()
        }
        // Holding the lock while reading the live write file keeps appends from running in the
        // middle of a read.
        val mutex = getMutex(targetFile)

        return runCatching {
            val block = {
                if (targetFile != mReadFile) {
                    //保证只打开一个文件的流
                    reader.open(targetFile, readOffset.element)
                    mReadFile = targetFile
                }
                val list = reader.read(readCount)
                readLength = list.second
                list.first
            }
            mutex?.withLock {
                block()
            } ?: block()
        }.getOrElse {
            it.printStackTrace()
            // A failed read deletes the target file, resets the journal and returns an empty list.
            closeReaderFile(targetFile)
            emptyList()
        }
    }

    fun skip() {
        val readFile = mReadFile
        val schedule = mReadSchedule
        mReadSchedule = null
        if (readFile == null) {
            return
        }
        // With a schedule of ("janus_5.log", 200) and a readLength of 50, the offset is 250. If
        // the file is 250 bytes or shorter and other files exist, it is deleted. Otherwise 250 is
        // saved, as long as something was read.
        val offset = (schedule?.second ?: 0L) + readLength
        if (readFile.length() <= offset && getJanusLogFileList().size > 1) {
            closeReaderFile(readFile)
        } else if (readLength > 0) {
            mJournalManager.setCurrentSchedule(readFile.name, offset)
        }
    }

    suspend fun write(content: ByteArray) {
        mMutex.withLock {
            runCatching {
                mLogList += content
                if (mLogList.size < FLUSH_SIZE) {
                    // This returns from write, and withLock still releases the lock.
                    return
                }
                writeLogs()
                if (mWriteCount >= WRITE_MAX_SIZE) {
                    closeWriterFile()
                    ReportLog.d("LogFileWriter new File $mWriteFile")
                }
            }.onFailure {
                it.printStackTrace()
                // Passing true marks the file as damaged in debug builds.
                closeWriterFile(true)
            }
        }
    }
}
