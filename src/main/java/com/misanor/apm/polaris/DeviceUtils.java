package com.misanor.apm.polaris;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.ActivityManager;
import android.content.Context;
import android.os.Build;
import android.os.Environment;
import android.os.StatFs;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileFilter;
import java.io.FileInputStream;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class DeviceUtils {
    public static final String TAG = "DeviceUtils";
    private static final int DEVICE_INFO_UNKNOWN = -1;
    /**
     * Keeps only per-core directories, for the fallback count in getNumberOfCPUCores.
     */
    private static final FileFilter CPU_FILTER = file -> {
        return isCpuCoreDir(file);
    };

    /**
     * Returns the first run of digits from paramInt up to the next newline, e.g. "MemTotal:
     * 3809012 kB" gives 3809012. Returns -1 if the line has no digit before the newline, or on any
     * error.
     */
    private static int extractValue(byte[] paramArrayOfByte, int paramInt) {
        try {
            for (int i = paramInt; i < paramArrayOfByte.length; i++) {
                int j = paramArrayOfByte[i];
                if (j == 10) {
                    return -1;
                }
                if (Character.isDigit(j)) {
                    int k = i + 1;
                    while ((k < paramArrayOfByte.length) && (Character.isDigit(paramArrayOfByte[k]))) {
                        k++;
                    }
                    // The String(byte[], hibyte, offset, count) constructor sets each char's high
                    // byte to 0, so the digits are read as single-byte ASCII without a charset.
                    return Integer.parseInt(new String(paramArrayOfByte, 0, i, k - i));
                }
            }
        } catch (Exception localException) {
            LogUtils.INSTANCE.printStack(localException);
        }
        return -1;
    }

    public static long getAvailMemory(Context paramContext) {
        ActivityManager localActivityManager =
                (ActivityManager) paramContext.getSystemService("activity");
        ActivityManager.MemoryInfo mi = new ActivityManager.MemoryInfo();
        localActivityManager.getMemoryInfo(mi);
        // Bytes available as reported by ActivityManager.
        return mi.availMem;
    }

    public static String getBrand() {
        return Build.BRAND;
    }

    public static int getCPUMaxFreqKHz() {
        int result = -1;
        try {
            int maxFreq = -1;
            int cores = getNumberOfCPUCores();
            for (int i = 0; i < cores; i++) {
                String CPU_DIR = "/sys/devices/system/cpu/cpu" + i + "/cpufreq/cpuinfo_max_freq";
                File localFile = new File(CPU_DIR);
                if (localFile.exists() && localFile.canRead()) {
                    byte[] buff = new byte[128];
                    FileInputStream localFileInputStream = new FileInputStream(localFile);
                    try {
                        localFileInputStream.read(buff);
                        int j = 0;
                        while ((Character.isDigit(buff[j])) && (j < 128)) {
                            j++;
                        }

                        int i_maxFreq =
                                Integer.parseInt(new String(buff, 0, j));
                        if (i_maxFreq > maxFreq) {
                            maxFreq = i_maxFreq;
                        }
                    } catch (Exception e) {
                        LogUtils.INSTANCE.printStack(e);
                    } finally {
                        localFileInputStream.close();
                    }
                }
            }

            // The /proc/cpuinfo fallback runs only when no core's cpuinfo_max_freq could be read.
            if (maxFreq == DEVICE_INFO_UNKNOWN) {
                FileInputStream localFileInputStream = new FileInputStream("/proc/cpuinfo");
                try {
                    int freqBound = parseFileForValue("cpu MHz", localFileInputStream);
                    // MHz to kHz, e.g. 2000 becomes 2000000. A missing value gives -1000, which is
                    // below -1, so the result stays -1.
                    freqBound *= 1000;
                    if (freqBound > maxFreq) {
                        maxFreq = freqBound;
                    }
                } finally {
                    localFileInputStream.close();
                }
            }
            result = maxFreq;
        } catch (Exception e) {
            LogUtils.INSTANCE.printStack(e);
        }
        // kHz / 1000000 gives GHz, e.g. 2000000 kHz logs as 2.0GHz.
        LogUtils.INSTANCE.logD("DeviceUtils,getCPUMaxFreqKHz:" + result/1000000f + "GHz");
        return result;
    }

    private static int getCoresFromFileInfo(String paramString) {
        InputStream localFileInputStream = null;
        try {
            localFileInputStream = new FileInputStream(paramString);
            BufferedReader localBufferedReader =
                    new BufferedReader(new InputStreamReader(localFileInputStream));
            // Only the first line of the file is used.
            String str = localBufferedReader.readLine();
            localBufferedReader.close();

            return getCoresFromFileString(str);
        } catch (Exception localException) {
            LogUtils.INSTANCE.printStack(localException);
        } finally {
            if (localFileInputStream != null) {
                try {
                    localFileInputStream.close();
                } catch (Exception localException) {
                    // already closed by the reader
                }
            }
        }
        return -1;
    }

    private static int getCoresFromFileString(String paramString) {
        try {
            // Only a range starting at 0 is accepted: "0-7" gives 7 + 1 = 8 cores, while "0",
            // "1-3" or "0-3,5-7" give -1.
            if ((paramString != null) && (paramString.matches("0-[\\d]+$"))) {
                return Integer.parseInt(paramString.substring(2)) + 1;
            }
        } catch (Exception localException) {
            LogUtils.INSTANCE.printStack(localException);
        }
        return -1;
    }

    public static String getFieldFromCpuInfo(String paramString) throws IOException {
        BufferedReader localBufferedReader = null;
        try {
            localBufferedReader = new BufferedReader(new FileReader("/proc/cpuinfo"));

            // paramString goes into the regex unescaped and matches() needs the whole line, so the
            // key must start the line. Returns the text after the colon, or null if no line
            // matches or reading fails.
            Pattern localPattern = Pattern.compile(paramString + "\\s*:\\s*(.*)");
            String line = localBufferedReader.readLine();
            while (line != null) {
                Matcher localMatcher = localPattern.matcher(line);
                if (localMatcher.matches()) {
                    String str2 = localMatcher.group(1);
                    return str2;
                }
                line = localBufferedReader.readLine();
            }
        } catch (Exception localException2) {
            LogUtils.INSTANCE.printStack(localException2);
        } finally {
            if (localBufferedReader != null) {
                localBufferedReader.close();
            }
        }
        return null;
    }

    public static int getGpuFreq() {
        int result = 0;
        BufferedReader localBufferedReader = null;
        try {
            String FILEPATH = "/d/ged/hal/current_freqency";
            localBufferedReader = new BufferedReader(new FileReader(FILEPATH));
            String str = localBufferedReader.readLine();
            if (str != null) {
                // Takes the second whitespace-separated token. The result stays 0 if the file is
                // missing, empty or has no such token.
                result = Integer.parseInt(str.split("\\s+")[1]);
            }
            localBufferedReader.close();
        } catch (Exception e) {
            LogUtils.INSTANCE.printStack(e);
        } finally {
            try {
                if (localBufferedReader != null) {
                    localBufferedReader.close();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        LogUtils.INSTANCE.logD("DeviceUtils,getGpuFreq:" + result);
        return result;
    }

    public static List<String> getGpuFreqVolt() {
        List<String> result = new ArrayList<>();
        try {
            // On a read failure the lines collected so far are still returned. If the file can't
            // be opened, the list is empty.
            BufferedReader localBufferedReader = new BufferedReader(new FileReader("/proc/gpufreq/gpufreq_opp_dump"));
            String str = localBufferedReader.readLine();
            while (str != null) {
                result.add(str);
                str = localBufferedReader.readLine();
            }
            localBufferedReader.close();
        } catch (Exception e) {
            LogUtils.INSTANCE.printStack(e);
            e.printStackTrace();
        }
        StringBuilder stringBuilder = new StringBuilder("");
        // Lines are joined with no separator, for the log only.
        for (String m : result) {
            stringBuilder.append(m);
        }
        LogUtils.INSTANCE.logD("DeviceUtils,getGpuFreqVolt:" + stringBuilder);
        return result;
    }

    public static String getHardWare() {
        String str = "";
        try {
            try (FileReader localFileReader = new FileReader("/proc/cpuinfo");
                 BufferedReader localBufferedReader = new BufferedReader(localFileReader)) {
                while (true) {
                    String line = localBufferedReader.readLine();

                    if (line == null) {
                        break;
                    }
                    str = line;
                }
            }

            // Only the last line of /proc/cpuinfo is kept, and it is used only if it contains
            // "Hardware". Otherwise, or if no colon followed by whitespace is found,
            // Build.HARDWARE is returned.
            if (str.contains("Hardware")) {
                // The limit of 2 keeps any later colons inside the value.
                return str.split(":\\s+", 2)[1];
            }
        } catch (Exception e) {
            LogUtils.INSTANCE.printStack(e);
        }
        return Build.HARDWARE;
    }

    public static String getModel() {
        return Build.MODEL;
    }

    @SuppressLint("ObsoleteSdkInt")
    public static int getNumberOfCPUCores() {
        int result = -1;
        try {
            // Tries "possible", then "present", then counts cpuN directories. listFiles returns
            // null if the directory can't be listed, and the resulting exception leaves -1.
            int cpu_possible = getCoresFromFileInfo("/sys/devices/system/cpu/possible");
            if (cpu_possible == -1) {
                cpu_possible = getCoresFromFileInfo("/sys/devices/system/cpu/present");
            }

            if (cpu_possible == -1) {
                result = new File("/sys/devices/system/cpu/").listFiles(CPU_FILTER).length;
            } else {
                result = cpu_possible;
            }
        } catch (Exception localException) {
            LogUtils.INSTANCE.printStack(localException);
        }
        LogUtils.INSTANCE.logD("DeviceUtils,getNumberOfCPUCores:" + result);
        return result;
    }

    public static long getStorageSize() {
        try {
            // Total size of the data partition in bytes (blocks times block size), not free space.
            // Returns 0 on failure.
            StatFs fs = new StatFs(Environment.getDataDirectory().getPath());
            long blockSize = fs.getBlockSizeLong();
            long count = fs.getBlockCountLong();
            long totalDeviceSize = count * blockSize;
            return totalDeviceSize;
        } catch (Exception e) {
            LogUtils.INSTANCE.printStack(e);
        }
        return 0;
    }

    public static int getSystemVersion() {
        return Build.VERSION.SDK_INT;
    }

    public static long getTotalMemory(Context paramContext) {
        // ActivityManager is tried first. /proc/meminfo is read only when that gives 0 or less.
        long memFromAMS = getTotalMemoryFromAMS(paramContext);
        if (memFromAMS <= 0) {
            memFromAMS = getTotalMemoryFromFile();
        }
        return memFromAMS;
    }

    @TargetApi(16)
    private static long getTotalMemoryFromAMS(Context paramContext) {
        long result = DEVICE_INFO_UNKNOWN;
        try {
            ActivityManager.MemoryInfo localMemoryInfo = new ActivityManager.MemoryInfo();
            ((ActivityManager) paramContext.getSystemService("activity")).getMemoryInfo(
                    localMemoryInfo);
            result = localMemoryInfo.totalMem;
        } catch (Exception localException) {
            LogUtils.INSTANCE.printStack(localException);
        }
        LogUtils.INSTANCE.logD("DeviceUtils,getTotalMemoryFromMemory:" + result/1024/1024 + "MB");
        return result;
    }

    /**
     * 获取设备总内存
     */
    private static long getTotalMemoryFromFile() {
        long result = -1L;
        try {
            FileInputStream localFileInputStream = new FileInputStream("/proc/meminfo");
            try {
                // MemTotal is in kB, so it is multiplied by 1024 to give bytes. A missing key
                // gives -1 * 1024 = -1024.
                result = (parseFileForValue("MemTotal", localFileInputStream) * 1024L);
            } finally {
                localFileInputStream.close();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        LogUtils.INSTANCE.logD("DeviceUtils，getTotalMemoryFromFile:" + result/1024/1024 + "MB");
        return result;
    }

    /**
     * 获取是否是64位CPU
     */
    public static boolean isCpu64BitAbi() {
        return isCpu64ByBuild() || isCpu64ByFileInfo();
    }

    public static boolean isCpu64ByBuild() {
        String[] ABIS = Build.SUPPORTED_ABIS;
        boolean result = false;
        for (String m : ABIS) {
            // Any ABI containing "64", such as "arm64-v8a" or "x86_64", counts.
            if (m.contains("64")) {
                result = true;
            }
        }
        LogUtils.INSTANCE.logD("DeviceUtils,isCpu64ByBuild:" + result);
        return result;
    }

    public static boolean isCpu64ByFileInfo() {
        String str;
        try {
            str = getFieldFromCpuInfo("Processor");
        } catch (Exception e) {
            LogUtils.INSTANCE.printStack(e);
            str = null;
        }
        // Matching is case-sensitive, on the "Processor" field only.
        boolean result = (str != null) && (str.contains("aarch64"));
        LogUtils.INSTANCE.logD("DeviceUtils,isCpu64ByFileInfo:" + result + "-" + str);
        return result;
    }

    public static Boolean isX86CPUABI() {
        Boolean result = false;
        Process localProcess = null;
        try {
            // Reads the first line of getprop output. Any failure, including no output, gives
            // false.
            localProcess = Runtime.getRuntime().exec("getprop ro.product.cpu.abi");
            BufferedReader localBufferedReader =
                    new BufferedReader(new InputStreamReader(localProcess.getInputStream()));
            String str = localBufferedReader.readLine();
            localBufferedReader.close();
            if (str.contains("x86")) {
                result = true;
            }
        } catch (Exception localException) {
            result = false;
        } finally {
            if (localProcess != null) {
                localProcess.destroy();
            }
        }

        return result;
    }

    private static boolean isCpuCoreDir(File paramFile) {
        String str = paramFile.getName();
        // Accepts "cpu" followed only by digits, so "cpufreq" and "cpuidle" are rejected. A bare
        // "cpu" also passes, since the digit loop never runs.
        if (str.startsWith("cpu")) {
            try {
                for (int i = 3; i < str.length(); i++) {
                    if (!Character.isDigit(str.charAt(i))) {
                        return false;
                    }
                }
                return true;
            } catch (Exception localException) {
                return false;
            }
        }
        return false;
    }

    // Finds the line starting with the given key and returns the first number after it.
    private static int parseFileForValue(String paramString,
                                         FileInputStream paramFileInputStream) {
        // Only one read of up to 1024 bytes is made, so a key that first appears after that point
        // is not found and -1 is returned.
        byte[] buff = new byte[1024];
        try {
            int len = paramFileInputStream.read(buff);
            for (int i = 0; i < len; i++) {
                int b = buff[i];
                // A key counts only at the very start of the buffer or right after a newline, so a
                // key appearing mid-line is ignored.
                if ((b == 10) || (i == 0)) {
                    if (b == 10) {
                        i++;
                    }
                    for (int j = i; j < len; j++) {
                        int k = j - i;
                        // Compared byte by byte against the key's chars, so only ASCII keys can
                        // match.
                        if (buff[j] != paramString.charAt(k)) {
                            break;
                        }
                        if (k == paramString.length() - 1) {
                            return extractValue(buff, j);
                        }
                    }
                }
            }
        } catch (Exception localException) {
            LogUtils.INSTANCE.printStack(localException);
        }
        return -1;
    }
}
