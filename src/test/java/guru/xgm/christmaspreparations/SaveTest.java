/*
 * Saves two upgrade levels, clears them, loads them back and checks that the file holds one byte
 * each, in the order the upgrades were made.
 */
package guru.xgm.christmaspreparations;

import static org.junit.Assert.*;

import org.junit.Test;

/** J10: upgrade levels go to the save file, one byte each, and come back, bought spells unlocked. */
public class SaveTest extends GameTest {
    @Test
    public void levelsAreSavedAndLoaded() throws Exception {
        // No save file exists yet, so it reads as zero bytes and Load leaves level 0.
        assertEquals(0, Upgrade.file.Read().length);
        UpSpell a = new UpSpell(600, 200, SpellInBox.spell, "a"), b = new UpSpell(600, 300, SpellInBox.spell, "b");
        Upgrade.Load();
        assertEquals(0, a.GetLvl());
        a.SetLvl(1);
        b.SetLvl(7);
        Upgrade.Save();
        a.SetLvl(0);
        b.SetLvl(0);
        Upgrade.Load();
        assertEquals(1, a.GetLvl());
        assertEquals(7, b.GetLvl());
        assertTrue(SpellInBox.spell.IsUpgrade());
        assertArrayEquals(new byte[] {1, 7}, new S_File(game.getContext(), "upgrades").Read());
    }
}
