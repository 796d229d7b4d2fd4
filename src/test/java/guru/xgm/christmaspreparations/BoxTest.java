/*
 * Drops a falling decoration and two new ones into the box, checking that each adds 1 gold, 3 in
 * all, and that a boxed decoration leaves the drawn list by the next frame.
 */
package guru.xgm.christmaspreparations;

import static org.junit.Assert.*;

import java.util.List;

import org.junit.Test;

/** J3: the box takes any decoration for 1 gold and stays free. */
public class BoxTest extends GameTest {
    @Test
    public void boxTakesEveryDecoration() throws Exception {
        Dec d = falling();
        drag(d, DecTarget.Box);
        assertEquals(1, ChristmasTree.GetTree().GetGold());
        frame(1);
        assertFalse(((List<?>) field(S_Graff.class, null, "list")).contains(d));
        drag(new Dec(DecType.GetType(0), 300), DecTarget.Box);
        drag(new Dec(DecType.GetType(1), 300), DecTarget.Box);
        assertEquals(3, ChristmasTree.GetTree().GetGold());
    }
}
