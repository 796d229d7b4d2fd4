/*
 * Checks that a filled socket refuses a drop, that one drop fills one socket, and that a touch
 * reaches the Play button before a decoration under it.
 */
package guru.xgm.christmaspreparations;

import static org.junit.Assert.*;

import android.view.MotionEvent;

import org.junit.Test;

/** Which target takes a drop, and which button a touch reaches. */
public class TouchRulesTest extends GameTest {
    @Test
    public void dropsAndTouchesGoToTheFirstOneThatTakesThem() {
        DecType red = DecType.GetType(0), yellow = DecType.GetType(1);
        DecTarget s1 = DecTarget.dlist.get(1), s4 = DecTarget.dlist.get(4), s5 = DecTarget.dlist.get(5);
        drag(new Dec(red, 300), s1);
        Dec late = new Dec(red, 300);
        drag(late, s1);
        assertTrue(late.IsMove());
        drag(new Dec(yellow, 300), 490, 635);
        assertFalse(s4.IsOpen());
        assertTrue(s5.IsOpen());

        Dec d = new Dec(red, 130);
        touch(MotionEvent.ACTION_DOWN, Dec.wind, 160, 130);
        // The first touch reaches the Play button, which hides, so the decoration is grabbed only
        // on the next touch.
        assertFalse(d.IsIn() || Menu.play.GetShow());
        touch(MotionEvent.ACTION_UP, Dec.wind, 160, 130);
        touch(MotionEvent.ACTION_DOWN, Dec.wind, 160, 130);
        assertTrue(d.IsIn());
    }
}
