/*
 * Upgrades the spell and starts a round, then checks that the spell does nothing on 1 gold but on
 * 2 spends both and clears every falling decoration without losing lives.
 */
package guru.xgm.christmaspreparations;

import static org.junit.Assert.*;

import org.junit.Test;

/** J8: once upgraded, the spell shows at round start and, when paid, clears every falling decoration. */
public class SpellTest extends GameTest {
    @Test
    public void paidSpellPutsFallingDecorationsAway() throws Exception {
        Spell s = SpellInBox.spell;
        assertFalse(s.GetShow());
        s.Upgrade();
        ChristmasTree.GetTree().New();
        assertTrue(s.GetShow());
        Dec d = falling();
        game.AddGold(1);
        tap(s);
        frame(2);
        // With only 1 gold the tap neither spends nor casts.
        assertEquals(1, game.GetGold());
        assertTrue(d.GetShow());
        game.AddGold(1);
        tap(s);
        assertEquals(0, game.GetGold());
        frame(1);
        assertTrue(decs().isEmpty());
        assertEquals(3, ChristmasTree.GetTree().GetLive());
    }
}
