/*
 * Builds the next tree, fills every socket of the current one, then taps Play to start the next
 * tree's round.
 */
package guru.xgm.christmaspreparations;

import static org.junit.Assert.*;

import org.junit.Test;

/** J5 and J6: the last socket wins the tree; the Play button starts the next tree's round. */
public class WinTest extends GameTest {
    @Test
    public void lastSocketWinsAndPlayStartsTheNextTree() throws Exception {
        DecType red = DecType.GetType(0), yellow = DecType.GetType(1);
        ChristmasTree next = new ChristmasTree(new DecType[] {yellow, red}, new DecType[] {red}, 10, 4);
        fillSockets();
        // 9 sockets at 3 gold and 9 at 4: 27 + 36 = 63.
        assertEquals(9 * 3 + 9 * 4, game.GetGold());
        assertFalse(ChristmasTree.play);
        assertSame(next, ChristmasTree.GetTree());
        assertTrue(Menu.play.GetShow());

        tap(Menu.play);
        assertFalse(Menu.play.GetShow());
        assertTrue(ChristmasTree.play && next.GetShow());
        assertEquals(3, next.GetLive());
        assertSame(yellow, field(DecTarget.class, DecTarget.dlist.get(1), "type"));
        frame(10);
        // The first decoration, made on frame 10, is red, the next tree's only falling type.
        assertSame(red, field(Dec.class, decs().get(0), "type"));
    }
}
