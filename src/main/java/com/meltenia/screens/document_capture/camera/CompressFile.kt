/*
 * Shrinks a captured image file into a new temporary JPEG and carries its EXIF metadata across.
 * getCompressedImageFile reads the source dimensions, picks a power-of-two sample size, decodes
 * the downsampled bitmap, writes it at JPEG quality 100 into a file from
 * BitmapUtils.createTempImageFile, then calls copyExifAttributes to copy tags from the source onto
 * that file. The output file must be fully written and closed before the EXIF copy runs, because
 * ExifInterface parses the target file and rewrites it on save. Any exception in that path makes
 * the result null.
 */
package com.meltenia.screens.document_capture.camera

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix

import androidx.exifinterface.media.ExifInterface

import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException

object CompressFile {

    // The rotated copy is not returned; the orientation tag is copied to the output file instead
    fun rotateBitmap(source: Bitmap?, angle: Float) {
        // postRotate turns the matrix clockwise by angle degrees, and createBitmap applies it
        // across the whole source with filtering; a null source throws NullPointerException at the
        // !!.
        val matrix = Matrix()
        matrix.postRotate(angle)
        Bitmap.createBitmap(source!!, 0, 0, source.width, source.height, matrix, true)
    }

    /**
     * Returns everything after the last dot, so "scan.page.jpg" gives "jpg"; with no dot
     * lastIndexOf gives -1, the start index becomes 0 and the whole name comes back.
     */
    fun getFileExt(fileName: String): String {
        return fileName.substring(fileName.lastIndexOf(".") + 1)
    }

    /**
     * Reads a fixed set of date, exposure, flash, GPS, size, camera and white-balance tags from
     * sourcePath, sets them on the file at targetPath and saves; targetPath must already hold a
     * readable image.
     */
    fun copyExifAttributes(sourcePath: String, targetPath: String) {
        try {
            val exif = ExifInterface(sourcePath)
            val exifOut = ExifInterface(targetPath)

            val dateTime = exif.getAttribute(ExifInterface.TAG_DATETIME)
            val exposureTime = exif.getAttribute(ExifInterface.TAG_EXPOSURE_TIME)
            val flash = exif.getAttribute(ExifInterface.TAG_FLASH)
            val focalLength = exif.getAttribute(ExifInterface.TAG_FOCAL_LENGTH)
            val gpsAltitude = exif.getAttribute(ExifInterface.TAG_GPS_ALTITUDE)
            val gpsAltitudeRef = exif.getAttribute(ExifInterface.TAG_GPS_ALTITUDE_REF)
            val gpsDateStamp = exif.getAttribute(ExifInterface.TAG_GPS_DATESTAMP)
            val gpsLatitude = exif.getAttribute(ExifInterface.TAG_GPS_LATITUDE)
            val gpsLatitudeRef = exif.getAttribute(ExifInterface.TAG_GPS_LATITUDE_REF)
            val gpsLongitude = exif.getAttribute(ExifInterface.TAG_GPS_LONGITUDE)
            val gpsLongitudeRef = exif.getAttribute(ExifInterface.TAG_GPS_LONGITUDE_REF)
            val gpsProcessingMethod = exif.getAttribute(ExifInterface.TAG_GPS_PROCESSING_METHOD)
            val gpsTimeStamp = exif.getAttribute(ExifInterface.TAG_GPS_TIMESTAMP)
            // Missing size tags read as 0, so the target then gets "0" written for both.
            val imageLength = exif.getAttributeInt(ExifInterface.TAG_IMAGE_LENGTH, 0)
            val imageWidth = exif.getAttributeInt(ExifInterface.TAG_IMAGE_WIDTH, 0)
            val make = exif.getAttribute(ExifInterface.TAG_MAKE)
            val model = exif.getAttribute(ExifInterface.TAG_MODEL)

            // A missing orientation tag becomes ORIENTATION_NORMAL, so the target always receives
            // an explicit orientation value.
            val orientation = exif.getAttributeInt(
                ExifInterface.TAG_ORIENTATION,
                ExifInterface.ORIENTATION_NORMAL
            );

            // Now set the retrieved information to the output file
            exifOut.setAttribute(ExifInterface.TAG_ORIENTATION, orientation.toString())
            exifOut.setAttribute(ExifInterface.TAG_DATETIME, dateTime)
            exifOut.setAttribute(ExifInterface.TAG_EXPOSURE_TIME, exposureTime)
            exifOut.setAttribute(ExifInterface.TAG_FLASH, flash)
            exifOut.setAttribute(ExifInterface.TAG_FOCAL_LENGTH, focalLength)
            exifOut.setAttribute(ExifInterface.TAG_GPS_ALTITUDE, gpsAltitude)
            exifOut.setAttribute(ExifInterface.TAG_GPS_ALTITUDE_REF, gpsAltitudeRef)
            exifOut.setAttribute(ExifInterface.TAG_GPS_DATESTAMP, gpsDateStamp)
            exifOut.setAttribute(ExifInterface.TAG_GPS_LATITUDE, gpsLatitude)
            exifOut.setAttribute(ExifInterface.TAG_GPS_LATITUDE_REF, gpsLatitudeRef)
            exifOut.setAttribute(ExifInterface.TAG_GPS_LONGITUDE, gpsLongitude)
            exifOut.setAttribute(ExifInterface.TAG_GPS_LONGITUDE_REF, gpsLongitudeRef)
            exifOut.setAttribute(ExifInterface.TAG_GPS_PROCESSING_METHOD, gpsProcessingMethod)
            exifOut.setAttribute(ExifInterface.TAG_GPS_TIMESTAMP, gpsTimeStamp)
            exifOut.setAttribute(ExifInterface.TAG_IMAGE_LENGTH, imageLength.toString())
            exifOut.setAttribute(ExifInterface.TAG_IMAGE_WIDTH, imageWidth.toString())
            exifOut.setAttribute(ExifInterface.TAG_MAKE, make)
            exifOut.setAttribute(ExifInterface.TAG_MODEL, model)
            exifOut.setAttribute(ExifInterface.TAG_WHITE_BALANCE, exif.getAttributeInt(
                ExifInterface.TAG_WHITE_BALANCE, 0).toString())
            // Writes the changed tags back into the target file; an IOException or
            // NullPointerException anywhere above ends the copy silently, leaving the target
            // without the remaining tags.
            exifOut.saveAttributes()
        } catch (e: IOException) {
        } catch (e: NullPointerException) {
        }
    }

