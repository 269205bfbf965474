/*
 * Holds the resume state of one download: total size, bytes done, a list of part byte ranges and a
 * speed value recomputed from progress deltas. setContentMaxSize starts the speed timer,
 * initProgress seeds progress from bytes already saved, and each addProgressSize call adds bytes
 * and may refresh the speed. The outer and nested types are Serializable, so this state can be
 * written out and read back to resume.
 */
package com.x.library.httputils.download;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 文件断点续传的临时类
 */
public class DownloadTemp implements Serializable {
    private static final long serialVersionUID = -7233320079618583002L;
    //上次计算下载速度的时间
    private long               oldTime;
    //网络请求结果的大小，最大值
    private long         contentMaxSize        = 0;
    //下载的进度
    private long         progressSize          = 0;
    //下载的速度
    private long         downloadSpeed         = 0;
    //下载的子任务列表
    public  List<DownloadChildTemp> childTemps            = new ArrayList<>();
    //老的进度位置
    private long         oldProgressSize       = 0;

    /**
     * 多线程下载临时缓冲任务类
     */
    public static class DownloadChildTemp implements Serializable {
        /**
         * One part's byte range and bytes finished, for a download split into parts; the fields
         * are public and no range checks are made.
         */
        private static final long serialVersionUID = -6397769435015191920L;
        //某个任务的下载开始位置
        public long startPos;
        //某个任务的下载结束位置
        public long endPos;
        //某个任务下载完成的大小
        public long progressSize;
    }

    /**
     * 初始化进度
     *
     * @param progressSize 进度条大小
     */
    public void initProgress(long progressSize) {
        // Setting both values to the same number keeps bytes restored from an earlier session out
        // of the next speed sample; e.g. resuming at 5000 bytes, the first sample counts only
        // bytes added after 5000.
        this.progressSize = progressSize;
        this.oldProgressSize = progressSize;
    }

    /**
     * 添加一个线程中的子任务
     *
     * @param temp 子任务信息
     */
    public void addDownloadChildTemp(DownloadChildTemp temp) {
        // Parts are kept in the order added; childTemps is also public, so it can be changed
        // without this method.
        this.childTemps.add(temp);
    }

    /**
     * 添加数据的大小
     *
     * @param progressSize 数据的大小
     */
    public void addProgressSize(long progressSize) {
        this.progressSize = this.progressSize + progressSize;

        // Example: with oldTime at 0, a call at 1200 ms after progress rose from 0 to 300000 sets
        // the speed to 300000 bytes for that window. A call at 1800 ms only moves the baseline and
        // keeps the old speed, so a gap of 1.5 s or more never yields a sample.
        long newTime = System.currentTimeMillis();
        //间隔在1秒到1.5秒之间时更新一次下载速度
        if ((newTime - this.oldTime >= 1000) && (newTime - this.oldTime < 1500)) {
            this.setDownloadSpeed(this.progressSize - this.oldProgressSize);
            this.oldProgressSize = this.progressSize;
            this.oldTime = newTime;
        } else if ((newTime - this.oldTime) >= 1000) {
            // An interval of 1.5 s or more only moves the baseline; downloadSpeed keeps its last
            // value.
            this.oldProgressSize = this.progressSize;
            this.oldTime = newTime;
        }
    }

    /**
     * 获取文件下载的总大小
     *
     * @return 文件下载的总大小
     */
    public long getContentMaxSize() {
        return contentMaxSize;
    }

    /**
     * 获取文件下载的速度
     *
     * @return 文件下载的速度
     */
    public long getDownloadSpeed() {
        return downloadSpeed;
    }

    /**
     * 获取文件的进度
     *
     * @return 文件的进度
     */
    public long getProgressSize() {
        return progressSize;
    }

    /**
     * 设置文件的最大值
     *
     * @param contentMaxSize 文件的最大值
     */
    public void setContentMaxSize(long contentMaxSize) {
        this.contentMaxSize = contentMaxSize;
        // Starts the speed timer; if this is never called, oldTime stays 0, so the first
        // addProgressSize sees a huge interval and only resets the baseline.
        this.oldTime = System.currentTimeMillis();
    }

    /**
     * 设置文件下载的速度
     *
     * @param downloadSpeed 文件下载的速度
     */
    public void setDownloadSpeed(long downloadSpeed) {
        this.downloadSpeed = downloadSpeed;
    }
}
