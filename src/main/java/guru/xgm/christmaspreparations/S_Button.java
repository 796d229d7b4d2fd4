/*
 * Touchable images, each added to a static list. On touch down, the first button in the touched
 * window that is shown, contains the point and has Run return true becomes pick. Move events then
 * go to pick.Move, and touch up calls its UnRun and clears pick.
 */
package guru.xgm.christmaspreparations;

import android.graphics.Bitmap;
import android.view.MotionEvent;

import java.util.ArrayList;

public class S_Button extends S_Graff {
	protected float dx;
	protected float dy;
	private static ArrayList<S_Button> list = new ArrayList<S_Button>();
	public S_Button(float x0, float y0, float x1, float y1, Bitmap b, Window w) {
		super(x0, y0, x1, y1, b, w);
		
		list.add(this);
	}
	public boolean Run() {
		return true;
	}
	public void UnRun() {}
	/**
	 * If a button is already picked, it is kept and this returns true without calling Run.
	 */
	private boolean sRun(int action) {
		boolean ok = true;
		
		if (pick == null) {
			if (Run()) {
				pick = this;
			} else {
				ok = false;
			}
		}
		
		return ok;
	}
	private boolean IfPick(float x, float y, int action, Window w) {
		// dx and dy are overwritten for every button tested, whether or not it is hit.
		dx = x - GetX0();
		dy = y - GetY0();
		
		if (w == GetWindow()) {
			S_Game.SetDebug(x + " " + y + " " + GetX0() + " " + GetY0());
		}
		
		return w == GetWindow() && GetShow() && InX(x) && InY(y) && sRun(action);
	}
	private static void SUnRun () {
		if (pick != null) {
			pick.UnRun();
			pick = null;
		}
	}
	protected void Move(float x, float y) {}
	public static void Pick(float nx, float ny, Window w, int action) {
		// Screen coordinates are scaled and made relative to the window before any hit test.
		float x = S_Game.SK(nx) - w.GetSX();
		float y = S_Game.SK(ny) - w.GetSY();
		
		switch(action) {	
		case MotionEvent.ACTION_MOVE:
			if (pick != null) {
				pick.Move(x, y);
			}
			break;
		case MotionEvent.ACTION_UP:
			SUnRun();
			break;		
		case MotionEvent.ACTION_DOWN:
			for (int i = 0; i < list.size(); i++) {
				if (list.get(i).IfPick(x, y, action, w)) {
					// Setting i past the end of the list stops the loop at the first hit.
					i = list.size() + 100;
				}
			}
		}
	}
	static S_Button pick = null;
}
