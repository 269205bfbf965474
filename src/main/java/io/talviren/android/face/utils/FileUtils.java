/*
 * Static helpers for the face flow read a text asset, save bitmaps and reserve video files under
 * private app directories, delete those directories recursively, read files into bytes or Base64,
 * and turn camera frames into bitmaps. The save and delete methods share the folder-name
 * constants. Images written by the save helpers are therefore removed by deleteUserFolder, and
 * files saved by saveVideo under the active liveness name are removed by
 * deleteActiveLivenessFolder. The save and asset helpers report failure by returning null, while
 * read and convertFileToBase64 throw IOException.
 */
package io.talviren.android.face.utils;

import com.otaliastudios.cameraview.frame.Frame;
import com.otaliastudios.cameraview.size.Size;

import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.ImageFormat;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.YuvImage;
import android.media.Image;
import android.util.Base64;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.ByteBuffer;

public class FileUtils {
    public static final String folderName = "user_img";
    public static final String activeLivenessFolder = "active_liveness";
    public static final  String TAG = "FileUtils";

    /**
     * Joins the asset's lines with a single '\n' between them, so lines "a" and "b" give "a\nb"
     * and no trailing newline is kept. An empty asset gives an empty string, and an I/O error
     * gives null.
     */
    public static String loadAssetTextAsString(Context context, String name) {
        BufferedReader in = null;
        try {
            StringBuilder buf = new StringBuilder();
            InputStream is = context.getResources().getAssets().open(name);
            in = new BufferedReader(new InputStreamReader(is));
            String line;
            boolean isFirst = true;
            while ((line = in.readLine()) != null) {
                if (isFirst) {
                    isFirst = false;
                } else {
                    buf.append('\n');
                }
                buf.append(line);
            }
            return buf.toString();
        } catch (IOException e) {
            new StringBuilder().append("Error opening asset ").append(name);
        } finally {
            if (in != null) {
                try {
                    in.close();
                } catch (IOException e) {
                    new StringBuilder().append("Error closing asset ").append(name);
                }
            }
        }
        return null;
    }

    /**
     * Writes the bitmap at full quality into the user image folder as filename.png, replacing any
     * file of that name. Returns that File, or null when opening, compressing or closing the
     * stream throws.
     */
    public static File saveBitmapAsPNG(Context context, Bitmap bitmap, String filename) {
        ContextWrapper cw = new ContextWrapper(context);
        File directory = cw.getDir(folderName, Context.MODE_PRIVATE);
        if(!directory.exists()){
            directory.mkdir();
        }
        File imagePath = new File(directory, filename+".png");

        try {
            FileOutputStream stream = new FileOutputStream(imagePath);
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
            stream.close();
        } catch (Exception e) {
            e.getMessage();
            return null;
        }

        return imagePath;
    }

    /**
     * Works like saveBitmapAsPNG, but uses a .jpeg extension and the caller's JPEG quality, which
     * Bitmap.compress takes in the range 0 to 100.
     */
    public static File saveBitmapAsJPG(Context context, Bitmap bitmap, String filename, int quality) {
        ContextWrapper cw = new ContextWrapper(context);
        File directory = cw.getDir(folderName, Context.MODE_PRIVATE);
        if(!directory.exists()){
            directory.mkdir();
        }
        File imagePath = new File(directory, filename+".jpeg");

        try {
            FileOutputStream stream = new FileOutputStream(imagePath);
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, stream);
            stream.close();
        } catch (Exception e) {
            e.getMessage();
            return null;
        }

