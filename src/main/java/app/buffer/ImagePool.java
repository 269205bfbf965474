package app.buffer;

import android.media.Image;

/**
 * Pool of {@link android.media.Image} instances that closes images when they are returned.
 */
public class ImagePool extends CountryCodeNavigatorProvider<Image> {

    public ImagePool(int capacity) {
        super(capacity, Image.class);
    }

    @Override
    public void recycle(Image item, boolean isR2A) {
        // Returning an image closes it instead of reusing it; close failures are ignored.
        try {
            item.close();
        } catch (Exception ignored) {
        }
    }
}
