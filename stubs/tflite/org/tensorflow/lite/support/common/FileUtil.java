/*
 * Stand-in for the TensorFlow Lite support library (see org.tensorflow.lite.Interpreter): only the
 * members the face liveness screen calls, done in Java on android.graphics.Bitmap.
 */
package org.tensorflow.lite.support.common;

import android.content.Context;
import android.content.res.AssetFileDescriptor;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.MappedByteBuffer;
import java.nio.channels.FileChannel;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/** Reads a model and its labels from the app's assets. */
public final class FileUtil {
    private FileUtil() {
    }

    /** The asset's non-empty lines. */
    public static List<String> loadLabels(Context context, String filePath) throws IOException {
        List<String> labels = new ArrayList<>();
        try (BufferedReader reader = new BufferedReader(
                new InputStreamReader(context.getAssets().open(filePath), StandardCharsets.UTF_8))) {
            String line;
            while ((line = reader.readLine()) != null) {
                if (!line.trim().isEmpty()) labels.add(line.trim());
            }
        }
        return labels;
    }

    /** The asset, mapped read-only (the asset must be stored uncompressed). */
    public static MappedByteBuffer loadMappedFile(Context context, String filePath) throws IOException {
        try (AssetFileDescriptor fd = context.getAssets().openFd(filePath);
             FileInputStream in = new FileInputStream(fd.getFileDescriptor())) {
            FileChannel channel = in.getChannel();
            return channel.map(FileChannel.MapMode.READ_ONLY, fd.getStartOffset(), fd.getDeclaredLength());
        }
    }
}