    /**
     * Returns the new compressed file, or null if decoding, file creation, writing or a null
     * context throws.
     */
    fun getCompressedImageFile(file: File, context: Context?): File? {
        return try {
            val o = BitmapFactory.Options()
            var scale = 1
            // This first pass only fills outWidth and outHeight with the source dimensions; no
            // pixels are decoded.
            o.inJustDecodeBounds = true
            o.inSampleSize = 6
            var inputStream = FileInputStream(file)
            BitmapFactory.decodeStream(inputStream, null, o)
            inputStream.close()
            // The new size we want to scale to
            val REQUIRED_SIZE = 100
            // Find the correct scale value. It should be the power of 2
            while (o.outWidth / scale / 2 >= REQUIRED_SIZE && o.outHeight / scale / 2 >= REQUIRED_SIZE) {
                // Doubles scale while both halved sides stay at least 100; a 1600x1200 source goes
                // 1, 2, 4, 8 and stops since 1200/8/2 is 75, so the bitmap decodes at 200x150.
                scale *= 2
            }
            val o2 = BitmapFactory.Options()
            o2.inSampleSize = scale
            val bitmap: Bitmap?
            inputStream = FileInputStream(file)
            // use closes this stream once decoding finishes, even if decoding throws.
            bitmap = inputStream.use { BitmapFactory.decodeStream(it, null, o2) }
            val exif = ExifInterface(file.absolutePath)
            // Only the 90, 180 and 270 orientation values reach rotateBitmap; undefined, normal
            // and mirrored values fall through with no action.
            when (exif.getAttributeInt(
                ExifInterface.TAG_ORIENTATION,
                ExifInterface.ORIENTATION_UNDEFINED
            )) {
                ExifInterface.ORIENTATION_ROTATE_90 -> rotateBitmap(bitmap, 90.0f)
                ExifInterface.ORIENTATION_ROTATE_180 -> rotateBitmap(bitmap, 180.0f)
                ExifInterface.ORIENTATION_ROTATE_270 -> rotateBitmap(bitmap, 270.0f)
            }
            inputStream.close()
            // A null context throws here, which the outer catch turns into a null result.
            val compressedImage = BitmapUtils.createTempImageFile(context!!)
            val outputStream = FileOutputStream(compressedImage)
            if (getFileExt(file.name) == "JPEG" || getFileExt(file.name) == "JPEG") {
                // Here you specify the desired file format and quality when saving the file
                bitmap!!.compress(Bitmap.CompressFormat.JPEG, 100, outputStream)
            } else {
                bitmap!!.compress(Bitmap.CompressFormat.JPEG, 100, outputStream)
            }
            outputStream.close()
            // Runs only after the output stream is closed, so ExifInterface sees the complete JPEG
            // it must parse and rewrite.
            copyExifAttributes(file.absolutePath, compressedImage!!.absolutePath)
            compressedImage
        } catch (e: Exception) {
            null
        }
    }
}
