/*
 * Timer task that draws one frame per tick: holding the holder's lock, it locks a canvas only
 * while the surface is valid, lets the game draw into it and posts it; a null canvas skips the
 * frame.
 */
package guru.xgm.christmaspreparations;

import android.graphics.Canvas;
import android.view.SurfaceHolder;

import java.util.TimerTask;

public class S_Updater extends TimerTask {
    static boolean isrun=true, ispause;
    public SurfaceHolder surfaceHolder;
    public S_Game game;

    public S_Updater(S_Game g) {
        game = g;
        surfaceHolder = g.getHolder();
    }

    @Override
    public void run() {
        synchronized (surfaceHolder) {
            Canvas canvas;
            if (surfaceHolder.getSurface().isValid()) {
                canvas = surfaceHolder.lockCanvas(null);
                if (canvas != null) {
                    game.Update(canvas);
                    surfaceHolder.unlockCanvasAndPost(canvas);
                }
            }
        }
    }
}
