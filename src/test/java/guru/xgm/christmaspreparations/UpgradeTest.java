/*
 * Taps one spell upgrade three times with different gold and checks the board's status, entries
 * and colours, and what Up buys.
 */
package guru.xgm.christmaspreparations;

import static org.junit.Assert.*;

import android.graphics.Color;

import org.junit.Test;

/** J9: a tap selects an upgrade and shows it on the board; Up() buys it while it can be bought. */
public class UpgradeTest extends GameTest {
    @Test
    public void upgradeShowsItsInfoAndBuysWhileAffordableAndBelowMax() throws Exception {
        Upgrade.board = new Board(400, 1250, 700, 1400);
        Upgrade.ISUP0 = "Buy";
        Upgrade.ISUP1 = "Closed";
        UpSpell up = new UpSpell(600, 200, SpellInBox.spell, "Into the box");
        tap(up);
        // The last entry is the player's gold; the cost 2 at index 4 is red while gold is 0.
        assertArrayEquals(new String[] {"Closed", "Into the box", "0", "1", "2", "0"}, info());
        assertEquals(Color.RED, colors()[4]);
        Upgrade.Up();
        assertEquals(0, up.GetLvl());

        game.AddGold(3);
        tap(up);
        assertArrayEquals(new String[] {"Buy", "Into the box", "0", "1", "2", "3"}, info());
        // -1 equals Color.WHITE: with 3 gold the cost is no longer red, and Up spends 2, leaving
        // 1.
        assertEquals(-1, colors()[4]);
        Upgrade.Up();
        assertEquals(1, up.GetLvl());
        assertEquals(1, game.GetGold());
        assertTrue(SpellInBox.spell.IsUpgrade());

        game.AddGold(5);
        tap(up);
        assertEquals("Closed", info()[0]);
        // At level 1 the upgrade is Closed and its level entry turns red though 6 gold would pay,
        // so Up buys nothing.
        assertEquals(Color.RED, colors()[2]);
        Upgrade.Up();
        assertEquals(1, up.GetLvl());
        assertEquals(6, game.GetGold());
    }

    static String[] info() throws Exception { return (String[]) field(Board.class, Upgrade.board, "info"); }

    static int[] colors() throws Exception { return (int[]) field(Board.class, Upgrade.board, "colors"); }
}
