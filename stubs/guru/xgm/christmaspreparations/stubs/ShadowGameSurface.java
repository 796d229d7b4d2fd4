/*
 * Stand-in for the device's drawing surface, which Robolectric lacks: its own SurfaceView shadow
 * hands out a holder with no Surface and no Canvas, so no frame could be drawn. This holder's
 * Surface is valid once the view is laid out, lockCanvas gives a Canvas over a Bitmap the size of
 * the view, and the last posted frame stays in ShadowGameSurface.frame.
 */
package guru.xgm.christmaspreparations.stubs;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowView;

@Implements(SurfaceView.class)
public class ShadowGameSurface extends ShadowView {
    public static Bitmap frame;
    @RealObject private SurfaceView view;
    private final Holder holder = new Holder();

    @Implementation
    protected SurfaceHolder getHolder() {
        return holder;
    }

    private class Holder implements SurfaceHolder {
        private final Surface surface = new Surface() {
            @Override
            public boolean isValid() {
                return view.getWidth() > 0 && view.getHeight() > 0;
            }
        };
        private Bitmap bitmap;

        @Override public Surface getSurface() { return surface; }
        @Override public Rect getSurfaceFrame() { return new Rect(0, 0, view.getWidth(), view.getHeight()); }
        @Override public Canvas lockCanvas() { return lockCanvas(null); }
        @Override public Canvas lockCanvas(Rect dirty) {
            if (bitmap == null || bitmap.getWidth() != view.getWidth() || bitmap.getHeight() != view.getHeight()) {
                bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
            }
            return new Canvas(bitmap);
        }
        @Override public void unlockCanvasAndPost(Canvas canvas) { frame = bitmap; }
        /**
         * Callbacks are dropped, so surfaceCreated and the like never reach the game, unlike a
         * real SurfaceView holder, which calls them as its Surface comes and goes.
         */
        @Override public void addCallback(Callback callback) {}
        @Override public void removeCallback(Callback callback) {}
        @Override public boolean isCreating() { return false; }
        @Override public void setType(int type) {}
        /**
         * Ignored here; the bitmap always follows the view's size.
         */
        @Override public void setFixedSize(int width, int height) {}
        @Override public void setSizeFromLayout() {}
        @Override public void setFormat(int format) {}
        @Override public void setKeepScreenOn(boolean screenOn) {}
    }
}
