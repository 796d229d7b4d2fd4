/*
 * A hidden button that pauses the current tree whenever it is drawn.
 */
package guru.xgm.christmaspreparations;

import android.graphics.Bitmap;
import android.graphics.Canvas;

public class Pause extends Menu {
	public Pause(float x, float y, Bitmap b) {
		super(x, y, b, Spell.wind);
		
		SetShow(false);
	}
	@Override
	public void Draw(Canvas cnv) {
		ChristmasTree.GetTree().Pause();
	}
}
