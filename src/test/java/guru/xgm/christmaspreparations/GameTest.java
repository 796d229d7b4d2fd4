/*
 * Base for the game tests: launch brings up MainActivity and draws one frame. Tests then act
 * through touch, tap and drag, which turn game coordinates into screen MotionEvents, and step time
 * with frame. Decorations are found by reading S_Graff's private list, and falling waits until one
 * is on its way down. Because the timer is cancelled, nothing moves between calls to frame.
 */
package guru.xgm.christmaspreparations;

import android.view.MotionEvent;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * Launches MainActivity as the launcher does, stops the game's timer before the view is laid out
 * and steps frames by hand. Game state is static: each test class runs in its own JVM.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class GameTest {
    S_Game game;

    @Before
    public void launch() {
        ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class).create();
        // Cancelled before start and resume, so upd runs only when frame calls it.
        S_Game.timer.cancel();
        c.start().postCreate(null).resume().visible();
        game = S_Game.game;
        // The first frame builds the scene and starts the round, so every test begins mid-round.
        frame(1);
    }

    static void frame(int n) {
        for (int i = 0; i < n; i++) {
            S_Game.upd.run();
        }
    }

    /**
     * Reads a private field by reflection; pass null as o for a static field.
     */
    static Object field(Class<?> c, Object o, String name) throws Exception {
        Field f = c.getDeclaredField(name);
        f.setAccessible(true);
        return f.get(o);
    }

    /** Decorations shown now, in the order they were made. */
    static List<Dec> decs() throws Exception {
        List<Dec> r = new ArrayList<>();
        for (Object o : (List<?>) field(S_Graff.class, null, "list")) {
            if (o instanceof Dec && ((Dec) o).GetShow()) { r.add((Dec) o); }
        }
        return r;
    }

    /** Steps frames until a decoration falls below the Play button. */
    static Dec falling() throws Exception {
        for (int i = 0; i < 200; i++) {
            frame(1);
            for (Dec d : decs()) {
                if (d.IsMove() && d.GetY0() > 200) { return d; }
            }
        }
        // Fails the test after 200 frames rather than returning null.
        throw new AssertionError("nothing falls");
    }

    static void touch(int action, Window w, float x, float y) {
        // Game coordinates relative to window w become screen pixels: the window's origin goes
        // through KonX and KonY, and the offset is scaled by KonK.
        MotionEvent e = MotionEvent.obtain(0, 0, action,
                S_Game.KonX(w.GetX()) + S_Game.KonK(x), S_Game.KonY(w.GetY()) + S_Game.KonK(y), 0);
        S_Game.game.dispatchTouchEvent(e);
    }

    static void tap(S_Graff g) {
        touch(MotionEvent.ACTION_DOWN, g.GetWindow(), g.GetX0() + g.GetRX() / 2, g.GetY0() + g.GetRY() / 2);
        touch(MotionEvent.ACTION_UP, g.GetWindow(), g.GetX0() + g.GetRX() / 2, g.GetY0() + g.GetRY() / 2);
    }

    /** Drags a decoration by its centre and lets it go with its centre at (x, y). */
    static void drag(Dec d, float x, float y) {
        touch(MotionEvent.ACTION_DOWN, Dec.wind, d.GetX0() + d.GetRX() / 2, d.GetY0() + d.GetRY() / 2);
        touch(MotionEvent.ACTION_MOVE, Dec.wind, x, y);
        touch(MotionEvent.ACTION_UP, Dec.wind, x, y);
    }

    static void drag(Dec d, S_Graff onto) {
        // onto's position is read as a point in Dec.wind.
        drag(d, onto.GetX0() + onto.GetRX() / 2, onto.GetY0() + onto.GetRY() / 2);
    }

    /** Drags a new decoration onto every open socket. */
    static void fillSockets() throws Exception {
        for (int i = 1; i < DecTarget.dlist.size(); i++) {
            DecTarget s = DecTarget.dlist.get(i);
            // Each drop is a fresh decoration of the socket's own type, read from its private
            // field, so the socket takes it.
            if (s.IsOpen()) { drag(new Dec((DecType) field(DecTarget.class, s, "type"), 300), s); }
        }
    }

    /** The first open socket of a type, as a drop at its centre finds it. */
    static DecTarget socket(DecType t) throws Exception {
        for (int i = 1; i < DecTarget.dlist.size(); i++) {
            DecTarget s = DecTarget.dlist.get(i);
            if (field(DecTarget.class, s, "type") == t && s.IsOpen()) { return s; }
        }
        // null when no open socket of that type is left.
        return null;
    }
}
