/*
 * Base for menu buttons of a fixed 120 by 80 size, with static fields for the menu buttons. Init
 * creates the play button at 100, 100 and needs S_Game.game to exist to load its bitmap.
 */
package guru.xgm.christmaspreparations;

import android.graphics.Bitmap;

public class Menu extends S_Button{
	static float RX = 120;
	static float RY = 80;
	
	protected static Menu menu;
	protected static Menu play;
	protected static Menu shop;
	protected static Menu exit;
	protected static Menu end;
	protected static Menu help;
	
	public Menu(float x, float y, Bitmap b) {
		super(x, y, x + RX, y + RY, b, Dec.wind);
	}
	public Menu(float x, float y, Bitmap b, Window w) {
		super(x, y, x + RX, y + RY, b, w);
	}
	public static void Init() {
		play = new Play(
			100, 
			100, 
			S_Game.game.GetBitmap(R.drawable.play)
		);
	}
}
