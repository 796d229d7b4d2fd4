/*
 * Counts the frames on which a shown decoration appears, for a tree with one falling type, before
 * and after a fail-and-replay.
 */
package guru.xgm.christmaspreparations;

import static org.junit.Assert.*;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

/** The spawn interval starts at its start speed and shrinks by 2 a spawn down to its minimum; a new round starts it over. */
public class SpawnTest extends GameTest {
    @Test
    public void spawnIntervalShrinksToItsMinimumAndRestartsWithTheRound() throws Exception {
        ChristmasTree.GetTree().SetShow(false);
        ChristmasTree t = new ChristmasTree(new DecType[0], new DecType[] {DecType.GetType(0)}, 6, 2);
        // Gaps run 6, 4, 2, 2, 2 frames: 6 to start, less 2 each spawn, held at 2.
        assertEquals(Arrays.asList(6, 10, 12, 14, 16), spawns(16));
        t.Fail();
        t.Play();
        // Fail then Play resets the gap to 6, giving spawns on frames 6 and 10.
        assertEquals(Arrays.asList(6, 10), spawns(10));
    }

    static List<Integer> spawns(int frames) throws Exception {
        List<Integer> spawns = new ArrayList<>();
        for (int f = 1; f <= frames; f++) {
            int n = decs().size();
            frame(1);
            if (decs().size() > n) { spawns.add(f); }
        }
        return spawns;
    }
}
