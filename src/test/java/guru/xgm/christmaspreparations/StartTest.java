/*
 * Checks the scene after the first frame, then draws a sprite partly off the window, then builds a
 * second activity and destroys it to see its timer cancelled.
 */
package guru.xgm.christmaspreparations;

import static org.junit.Assert.*;

import java.util.Timer;
import java.util.TimerTask;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/** J1: the first frame builds the scene and the first round runs; a sprite may cross the window's edge; the timer stops with the activity. */
public class StartTest extends GameTest {
    @Test
    public void firstFrameBuildsSceneAndDecorationsFall() throws Exception {
        ChristmasTree tree = ChristmasTree.GetTree();
        assertTrue(tree.GetShow() && ChristmasTree.play && ChristmasTree.run);
        // 19 targets: 18 shown sockets and the box.
        assertEquals(19, DecTarget.dlist.size());
        int sockets = 0;
        for (DecTarget t : DecTarget.dlist) { if (t.GetShow() && t != DecTarget.Box) { sockets++; } }
        assertEquals(18, sockets);
        assertTrue(DecTarget.Box.GetShow() && Menu.play.GetShow() && S_Game.live.GetShow());
        assertEquals(3, tree.GetLive());
        assertEquals(0, tree.GetGold());
        assertEquals(0, game.GetGold());
        Dec d = falling();
        float y = d.GetY0();
        frame(1);
        assertTrue(d.GetY0() > y);

        // At -10, -10 the sprite overlaps the window's top-left edge; the frame after must draw
        // without throwing.
        Live edge = new Live(-10, -10, game.GetBitmap(R.drawable.live));
        edge.SetShow(true);
        frame(1);

        ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class).create();
        Timer timer = S_Game.timer;
        c.destroy();
        // java.util.Timer throws IllegalStateException on schedule once cancelled, so this shows
        // that destroy cancelled it.
        assertThrows(IllegalStateException.class, () -> timer.schedule(new TimerTask() { public void run() {} }, 0));
    }
}
