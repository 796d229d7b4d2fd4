package guru.xgm.christmaspreparations;

import static org.junit.Assert.*;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

/** The spawn interval starts at its start speed and shrinks by 2 a spawn down to its minimum. */
public class SpawnTest extends GameTest {
    @Test
    public void spawnIntervalShrinksToItsMinimum() throws Exception {
        ChristmasTree.GetTree().SetShow(false);
        new ChristmasTree(new DecType[0], new DecType[] {DecType.GetType(0)}, 6, 2);
        List<Integer> spawns = new ArrayList<>();
        for (int f = 1; f <= 16; f++) {
            int n = decs().size();
            frame(1);
            if (decs().size() > n) { spawns.add(f); }
        }
        assertEquals(Arrays.asList(6, 10, 12, 14, 16), spawns);
    }
}
