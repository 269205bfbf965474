package app;

import android.app.Activity;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start command (build/start.sh): starts the app from its launcher, or opens the link of the
 * setting start.link, against the server stand-in; runs the looper; writes the texts on screen to
 * target/start/screen.txt and the screen to target/start/screen.png. Not a test: surefire runs it
 * only when named (-Dtest=StartApp).
 */
@RunWith(StandInRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = ShadowCrashHunter.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        String link = System.getProperty("start.link", "");
        AppDriver driver = new AppDriver();
        Activity shown = link.isEmpty() ? driver.launch() : driver.open(link);
        shown = driver.settle();
        File dir = new File(System.getProperty("start.out", "target/start"));
        StringBuilder text = new StringBuilder("screen: " + shown.getClass().getName() + "\n");
        for (String t : AppDriver.texts(shown)) text.append(t).append('\n');
        dir.mkdirs();
        Files.write(new File(dir, "screen.txt").toPath(), text.toString().getBytes(StandardCharsets.UTF_8));
        AppDriver.screenshot(shown, new File(dir, "screen.png"));
    }
}
