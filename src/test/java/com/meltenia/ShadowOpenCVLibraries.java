package com.meltenia;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.HashSet;
import java.util.Set;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * OpenCV's library loading under Robolectric: a JVM lets one class loader load a native library file, and each
 * Robolectric sandbox is a class loader of its own, so the sandbox that loaded OpenCV's native stand-in
 * (stubs/opencv_java4) first would be the only one where OpenCVLoader.initDebug() answers true. Each sandbox loads
 * its own copy of the library instead (a file of java.library.path copied once per sandbox), as each app process
 * loads its own on a phone. Listed for every test in robolectric.properties, so no sandbox loads the file itself.
 */
@Implements(className = "org.opencv.android.StaticHelper", isInAndroidSdk = false)
public class ShadowOpenCVLibraries {

    /** The libraries this sandbox loaded (this class is loaded once a sandbox). */
    private static final Set<String> loaded = new HashSet<>();

    @Implementation
    protected static synchronized boolean loadLibrary(String name) {
        if (loaded.contains(name)) return true;
        for (String dir : System.getProperty("java.library.path", "").split(File.pathSeparator)) {
            File lib = new File(dir, System.mapLibraryName(name));
            if (!lib.isFile()) continue;
            try {
                File copy = File.createTempFile(name, ".so");
                copy.deleteOnExit();
                Files.copy(lib.toPath(), copy.toPath(), StandardCopyOption.REPLACE_EXISTING);
                System.load(copy.getAbsolutePath());
                loaded.add(name);
                return true;
            } catch (java.io.IOException | UnsatisfiedLinkError e) {
                return false;
            }
        }
        return false;
    }
}
