/*
 * When pressed, hides itself and starts or resumes the current tree.
 */
package guru.xgm.christmaspreparations;

import android.graphics.Bitmap;

public class Play extends Menu{
	public Play(float x, float y, Bitmap b) {
		super(x, y, b);
	}
	@Override
	public boolean Run() {
		SetShow(false);
		
		ChristmasTree.GetTree().Play();
		
		return true;
	}
}
