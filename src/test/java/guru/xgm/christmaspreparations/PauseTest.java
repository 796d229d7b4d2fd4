/*
 * Opens a Pause while a decoration falls and checks that nothing moves, spawns or can be grabbed,
 * that destroying the Pause alone does not resume, and that tapping Play does.
 */
package guru.xgm.christmaspreparations;

import static org.junit.Assert.*;

import android.view.MotionEvent;

import org.junit.Test;

/** J7 and J6: a live Pause holds the round; once it is gone, the Play button resumes it. */
public class PauseTest extends GameTest {
    @Test
    public void pauseHoldsTheRoundUntilPlay() throws Exception {
        Dec d = falling();
        Pause p = new Pause(0, 0, null);
        frame(1);
        float y = d.GetY0();
        int n = decs().size();
        frame(60);
        assertEquals(y, d.GetY0(), 0);
        assertEquals(n, decs().size());
        touch(MotionEvent.ACTION_DOWN, Dec.wind, d.GetX0() + 30, d.GetY0() + 30);
        assertFalse(d.IsIn());
        touch(MotionEvent.ACTION_UP, Dec.wind, d.GetX0() + 30, d.GetY0() + 30);
        // Destroy removes the hold, yet two more frames leave the decoration in place until Play
        // is tapped.
        p.Destroy();
        frame(2);
        assertEquals(y, d.GetY0(), 0);
        tap(Menu.play);
        assertFalse(Menu.play.GetShow());
        frame(1);
        assertTrue(d.GetY0() > y);
    }
}
