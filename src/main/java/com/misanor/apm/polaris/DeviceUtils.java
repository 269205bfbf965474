/*
 * Reads hardware and system facts on Android: CPU core count and top frequency, 64-bit and x86 ABI
 * checks, GPU frequency data, total and available RAM, data-partition size, brand and model.
 * Values come from Build fields, ActivityManager, StatFs or text under /proc, /sys and a debug
 * path, often with a second source tried when the first fails. The class keeps no state beyond two
 * constants and a file filter, so its methods can be called in any order. Most methods catch
 * failures and return -1, 0, null, false or a fallback value instead of throwing.
 */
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
    /**
     * Marks a value that could not be read; getCPUMaxFreqKHz also starts its running maximum here,
     * so any real frequency replaces it.
     */
    private static final int DEVICE_INFO_UNKNOWN = -1;
    /**
     * Used only as the last way to count cores, keeping entries under /sys/devices/system/cpu
     * whose names pass isCpuCoreDir.
     */
    private static final FileFilter CPU_FILTER = file -> {
        return isCpuCoreDir(file);
    };

    /**
     * Returns the first run of digits from start up to the next newline, e.g. "MemTotal:
     * 3809012 kB" gives 3809012. Returns -1 if the line has no digit before the newline, or on any
     * error.
     */
    private static int extractValue(byte[] bytes, int start) {
        try {
            for (int i = start; i < bytes.length; i++) {
                int j = bytes[i];
                if (j == 10) {
                    return -1;
                }
                if (Character.isDigit(j)) {
                    int k = i + 1;
                    while ((k < bytes.length) && (Character.isDigit(bytes[k]))) {
                        k++;
                    }
                    // With high byte 0 this constructor maps each byte to the char of the same
                    // value; a digit run too long for an int throws and ends as -1.
                    return Integer.parseInt(new String(bytes, 0, i, k - i));
                }
            }
        } catch (Exception e) {
            LogUtils.INSTANCE.printStack(e);
        }
        return -1;
    }

    /**
     * Bytes. There is no try here, so a failing service lookup reaches the caller.
     */
    public static long getAvailMemory(Context context) {
        ActivityManager activityManager =
                (ActivityManager) context.getSystemService("activity");
        ActivityManager.MemoryInfo mi = new ActivityManager.MemoryInfo();
        activityManager.getMemoryInfo(mi);
        return mi.availMem;
    }

    public static String getBrand() {
        return Build.BRAND;
    }

    /**
     * Result is in kHz: the highest cpuinfo_max_freq over cores 0 to count-1, falling back to "cpu
     * MHz" in /proc/cpuinfo when no core file is readable. Returns -1 when neither gives a value,
     * and the loop is skipped when the core count is -1.
     */
    public static int getCPUMaxFreqKHz() {
        int result = -1;
        try {
            int maxFreq = DEVICE_INFO_UNKNOWN;
            int cores = getNumberOfCPUCores();
            for (int i = 0; i < cores; i++) {
                String CPU_DIR = "/sys/devices/system/cpu/cpu" + i + "/cpufreq/cpuinfo_max_freq";
                File file = new File(CPU_DIR);
                if (file.exists() && file.canRead()) {
                    byte[] buff = new byte[128];
                    FileInputStream inputStream = new FileInputStream(file);
                    try {
                        inputStream.read(buff);
                        int j = 0;
                        // Only the leading digits are parsed, so "1804800\n" gives 1804800; a read
                        // or parse failure skips just this core.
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
                        inputStream.close();
                    }
                }
            }

            if (maxFreq == DEVICE_INFO_UNKNOWN) {
                FileInputStream inputStream = new FileInputStream("/proc/cpuinfo");
                try {
                    int freqBound = parseFileForValue("cpu MHz", inputStream);
                    // MHz to kHz: "cpu MHz : 1800.000" gives 1800, since extractValue stops at the
                    // dot, then 1800000. A missing key gives -1, scaled to -1000, which fails the
                    // comparison and leaves -1.
                    freqBound *= 1000;
                    if (freqBound > maxFreq) {
                        maxFreq = freqBound;
                    }
                } finally {
                    inputStream.close();
                }
            }
            result = maxFreq;
        } catch (Exception e) {
            LogUtils.INSTANCE.printStack(e);
        }
        // kHz divided by 1,000,000 is GHz, e.g. 2400000 logs 2.4.
        LogUtils.INSTANCE.logD("DeviceUtils,getCPUMaxFreqKHz:" + result/1000000f + "GHz");
        return result;
    }

    /**
     * Turns the first line of a sysfs CPU range file into a core count, or -1 if the file is
     * missing or the line is not a plain range from 0.
     */
    private static int getCoresFromFileInfo(String path) {
        InputStream inputStream = null;
        try {
            inputStream = new FileInputStream(path);
            BufferedReader reader =
                    new BufferedReader(new InputStreamReader(inputStream));
            String str = reader.readLine();
            // Closing the reader also closes inputStream, so the close in finally is a repeat
            // whose exception is ignored.
            reader.close();

            return getCoresFromFileString(str);
        } catch (Exception e) {
            LogUtils.INSTANCE.printStack(e);
        } finally {
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (Exception e) {
                    // already closed by the reader
                }
            }
        }
        return -1;
    }

    /**
     * Accepts only a single range from 0: "0-7" gives 8, while "0", "1-7" or "0-3,6-7" give -1 and
     * the caller tries the next source.
     */
    private static int getCoresFromFileString(String range) {
        try {
            if ((range != null) && (range.matches("0-[\\d]+$"))) {
                return Integer.parseInt(range.substring(2)) + 1;
            }
        } catch (Exception e) {
            LogUtils.INSTANCE.printStack(e);
        }
        return -1;
    }

    /**
     * Declared to throw only because the close in finally can fail; errors while reading are
     * logged instead.
     */
    public static String getFieldFromCpuInfo(String key) throws IOException {
        BufferedReader reader = null;
        try {
            reader = new BufferedReader(new FileReader("/proc/cpuinfo"));

            // key goes into the regex unescaped and matches() needs the whole line, so the
            // key must start the line. Returns the text after the colon, or null if no line
            // matches or reading fails.
            Pattern pattern = Pattern.compile(key + "\\s*:\\s*(.*)");
            String line = reader.readLine();
            while (line != null) {
                Matcher matcher = pattern.matcher(line);
                if (matcher.matches()) {
                    return matcher.group(1);
                }
                line = reader.readLine();
            }
        } catch (Exception e) {
            LogUtils.INSTANCE.printStack(e);
        } finally {
            if (reader != null) {
                reader.close();
            }
        }
        return null;
    }

    /**
     * Returns the second whitespace-separated field of the first line as an int, or 0 if the file
     * is missing or empty, or the line has fewer than two fields or that field is not a number.
     */
    public static int getGpuFreq() {
        int result = 0;
        BufferedReader reader = null;
        try {
            String FILEPATH = "/d/ged/hal/current_freqency";
            reader = new BufferedReader(new FileReader(FILEPATH));
            String str = reader.readLine();
            if (str != null) {
                result = Integer.parseInt(str.split("\\s+")[1]);
            }
            reader.close();
        } catch (Exception e) {
            LogUtils.INSTANCE.printStack(e);
        } finally {
            try {
                if (reader != null) {
                    reader.close();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        LogUtils.INSTANCE.logD("DeviceUtils,getGpuFreq:" + result);
        return result;
    }

    /**
     * Returns each line of the GPU operating-point dump in order; if reading fails partway, the
     * lines read so far come back, possibly none.
     */
    public static List<String> getGpuFreqVolt() {
        List<String> result = new ArrayList<>();
        try {
            BufferedReader reader = new BufferedReader(new FileReader("/proc/gpufreq/gpufreq_opp_dump"));
            String str = reader.readLine();
            while (str != null) {
                result.add(str);
                str = reader.readLine();
            }
            reader.close();
        } catch (Exception e) {
            LogUtils.INSTANCE.printStack(e);
            e.printStackTrace();
        }
        StringBuilder stringBuilder = new StringBuilder("");
        for (String m : result) {
            stringBuilder.append(m);
        }
        LogUtils.INSTANCE.logD("DeviceUtils,getGpuFreqVolt:" + stringBuilder);
        return result;
    }

    /**
     * Returns the text after the colon when the last line of /proc/cpuinfo holds "Hardware", else
     * Build.HARDWARE.
     */
    public static String getHardWare() {
        String str = "";
        try {
            try (FileReader fileReader = new FileReader("/proc/cpuinfo");
                 BufferedReader reader = new BufferedReader(fileReader)) {
                // Only the final line survives the loop, so a Hardware line anywhere else is not
                // seen.
                while (true) {
                    String line = reader.readLine();

                    if (line == null) {
                        break;
                    }
                    str = line;
                }
            }

            if (str.contains("Hardware")) {
                // Limit 2 keeps later colons in the value; without a colon and whitespace the
                // split gives one element, index 1 throws, and the catch falls back to
                // Build.HARDWARE.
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

    /**
     * Tries the "possible" range, then "present", then counts cpuN directories; returns -1 if all
     * fail, e.g. when listFiles returns null and reading its length throws.
     */
    @SuppressLint("ObsoleteSdkInt")
    public static int getNumberOfCPUCores() {
        int result = -1;
        try {
            int cpu_possible = getCoresFromFileInfo("/sys/devices/system/cpu/possible");
            if (cpu_possible == -1) {
                cpu_possible = getCoresFromFileInfo("/sys/devices/system/cpu/present");
            }

            if (cpu_possible == -1) {
                result = new File("/sys/devices/system/cpu/").listFiles(CPU_FILTER).length;
            } else {
                result = cpu_possible;
            }
        } catch (Exception e) {
            LogUtils.INSTANCE.printStack(e);
        }
        LogUtils.INSTANCE.logD("DeviceUtils,getNumberOfCPUCores:" + result);
        return result;
    }

    /**
     * Total bytes of the partition holding the data directory, block count times block size, not
     * free space; 0 if StatFs fails.
     */
    public static long getStorageSize() {
        try {
            StatFs fs = new StatFs(Environment.getDataDirectory().getPath());
            long blockSize = fs.getBlockSizeLong();
            long count = fs.getBlockCountLong();
            return count * blockSize;
        } catch (Exception e) {
            LogUtils.INSTANCE.printStack(e);
        }
        return 0;
    }

    public static int getSystemVersion() {
        return Build.VERSION.SDK_INT;
    }

    /**
     * Bytes. The /proc/meminfo source is used when ActivityManager gives 0 or less, including its
     * -1 on error; if both fail the result is -1024.
     */
    public static long getTotalMemory(Context context) {
        long memFromAMS = getTotalMemoryFromAMS(context);
        if (memFromAMS <= 0) {
            memFromAMS = getTotalMemoryFromFile();
        }
        return memFromAMS;
    }

    @TargetApi(16)
    private static long getTotalMemoryFromAMS(Context context) {
        long result = DEVICE_INFO_UNKNOWN;
        try {
            ActivityManager.MemoryInfo memoryInfo = new ActivityManager.MemoryInfo();
            ((ActivityManager) context.getSystemService("activity")).getMemoryInfo(
                    memoryInfo);
            // totalMem is in bytes; the log's two integer divisions by 1024 give megabytes, e.g.
            // 3900702720 logs 3720.
            result = memoryInfo.totalMem;
        } catch (Exception e) {
            LogUtils.INSTANCE.printStack(e);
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
            FileInputStream inputStream = new FileInputStream("/proc/meminfo");
            try {
                // MemTotal is listed in kB, so it is scaled to bytes; a missing key gives -1 *
                // 1024 = -1024.
                result = (parseFileForValue("MemTotal", inputStream) * 1024L);
            } finally {
                inputStream.close();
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

    /**
     * True if any supported ABI name contains "64", such as "arm64-v8a" or "x86_64".
     */
    public static boolean isCpu64ByBuild() {
        String[] ABIS = Build.SUPPORTED_ABIS;
        boolean result = false;
        for (String m : ABIS) {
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
        // The key is case sensitive and must start the line, so only a "Processor" line whose
        // value contains "aarch64" counts.
        boolean result = (str != null) && (str.contains("aarch64"));
        LogUtils.INSTANCE.logD("DeviceUtils,isCpu64ByFileInfo:" + result + "-" + str);
        return result;
    }

    /**
     * Checks whether the first line of getprop output for the primary ABI contains "x86". No
     * output leaves str null, contains throws, and the result is false as on any failure; the
     * process is destroyed either way.
     */
    public static Boolean isX86CPUABI() {
        Boolean result = false;
        Process process = null;
        try {
            process = Runtime.getRuntime().exec("getprop ro.product.cpu.abi");
            BufferedReader reader =
                    new BufferedReader(new InputStreamReader(process.getInputStream()));
            String str = reader.readLine();
            reader.close();
            if (str.contains("x86")) {
                result = true;
            }
        } catch (Exception e) {
            result = false;
        } finally {
            if (process != null) {
                process.destroy();
            }
        }

        return result;
    }

    /**
     * "cpu0" and "cpu12" pass, while "cpufreq" fails on its first non-digit; a bare "cpu" also
     * passes because the digit loop runs zero times.
     */
    private static boolean isCpuCoreDir(File file) {
        String name = file.getName();
        if (name.startsWith("cpu")) {
            try {
                for (int i = 3; i < name.length(); i++) {
                    if (!Character.isDigit(name.charAt(i))) {
                        return false;
                    }
                }
                return true;
            } catch (Exception e) {
                return false;
            }
        }
        return false;
    }

    // Finds the line starting with the given key and returns the first number after it.
    private static int parseFileForValue(String key,
                                         FileInputStream inputStream) {
        // Only one read of up to 1024 bytes is scanned, so the key line must lie in that first
        // chunk; an empty stream makes len -1 and the result -1.
        byte[] buff = new byte[1024];
        try {
            int len = inputStream.read(buff);
            for (int i = 0; i < len; i++) {
                int b = buff[i];
                // A line starts at index 0 or right after a newline (byte 10); i steps past the
                // newline so matching begins at the line's first byte.
                if ((b == 10) || (i == 0)) {
                    if (b == 10) {
                        i++;
                    }
                    for (int j = i; j < len; j++) {
                        int k = j - i;
                        // The line need only begin with the key; once its last byte matches,
                        // extractValue scans on from there to the first digit run.
                        if (buff[j] != key.charAt(k)) {
                            break;
                        }
                        if (k == key.length() - 1) {
                            return extractValue(buff, j);
                        }
                    }
                }
            }
        } catch (Exception e) {
            LogUtils.INSTANCE.printStack(e);
        }
        return -1;
    }
}
