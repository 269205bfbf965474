/*
 * Stand-in for ML Kit's object detector (see ObjectDetection): an image's object is the box around
 * its bright pixels (luma above the middle); an image with none has no object.
 */
package com.google.mlkit.vision.objects;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Rect;
import android.media.Image;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.mlkit.vision.common.InputImage;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

public class ObjectDetector {

    public Task<List<DetectedObject>> process(InputImage image) {
        List<DetectedObject> found = new ArrayList<>();
        Bitmap bitmap = image == null ? null : picture(image);
        if (bitmap != null) {
            int w = bitmap.getWidth(), h = bitmap.getHeight();
            int[] px = new int[w * h];
            bitmap.getPixels(px, 0, w, 0, 0, w, h);
            Rect box = null;
            for (int y = 0; y < h; y++) {
                for (int x = 0; x < w; x++) {
                    int c = px[y * w + x];
                    int luma = (299 * ((c >> 16) & 0xff) + 587 * ((c >> 8) & 0xff) + 114 * (c & 0xff)) / 1000;
                    if (luma <= 128) continue;
                    if (box == null) box = new Rect(x, y, x + 1, y + 1);
                    else box.union(x, y, x + 1, y + 1);
                }
            }
            if (box != null) found.add(new DetectedObject(box));
        }
        return Tasks.forResult(found);
    }

    private static Bitmap picture(InputImage image) {
        if (image.getBitmapInternal() != null) return image.getBitmapInternal();
        Image media = image.getMediaImage();
        if (media == null) return null;
        ByteBuffer buffer = media.getPlanes()[0].getBuffer().duplicate();
        byte[] bytes = new byte[buffer.remaining()];
        buffer.get(bytes);
        return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
    }

    public void close() {
    }
}
