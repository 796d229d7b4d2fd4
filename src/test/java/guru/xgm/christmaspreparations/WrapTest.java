/*
 * Checks GetStrings, given the text's starting x and wrapping at maxx, on two words, empty text
 * and a long sentence.
 */
package guru.xgm.christmaspreparations;

import static org.junit.Assert.*;

import android.graphics.Paint;

import org.junit.Test;

/** J13: text wraps at spaces within maxx - x, keeping its last line and losing nothing. */
public class WrapTest extends GameTest {
    @Test
    public void wrapsAtSpacesAndKeepsEveryLine() {
        Paint p = new Paint();
        // One unit too narrow: the break's space ends the first line and starts the second.
        assertArrayEquals(new String[] {"ab ", " cd"}, game.GetStrings("ab cd", S_Game.maxx - S_Game.SX(p.measureText("ab cd") - 1), p));
        assertNull(game.GetStrings("", 0, p));

        String text = "the quick brown fox jumps over the lazy dog and runs far away";
        float x = S_Game.maxx - S_Game.SX(p.measureText("the quick brown"));
        String[] lines = game.GetStrings(text, x, p);
        StringBuilder all = new StringBuilder(lines[0]);
        // Each later line starts with the break's space, dropped here so the lines rejoin into the
        // text.
        for (int i = 1; i < lines.length; i++) { all.append(lines[i].substring(1)); }
        assertEquals(text, all.toString());
        for (String l : lines) { assertTrue(p.measureText(l) <= S_Game.KonX(S_Game.maxx - x, false)); }
        assertTrue(lines.length > 3);
    }
}
