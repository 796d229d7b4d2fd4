/*
 * A fixed 30 by 30 image that is hidden when created.
 */
package guru.xgm.christmaspreparations;

import android.graphics.Bitmap;

public class Live extends S_Graff {
	static float RX = 30;
	static float RY = 30;
	public Live(float x0, float y0, Bitmap b) {
		super(x0, y0, x0 + RX, y0 + RY, b, Dec.wind);
		
		SetShow(false);
	}
}