        return imagePath;
    }

    /**
     * Returns null when the folder does not exist, otherwise whether the whole tree was deleted,
     * so callers must handle null, true and false.
     */
    public static Boolean deleteUserFolder(Context context) {
        ContextWrapper cw = new ContextWrapper(context);
        File mypath = cw.getDir(folderName, Context.MODE_PRIVATE);
        if(!mypath.exists()){
            return null;
        }

        return deleteDir(mypath);
    }

    public static Boolean deleteActiveLivenessFolder(Context context) {
        ContextWrapper cw = new ContextWrapper(context);
        File mypath = cw.getDir(activeLivenessFolder, Context.MODE_PRIVATE);
        if(!mypath.exists()){
            return null;
        }

        return deleteDir(mypath);
    }

    /**
     * Only builds the path videoName.mp4 inside the named private folder, creating the folder if
     * needed, and writes no file. The parameter shadows the folderName constant, so the directory
     * is whatever name the caller passes.
     */
    public static File saveVideo(Context context, String folderName, String videoName) {
        ContextWrapper cw = new ContextWrapper(context);
        File directory = cw.getDir(folderName, Context.MODE_PRIVATE);
        if(!directory.exists()){
            directory.mkdir();
        }

        return new File(directory, videoName+".mp4");
    }

    /**
     * Copies the file into memory in 4096-byte chunks and returns all of it. Open and read errors
     * propagate as IOException, while errors on closing are swallowed in the finally block.
     */
    public static byte[] read(File file) throws IOException {

        ByteArrayOutputStream ous = null;
        InputStream ios = null;
        try {
            byte[] buffer = new byte[4096];
            ous = new ByteArrayOutputStream();
            ios = new FileInputStream(file);
            int read = 0;
            while ((read = ios.read(buffer)) != -1) {
                ous.write(buffer, 0, read);
            }
            return ous.toByteArray();
        } finally {
            try {
                if (ous != null)
                    ous.close();
            } catch (IOException e) {
            }

            try {
                if (ios != null)
                    ios.close();
            } catch (IOException e) {
            }
        }
    }

    /**
     * Deletes depth-first, removing children before their parent because File.delete fails on a
     * non-empty directory. It stops at the first failure and returns false, and whatever was
     * already removed stays gone; a plain file is simply deleted.
     */
    public static boolean deleteDir(File dir) {
        if (dir.isDirectory()) {
            String[] children = dir.list();
            for (int i = 0; i < children.length; i++) {
                boolean success = deleteDir(new File(dir, children[i]));
                if (!success) {
                    return false;
                }
            }
        }
        return dir.delete();
    }

    /**
     * Base64.DEFAULT wraps the encoded text into lines of 76 characters with a trailing newline.
     */
    public static String convertFileToBase64(File file) throws IOException {
        byte[] bytes = read(file);
        return Base64.encodeToString(bytes, Base64.DEFAULT);
    }

    /**
     * Rotates about the origin, and createBitmap shifts the result into a new filtered bitmap
     * sized to the rotated bounds; at 90 degrees a 640x480 source becomes 480x640.
     */
    public static Bitmap rotateImage(Bitmap source, float angle) {
        Matrix matrix = new Matrix();
        matrix.postRotate(angle);
        return Bitmap.createBitmap(source, 0, 0, source.getWidth(), source.getHeight(),
                matrix, true);
    }

    /**
     * PNG is lossless, so the quality value 100 has no effect; the output is wrapped Base64, as in
     * convertFileToBase64.
     */
    public static String convertBitmapToBase64(Bitmap bitmap) {
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, byteArrayOutputStream);
        byte[] byteArray = byteArrayOutputStream .toByteArray();
        String encoded = Base64.encodeToString(byteArray, Base64.DEFAULT);

        return encoded;
    }

    /**
     * The reverse of convertBitmapToBase64 (the hologram check's face picture); null when the text
     * holds no picture.
     */
    public static Bitmap convertBase64ToBitmap(String base64) {
        byte[] bytes = Base64.decode(base64, Base64.DEFAULT);
        return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
    }

    /**
     * A byte[] frame is read as YUV in the frame's format, converted to JPEG, decoded, then
     * rotated by the frame rotation. A YUV_420_888 Image frame is converted to JPEG the same way,
     * and any other Image frame is decoded from its first plane; neither is rotated. Any other
     * data type, or undecodable bytes, gives null.
     */
    public static Bitmap convertFrameToBitmap(Frame frame) {
        Bitmap bitmap = null;
        Size cameraSize = frame.getSize();
        int format = frame.getFormat();
        int orientation = frame.getRotation();
        frame.getTime();

        if (frame.getDataClass() == byte[].class) {
            byte[] data = (byte[])frame.getData();
            // YuvImage accepts only NV21 and YUY2 and throws IllegalArgumentException for any
            // other frame format.
            YuvImage yuvImage = new YuvImage(data, format, cameraSize.getWidth(), cameraSize.getHeight(), null);
            ByteArrayOutputStream stream = new ByteArrayOutputStream();
            yuvImage.compressToJpeg(new Rect(0, 0, cameraSize.getWidth(), cameraSize.getHeight()), 100, stream);
            byte[] imageBytes = stream.toByteArray();
            Bitmap initialBitmap = BitmapFactory.decodeByteArray(imageBytes, 0, imageBytes.length);
            // The frame rotation in degrees is applied directly, so a value of 90 turns a 640x480
            // frame into a 480x640 bitmap.
            bitmap = rotateImage(initialBitmap, orientation);
        } else if (frame.getDataClass() == Image.class) {
            Image img = (Image) frame.getData();
            if (img.getFormat() == ImageFormat.YUV_420_888) {
                byte[] nv21 = yuv420ToNv21(img);
                YuvImage yuvImage = new YuvImage(nv21, ImageFormat.NV21, img.getWidth(), img.getHeight(), null);
                ByteArrayOutputStream stream = new ByteArrayOutputStream();
                yuvImage.compressToJpeg(new Rect(0, 0, img.getWidth(), img.getHeight()), 100, stream);
                byte[] jpegBytes = stream.toByteArray();
                bitmap = BitmapFactory.decodeByteArray(jpegBytes, 0, jpegBytes.length);
            } else {
                Image.Plane[] planes = img.getPlanes();
                // This branch treats the first plane's bytes as an already encoded image, and it
                // reads the buffer's full capacity, so the buffer must be positioned at zero.
                ByteBuffer buffer = planes[0].getBuffer();
                byte[] imageBytes = new byte[buffer.capacity()];
                buffer.get(imageBytes);
                bitmap = BitmapFactory.decodeByteArray(imageBytes, 0, imageBytes.length, null);
            }
        }

        return bitmap;
    }

    /**
     * Repacks a YUV_420_888 Image into NV21: the full Y plane first, then V and U bytes
     * interleaved at quarter resolution. Using the strides lets it read planes that have row
     * padding or interleaved chroma. At 640x480 the array holds 307200 luma bytes plus 2*320*240 =
     * 153600 chroma bytes.
     */
    private static byte[] yuv420ToNv21(Image img) {
        int width = img.getWidth();
        int height = img.getHeight();
        Image.Plane[] planes = img.getPlanes();
        byte[] nv21 = new byte[width * height + 2 * (width / 2) * (height / 2)];
        int pos = 0;
        ByteBuffer y = planes[0].getBuffer();
        int yRowStride = planes[0].getRowStride();
        int yPixelStride = planes[0].getPixelStride();
        for (int row = 0; row < height; row++) {
            for (int col = 0; col < width; col++) {
                nv21[pos++] = y.get(row * yRowStride + col * yPixelStride);
            }
        }
        ByteBuffer u = planes[1].getBuffer();
        ByteBuffer v = planes[2].getBuffer();
        int uvRowStride = planes[1].getRowStride();
        int uvPixelStride = planes[1].getPixelStride();
        for (int row = 0; row < height / 2; row++) {
            for (int col = 0; col < width / 2; col++) {
                // The U plane's strides also index the V plane, which YUV_420_888 allows because
                // both chroma planes share one row stride and pixel stride; NV21 stores V before U
                // in each pair.
                int idx = row * uvRowStride + col * uvPixelStride;
                nv21[pos++] = v.get(idx);
                nv21[pos++] = u.get(idx);
            }
        }
        return nv21;
    }

    /**
     * Round-trips the bitmap through the given format and quality, so the returned copy carries
     * the compression loss while the input bitmap is left unchanged.
     */
    public static Bitmap changeQuality(Bitmap bitmap, Bitmap.CompressFormat compressFormat, int quality) {
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        bitmap.compress(compressFormat, quality, bos);
        byte[] bitmapdata = bos.toByteArray();
        ByteArrayInputStream bs = new ByteArrayInputStream(bitmapdata);
        Bitmap bitmapTemp = BitmapFactory.decodeStream(bs);

        return bitmapTemp;
    }
}
