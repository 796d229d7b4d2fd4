/*
 * A falling decoration that can also be dragged like a button. On each frame while the tree runs,
 * spell actions are applied to it, a free decoration falls by its type's speed and spins 5
 * degrees, and reaching the floor breaks it. A broken decoration waits 30 frames before it is
 * destroyed. Releasing a drag over a fitting DecTarget hands the decoration to that target.
 */
package guru.xgm.christmaspreparations;

import android.graphics.Canvas;
import android.graphics.Matrix;

public class Dec extends S_Button {
	static float [] floor = new float [] { 1300, 600 };
	static float upy = 100;
	static float floor0 = 900;
	static float floor1 = 600;
	
	public static Matrix matrix;
	public static Window wind;
	
	private DecType type;
	private float rot;
	private float ms;
	private boolean move;
	private boolean in;
	/**
	 * -1 means not breaking; otherwise it holds the frames left before Destroy.
	 */
	private int timedestr = -1;
	public Dec(DecType t, float x) {
		super(x, upy, x + t.GetR(), upy + t.GetR(), t.GetBm(), wind);
		
		type = t;
		move = true;
		in = false;
		ms = type.GetMs();
		rot = 0;
	}
	@Override
	public void Draw(Canvas cnv) {
		if (ChristmasTree.run) {
			Spell.Actions(this);
		
			// in is set while the decoration is dragged, so a held one neither falls nor spins.
			if (move & !in) {
				AddXY(0, ms);
				
				rot += 5;
				if (rot > 360) { rot -= 360; }
				if (rot < 0) { rot += 360; }
			}
			// After landing, Break is called on every frame, and those repeated calls drive the
			// timedestr countdown.
			if (GetY1() >= floor[thisindgraff] & !in) {
				Break();
			}
		}
		
		// Once play ends, each decoration destroys itself on its next draw.
		if (!ChristmasTree.play) {
			Destroy();
		} else {	
			matrix.setTranslate(S_Game.KonK(GetWX0()), S_Game.KonK(GetWY0()));
			matrix.preRotate(rot, S_Game.KonK(GetRX() / 2), S_Game.KonK(GetRY() / 2));
			cnv.drawBitmap(
				GetBm(),
				matrix,
				null
			);
		}
	}
	public void On() {
		in = false;
		move = false;
		rot = 0;
	}
	public void Break() {
		if (timedestr == -1) {
			if (move) {
				SetBm(type.GetBrBm());
				timedestr = 30;
				move = false;
				in = false;
				rot = 0;
				
				ChristmasTree.GetTree().Dead();
			}
		} else if (timedestr == 0) {
			Destroy();
		} else {
			timedestr--;
		}
	}
	@Override
	public boolean Run() {
		boolean move;
		
		// Dragging starts only while a level runs and the decoration still moves, so a placed or
		// broken one cannot be picked.
		if (ChristmasTree.play & ChristmasTree.run) {
			if (this.move) {
				in = true;
			}
		
			move = this.move;
		} else {
			move = false;
		}
		
		return move;
	}
	@Override
	public void UnRun() {
		if (move) {
			DecTarget t = DecTarget.GetTarget(
				GetX0() + GetRX() / 2, 
				GetY0() + GetRY() / 2,
				type
			);
			
			if (t != null) {
				move = false;
				t.SetDec(this);
			}
		}
		
		in = false;
	}
	@Override
	protected void Move(float x, float y) {
		if (move) {
			SetX(x-GetRX() / 2);
			SetY(y-GetRY() / 2);
		}
	}
	public boolean IsMove() {
		return move;
	}
	public boolean IsIn() {
		return in;
	}
}
