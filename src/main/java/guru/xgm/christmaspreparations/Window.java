/*
 * Keeps rectangular on-screen regions, each backed by its own off-screen bitmap, in one static
 * registry shared by all instances. Graphics are copied pixel by pixel into a window's buffer,
 * offset by its scroll values, and only overlapping parts are written. Update then blits every
 * shown buffer to the canvas and refills it with the background color. So each frame, graphics
 * must be drawn into windows before Update. Touches are resolved to the topmost window containing
 * the point and passed on to S_Button.
 */
package guru.xgm.christmaspreparations;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;

import java.util.ArrayList;

public class Window {
    private Bitmap buffer;                  // Доп. буфер
    private float x, y;                     // Координаты окна
    private float endX, endY;               // Правый нижний угол
    private float scaledEndX, scaledEndY;
    /**
     * Insertion order is drawing order, so later windows paint over earlier ones; the constructor
     * adds every instance.
     */
    private static ArrayList<Window> list=new ArrayList<>();// Список всех окон
    private boolean run, show;              // Нужно ли отрисовывать окно
    private int color;                      // Цвет подложки
    public static Bitmap sbm;
    private int maxx, maxy;                 // Размеры окна
    private float scrollOffsetX, scrollOffsetY;   // Значения сдвигов внутри буфера

    /**
     * The static sbm must be assigned before any window is built, because the buffer is created by
     * scaling it.
     */
    public Window(float startX, float startY, float endX, float endY) {
        this.x = startX;
        this.y = startY;
        this.endX = endX;
        this.endY = endY;
        // Расчёт размеров окна
        scaledEndX = S_Game.SK(S_Game.KonX(this.endX - x));
        scaledEndY = S_Game.SK(S_Game.KonY(this.endY - y));
        maxx = (int)S_Game.KonK(scaledEndX);
        maxy = (int)S_Game.KonK(scaledEndY);
        color = 16777215;
        // Создаём и закрашиваем буфер
        buffer = Bitmap.createScaledBitmap(sbm, maxx, maxy, false);
        // The buffer is filled right away, so it starts as the background color instead of sbm's
        // image.
        DrawColor(color);
        scrollOffsetX = 0;
        scrollOffsetY = 0;

        run = true;
        show = true;
        list.add(this);
    }

    public void DrawBitmap(Bitmap bitmap, float x, float y) {
        // Пока ничего не рисует
        if (bitmap.getWidth() + x <= maxx) {
            bitmap.getHeight();
        }
    }

    /**
     * Adds the scroll offset to a window-relative value; the NoScroll pair below subtracts it to
     * reverse this.
     */
    public float GetScrollX(float dx) { return scrollOffsetX + dx; }

    public float GetScrollY(float dy) { return scrollOffsetY + dy; }

    public float GetNoScrollX(float dx) { return dx - scrollOffsetX; }

    public float GetNoScrollY(float dy) { return dy - scrollOffsetY; }

    public boolean IsInWindow(S_Graff graff) {
        return  (graff.GetX1() > scrollOffsetX) &&
                (graff.GetX0() < scaledEndX) &&
                (graff.GetY1() > scrollOffsetY) &&
                (graff.GetY0() < scaledEndY);
    }

    public float GetCx0() { return scrollOffsetX; }

    public float GetCx1() { return scaledEndX; }

    public float GetCy1() { return scaledEndY; }

    public void DrawGraff(S_Graff g) {
        if ((run) && (IsInWindow(g))) {
            // ri and rj are the graphic's top-left corner in buffer pixels after scrolling, and
            // may be negative.
            int ri = (int)S_Game.KonK(g.GetX0() - scrollOffsetX);
            int rj = (int)S_Game.KonK(g.GetY0() - scrollOffsetY);
            int mi = g.GetBm().getWidth();
            int mj = g.GetBm().getHeight();
            // The loops start and stop at the buffer's edges. Only pixels exactly equal to
            // Color.TRANSPARENT (0) are skipped. Semi-transparent pixels overwrite the buffer
            // without blending.
            for (int i = Math.max(0, -ri); (ri + i < buffer.getWidth()) && (i < mi); i++) {
                for (int j = Math.max(0, -rj); (rj + j < buffer.getHeight()) && (j < mj); j++) {
                    int pixel = g.GetBm().getPixel(i, j);
                    if (pixel != Color.TRANSPARENT) {
                        buffer.setPixel(i + ri, j + rj, pixel);
                    }
                }
            }
        }
    }

    public void Draw(Canvas cnv) {
        if (show) {
            cnv.drawBitmap(buffer, S_Game.KonX(x), S_Game.KonY(y), null);
            // Erasing right after the blit means graphics must be redrawn into the buffer every
            // frame to stay visible.
            buffer.eraseColor(color);
        }
    };

    public static void Update (Canvas cnv) {
        for (int i = 0; i < list.size(); i++) {
            list.get(i).Draw(cnv);
        }
    }

    public void DrawColor(int c) {
        // The array is row-major with the buffer width as stride; on a 4-pixel-wide buffer, pixel
        // (1, 2) sits at index 9.
        int [] buff = new int[buffer.getWidth() * buffer.getHeight()];
        for (int i = 0; i < buffer.getWidth(); i++) {
            for (int j = 0; j < buffer.getHeight(); j++) {
                buff[buffer.getWidth() * j + i] = c;
            }
        }
        buffer.setPixels(
                buff,
                0,
                buffer.getWidth(),
                0,
                0,
                buffer.getWidth(),
                buffer.getHeight());
    };

    public void SetRun(boolean value) { run = value; }

    public boolean GetRun() { return run; }

    public void SetColor(int c) { color = c; }

    public int GetColor() { return color; }

    /**
     * Edges are excluded by the strict comparisons, and hidden windows never match.
     */
    public boolean IfPick(float fx, float fy) {
        return (show && (fx > x) && (fx < endX) && (fy > y) && (fy < endY));
    }

    public void SetShow(boolean value) { show = value; }
    public boolean GetShow() { return show; }

    public float GetSX() { return S_Game.SK(S_Game.KonX(x)); }

    public float GetSY() { return S_Game.SK(S_Game.KonY(y)); }

    public float GetX() {
        return x;
    }

    public float GetY() {
        return y;
    }

    public boolean IfWindow(float x0, float y0) {
        // Same bounds test as IfPick but ignoring show, so hidden windows can still be found by
        // GetWindow.
        return ((x0 > x) && (x0 < endX) && (y0 > y) && (y0 < endY));
    }

    public static Window GetWindow(float x, float y) {
        Window window;
        float scaledX = S_Game.SX(x);
        float scaledY = S_Game.SY(y);
        window = null;
        // The loop does not stop at the first hit, so the last-created window containing the point
        // wins where windows overlap.
        for (int i=0; i < list.size(); i++) {
            if (list.get(i).IfWindow(scaledX, scaledY)) {
                window = list.get(i);
            }
        }
        return window;
    }

    public static void Pick(float x, float y, int action) {
        Window window = GetWindow(x, y);
        // Touches outside every window are dropped; the original, unconverted coordinates go to
        // S_Button.
        if (window != null) { S_Button.Pick(x, y, window, action); }
    }
}
