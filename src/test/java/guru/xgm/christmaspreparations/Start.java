/*
 * Runs the whole activity lifecycle with the game's timer left running, waits the seconds given by
 * the system property "seconds" (5 by default) and saves the frame drawn last.
 */
package guru.xgm.christmaspreparations;

import guru.xgm.christmaspreparations.stubs.ShadowGameSurface;

import android.graphics.Bitmap;

import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The start: launches the game as the launcher would and writes its last frame to target/screen.png. */
@RunWith(RobolectricTestRunner.class)
public class Start {
    @Test
    public void start() throws Exception {
        Robolectric.buildActivity(MainActivity.class).setup();
        Thread.sleep(Long.getLong("seconds", 5) * 1000);
        // Frames are drawn under the holder's lock, so a whole frame is written.
        synchronized (S_Game.upd.surfaceHolder) {
            // Throws if the target folder does not exist under the working directory.
            try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
                // PNG is lossless, so 100 as quality has no effect.
                ShadowGameSurface.frame.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
        }
    }
}
