/*
 * Plays a GIF through Glide a set number of times and reports when playback should have ended.
 * When the drawable is ready, the code sets its loop count and then uses reflection to reach
 * through Glide's private GifDrawable state to the frame decoder, where it reads each frame's
 * delay. The total delay times the loop count, plus a small allowance per frame, becomes a timer
 * posted on the ImageView that fires the listener. No frame callback from the drawable is used, so
 * completion is an estimate based on timing.
 */
package binance.app.main.module;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class GifLoadOneTimeGif {

    /**
     * The same loopCount sets both the drawable's loop limit and the length of the completion
     * timer.
     */
    public static void loadOneTimeGif(final Context context, Object model, final ImageView imageView, final int loopCount, final GifListener gifListener) {
        try{
            Glide.with(context)
                    .asGif()
                    .load(model)
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .listener(new RequestListener<GifDrawable>() {
                        @Override
                        public boolean onLoadFailed(GlideException e, Object o, Target<GifDrawable> target, boolean b) {
                            // Returning false leaves failure handling to Glide; no completion
                            // callback fires when loading fails.
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(final GifDrawable resource, Object o, Target<GifDrawable> target,
                                                       DataSource dataSource, boolean b) {
                            try {
                                // The chain state, then frameLoader, then gifDecoder depends on
                                // Glide's private field and class names; if any lookup fails, the
                                // exception is caught and printed, the loop count is not set, and
                                // the listener never fires.
                                Field fieldState = GifDrawable.class.getDeclaredField("state");
                                fieldState.setAccessible(true);
                                Class gifState = Class.forName("com.bumptech.glide.load.resource.gif.GifDrawable$GifState");
                                Field fieldFrameLoader = gifState.getDeclaredField("frameLoader");
                                fieldFrameLoader.setAccessible(true);
                                Class gifFrameLoader = Class.forName("com.bumptech.glide.load.resource.gif.GifFrameLoader");
                                Field fieldGifDecoder = gifFrameLoader.getDeclaredField("gifDecoder");
                                fieldGifDecoder.setAccessible(true);
                                Class gifDecoder = Class.forName("com.bumptech.glide.gifdecoder.GifDecoder");
                                Object objectGifDecoder = fieldGifDecoder.get(fieldFrameLoader.get(fieldState.get(resource)));
                                Method getDelay = gifDecoder.getDeclaredMethod("getDelay", int.class);
                                getDelay.setAccessible(true);
                                resource.setLoopCount(loopCount);
                                int delay = 0;
                                // Adds up every frame's delay in milliseconds to get the length of
                                // one full loop.
                                int count = resource.getFrameCount();
                                for (int i = 0; i < count; i++) {
                                    int frameDelay = (int) getDelay.invoke(objectGifDecoder, i);
                                    delay += frameDelay;
                                }
                                // Example: 4 frames of 100 ms with loopCount 2 give 400 * 2 + 4 *
                                // 10 = 840 ms; the extra 10 ms per frame is padding on top of the
                                // raw frame delays.
                                delay = delay * loopCount + count * 10;
                                // The timer is posted through the ImageView, so the listener runs
                                // on the UI thread.
                                imageView.postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        try {
                                            if (gifListener != null)
                                                gifListener.gifPlayComplete();
                                        }catch (Exception e){
                                            e.printStackTrace();
                                        }
                                    }
                                }, delay);
                            } catch (NoSuchFieldException e) {
                                e.printStackTrace();
                            } catch (ClassNotFoundException e) {
                                e.printStackTrace();
                            } catch (IllegalAccessException e) {
                                e.printStackTrace();
                            } catch (NoSuchMethodException e) {
                                e.printStackTrace();
                            } catch (InvocationTargetException e) {
                                e.printStackTrace();
                            }
                            // Returning false lets Glide set the drawable on the ImageView and
                            // start it as usual.
                            return false;
                        }
                    })
                    .into(imageView);
        }catch (Exception e){
            e.printStackTrace();
        }
    }


    /**
     * Called once the estimated playback time has passed, and only if the frame delays could be
     * read.
     */
    public static interface GifListener {
        void gifPlayComplete();
    }
}
