/*
 * Draws a red entry on a board one pixel too narrow for it, then checks by pixel colour that it
 * fills two lines in red, that the next line is white, and that hiding the board clears it.
 */
package guru.xgm.christmaspreparations;

import static org.junit.Assert.*;

import android.graphics.Color;
import android.graphics.Paint;

import guru.xgm.christmaspreparations.stubs.ShadowGameSurface;

import org.junit.Test;

/** J11: board entries draw in their colour, wrapped line under line, and only while the board shows. */
public class BoardTest extends GameTest {
    static final float X = 20, Y = 1250;

    @Test
    public void entriesDrawInTheirColourLineUnderLine() {
        Paint p = new Paint();
        p.setTextSize(9);
        // The right edge sits one unit short of "abc abc", so the entry must wrap onto two lines.
        Board b = new Board(X, Y, X + S_Game.SX(p.measureText("abc abc") - 1), 1400);
        b.SetTextSize(9);
        frame(1);
        Board.WIN = b;
        Board.ShowPastLvl(true, new String[] {"|" + Color.RED + "|abc abc", "", "1"});
        frame(1);
        assertTrue(count(0, true) > 0 && count(1, true) > 0);
        assertEquals(0, count(2, true));
        assertTrue(count(2, false) > 0);
        Board.ShowPastLvl(false, null);
        frame(1);
        assertEquals(0, count(0, true) + count(1, true));
    }

    /** Pixels of the frame on a line of the board that are red, or else white (text is antialiased). */
    static int count(int line, boolean red) {
        int n = 0, base = (int) S_Game.KonK(Y + line * 25);
        for (int x = (int) S_Game.KonK(X); x < S_Game.KonK(X + 200); x++) {
            for (int y = base - 7; y <= base; y++) {
                int c = ShadowGameSurface.frame.getPixel(x, y), r = Color.red(c), g = Color.green(c), bl = Color.blue(c);
                if (red ? r > 0x80 && g < 0x40 && bl < 0x40 : r > 0xA0 && g > 0xA0 && bl > 0xA0) { n++; }
            }
        }
        return n;
    }
}
