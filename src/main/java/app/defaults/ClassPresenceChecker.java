package app.defaults;

import android.annotation.SuppressLint;

import raw.anonymous.decoders.StringDecoders;
import strings.StringDecoder;

public final class ClassPresenceChecker {
    public static final ClassPresenceChecker instance = new ClassPresenceChecker();

    // true only if both classes can be loaded
    @SuppressLint("PrivateApi")
    public final boolean areClassesPresent() {
        try {
            StringDecoder decoder = StringDecoders.instance;
            Class.forName(decoder.decode(new byte[]{}, new byte[]{}));
            Class.forName(decoder.decode(new byte[]{}, new byte[]{}));
            return true;
        } catch (Throwable ignored) {
            return false;
        }
    }
}
