/*
 * Tries a falling decoration on a socket of the other type, then in empty space, then on its own
 * socket, checking that only the last one holds it and pays.
 */
package guru.xgm.christmaspreparations;

import static org.junit.Assert.*;

import org.junit.Test;

/** J2: a decoration hangs only on a free socket of its type and pays for it. */
public class HangTest extends GameTest {
    @Test
    public void hangsOnFreeSocketOfItsType() throws Exception {
        Dec d = falling();
        DecType t = (DecType) field(Dec.class, d, "type");
        boolean red = t == DecType.GetType(0);
        // Only types 0 and 1 are used, so the other type is whichever the decoration is not.
        DecTarget other = socket(DecType.GetType(red ? 1 : 0)), own = socket(t);
        drag(d, other);
        assertTrue(d.IsMove() && other.IsOpen());
        drag(d, 700, 300);
        float y = d.GetY0();
        frame(1);
        assertTrue(d.GetY0() > y);
        drag(d, own);
        assertFalse(d.IsMove() || own.IsOpen());
        assertEquals(red ? 3 : 4, ChristmasTree.GetTree().GetGold());
        y = d.GetY0();
        frame(3);
        assertEquals(y, d.GetY0(), 0);
    }
}
