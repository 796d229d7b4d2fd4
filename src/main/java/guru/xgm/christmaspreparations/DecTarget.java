/*
 * Slots that a decoration can be dropped into, all kept in the static dlist. A regular target
 * takes one decoration of its own type, hides itself and then asks the tree whether any target is
 * still open. A box target accepts any type and turns each drop into gold without keeping the
 * decoration. Draw is empty; AllDraw paints the targets instead.
 */
package guru.xgm.christmaspreparations;

import android.graphics.Canvas;
import android.graphics.Paint;

import java.util.ArrayList;

public class DecTarget extends S_Graff {
	private Dec dec;
	private DecType type;
	static ArrayList<DecTarget> dlist = new ArrayList<DecTarget>();
	private boolean box;
	static Paint paint;
	static DecTarget Box = null;
	public DecTarget(float x0, float y0, DecType t) {
		super(x0, y0, x0 + t.GetR(), y0 + t.GetR(), t.GetTargBm(), Dec.wind);
		
		SetShow(false);
		dec = null;
		type = t;
		box = type.IsBox();
		
		dlist.add(this);
	}
	public DecTarget(float x0, float y0) {
		super(x0, y0, x0 + 1, y0 + 1, null, Dec.wind);

		SetShow(false);
		dec = null;
		
		dlist.add(this);
	}
	@Override
	public void Draw(Canvas cnv) {}
	/**
	 * Returns the first target in dlist order that has a free slot of a fitting type containing
	 * the point, or null.
	 */
	public static DecTarget GetTarget(float x, float y, DecType t) {
		DecTarget target = null;
		int i = 0;
		 
		while (i < dlist.size() && target == null) {
			if (dlist.get(i).IfTarget(x, y, t)) {
				target = dlist.get(i);
			}
			
			i++;
		}
		
		return target;
	}
	public void DDraw(Canvas cnv) {
		if (GetShow()) {
			if (!box) {
				cnv.drawBitmap(
					GetBm(),
					S_Game.KonK(GetWX0()),
					S_Game.KonK(GetWY0()), 
					paint
				);
			} else {
				cnv.drawBitmap(
					GetBm(),
					S_Game.KonK(GetWX0()),
					S_Game.KonK(GetWY0()), 
					null
				);
			}
		}
	}
	public static void AllDraw(Canvas cnv) {
		for (int i = 0; i < dlist.size(); i++) {
			dlist.get(i).DDraw(cnv);
		}
	}
	private boolean IfTarget(float x, float y, DecType t) {
		// A box accepts any type, and a filled target accepts nothing.
		return dec == null && (type == t || box) && InX(x) && InY(y);
	}
	public void Clear() {
		SetShow(false);
		type = null;
		if (dec != null) {
			dec.Destroy();
			dec = null;
		}
	}
	public void SetType(DecType t) {
		Clear();
		type = t;
		SetRx(type.GetR());
		SetRy(type.GetR());
		
		SetBm(type.GetTargBm());
		SetShow(true);
	}
	public static void SetTypes(DecType[] t) {
		// Types beyond the number of available targets are ignored, and targets beyond the number
		// of types keep their old type.
		for (int i = 0; i < t.length & i + 1 < dlist.size(); i++) {
			dlist.get(i + 1).SetType(t[i]); //Box
		}
	}
	public boolean IsOpen() {
		// A target whose type was cleared, or whose type is a box, never counts as open.
		return type != null && !type.IsBox() && dec == null;	
	}
	public void SetDec(Dec d) {
		dec = d;
		dec.On();
		dec.SetX(GetX0());
		dec.SetY(GetY0());
		
		// Gold is added before the branch, so box drops pay too; a box type carries 1 gold.
		type.AddGold();
		
		if (box) {
			dec.SetShow(false);
			dec.Destroy();
			dec = null;
		} else {
			SetShow(false);
			
			// The win check runs only after the slot is filled, so this target no longer counts as
			// open.
			ChristmasTree.IfWin();
		}
	}
	public static void SetShowAll(boolean show) {
		for (int i = 0; i < dlist.size(); i++) {
			dlist.get(i).SetShow(show);
		}
	}
}
