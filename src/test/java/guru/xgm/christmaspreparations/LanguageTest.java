/*
 * Picks English, then Russian, and checks that each pick sets S_Game.laun, adds a tree to tlist
 * and makes a new Play menu, then fills every socket to see the round end.
 */
package guru.xgm.christmaspreparations;

import static org.junit.Assert.*;

import org.junit.Test;

/** J12: picking a language sets its index and builds the scene, whose tree can still be won. */
public class LanguageTest extends GameTest {
    @Test
    public void pickSetsLanguageAndBuildsScene() throws Exception {
        int trees = ChristmasTree.tlist.size();
        Menu play = Menu.play;
        game.PickEng();
        assertEquals(1, S_Game.laun);
        assertEquals(trees + 1, ChristmasTree.tlist.size());
        assertNotSame(play, Menu.play);
        game.PickRus();
        assertEquals(0, S_Game.laun);
        assertEquals(trees + 2, ChristmasTree.tlist.size());
        frame(1);
        fillSockets();
        assertFalse(ChristmasTree.play);
    }
}
