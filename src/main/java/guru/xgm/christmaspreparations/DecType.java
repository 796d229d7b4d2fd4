/*
 * Describes one kind of decoration: its bitmaps for the falling, broken and target states, its
 * size, fall speed and gold. The full constructor registers the type in the static list, so byte
 * indexes passed to GetTypes follow construction order. The box constructor does not register the
 * type and leaves the falling and broken bitmaps null.
 */
package guru.xgm.christmaspreparations;

import android.graphics.Bitmap;

import java.util.ArrayList;
import java.util.Random;

public class DecType {
	private Bitmap bm;
	private Bitmap targbm;
	private Bitmap brbm;
	private float r;
	private float ms;
	private int gold;
	static Random rand = new Random();
	static public ArrayList<DecType> list = new ArrayList<DecType>();
	private boolean box;
	public DecType(Bitmap b, Bitmap b2, Bitmap b3, float rr, float speed, int g) { //Init Dec Type
		bm = b;
		brbm = b2;
		targbm = b3;
		box = false;
		r = rr;
		ms = speed;
		gold = g;
		list.add(this);
	}
	public DecType(Bitmap tb, float d) {
		box = true;
		targbm = tb;
		r = d;
		gold = 1;
	}
	public boolean IsBox() {
		return box;
	}
	public static DecType GetType(int index) {
		return list.get(index);
	}
	/**
	 * Each byte is used as a list index, and Java bytes are signed, so only indexes 0 to 127 can
	 * be reached.
	 */
	public static DecType[] GetTypes(byte[] a) {
		DecType[] b = new DecType[a.length];
		
		for (int i = 0; i < b.length; i++) {
			b[i] = DecType.GetType(a[i]);
		}
		
		return b;
	}
	/**
	 * Gold of zero or less adds nothing to the tree.
	 */
	public void AddGold() {
		if (gold > 0) {
			ChristmasTree.AddGold(gold);	
		}
	}
	public Bitmap GetBm() {	
		return bm;
	}
	public float GetR() {
		return r;
	}
	public float GetMs() {
		return ms;
	}
	public Bitmap GetBrBm() {
		return brbm;
	}
	public Bitmap GetTargBm() {
		return targbm;
	}
}
