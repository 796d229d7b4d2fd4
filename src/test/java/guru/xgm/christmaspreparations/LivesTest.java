/*
 * Drops three decorations near the floor in turn; each costs one life, and the third, taking lives
 * to 0, fails the round instead of showing the broken image.
 */
package guru.xgm.christmaspreparations;

import static org.junit.Assert.*;

import org.junit.Test;

/** J4: a decoration reaching the floor breaks, costs a life and goes; no lives left fails the round. */
public class LivesTest extends GameTest {
    @Test
    public void brokenDecorationsCostLivesUntilTheRoundFails() throws Exception {
        ChristmasTree tree = ChristmasTree.GetTree();
        for (int lives = 2; lives >= 0; lives--) {
            Dec d = falling();
            drag(d, 700, 1300);
            for (int i = 0; i < 50 && d.IsMove(); i++) { frame(1); }
            assertEquals(lives, tree.GetLive());
            if (lives > 0) {
                // The broken image is checked by the one pixel at its centre.
                assertEquals(0xFF3E2723, d.GetBm().getPixel(d.GetBm().getWidth() / 2, d.GetBm().getHeight() / 2));
                frame(30);
                assertTrue(d.GetShow());
                frame(1);
                // A broken decoration still shows after 30 frames and is gone on the 31st.
                assertFalse(d.GetShow());
            }
        }
        assertFalse(ChristmasTree.play || tree.GetShow() || S_Game.live.GetShow() || S_Game.lgold.GetShow());
        for (DecTarget t : DecTarget.dlist) { assertFalse(t.GetShow()); }
        assertEquals(0, tree.GetGold());
    }
}
