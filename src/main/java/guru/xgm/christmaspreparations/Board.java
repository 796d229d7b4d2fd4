package guru.xgm.christmaspreparations;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import java.util.ArrayList;

/**
 * Text panel drawn on Dec.wind. Every instance joins tlist, so UpdateText draws all boards each
 * frame.
 */
public class Board extends S_Graff {
	public static int LINE;
	public static Board WIN = null;
	private static final int NO_COLOR = -1;
	public static Bitmap BM = null;
	private static float lineSpacing = 25f;
	public Paint paint;
	private String[] info;
	private int[] colors;
	private String buff;
	public static ArrayList<Board> tlist = new ArrayList<Board>();
	
	public Board(float x0, float y0, float x1, float y1) {
		super(x0, y0, x1, y1, BM, Dec.wind);
		paint = new Paint();
		
		tlist.add(this);
	}
	private boolean IsLine(String ch) {
		return !ch.isEmpty() && Character.hashCode(ch.substring(0, 1).charAt(0)) == LINE;
	}
	public void SetTextSize(float size) {
		paint.setTextSize(size);
	}
	// A leading LINE character starts a color number that ends at the next LINE character
	public int DecodeColor(String s) {
		int color = NO_COLOR;
		int i = -1;
		if (IsLine(s)) {
			String a = "";
			for (i = 1; i < s.length() && !IsLine(s.substring(i, i + 1)); i++) {
				a += s.substring(i, i + 1);
			}
			
			// Integer.valueOf throws NumberFormatException if the characters between the two LINE
			// marks are not a number.
			color = Integer.valueOf(a);
		}
		
		// After a color, i points at the closing LINE, so the text starts after it. For example,
		// LINE 255 LINE Hi gives color 255 and the text Hi. Without a color the whole entry is text.
		buff = s.substring(i + 1, s.length());
		
		return color;
	}
	// Splits the text at spaces into lines that fit the given width
	public static String[] GetStrings(String s, float width, Paint paint) {
		String bs = "";
		String bbs = "";
		
		// Holds at most 30 wrapped lines.
		String[] lines = new String [30];
		
		float dx = S_Game.KonX(width, false);
		
		int j = 0;
		int h = 0;
		
		int endc = s.length() - 1;
		
		for (int i = 0; i < s.length(); i++) {
			String bc = "" + s.charAt(i);
			bs += bc;
			
			// A break is tested at each space and at the last character.
			if (endc == i || bc.hashCode() == S_Game.spacekey) {
				// If the line is too wide, the text up to the previous break is kept, and the new
				// line restarts at that break.
				if (paint.measureText(bs) > dx) {
					lines[j] = bbs;
					j++;
					bs = s.substring(h, i + 1);
				}
				if (endc == i) {
					lines[j] = bs;
					j++;
				}
				
				h = i;
				bbs = bs;
			}
		}
		
		String[] r = null;
		
		if (j > 0) {
			r = new String[j];
			
			for (int i = 0; i < j; i++) {
				r[i] = lines[i];
			}
		}
		
		return r;
	}
	public void DrawText(Canvas cnv) {
		if (!GetShow() || info == null) { return; }
		int dy = 0;
		for (int i = 0; i < info.length; i++) {
			paint.setColor(colors[i]);
			
			String[] a = GetStrings(info[i], GetRX(), paint);
			for (int j = 0; a != null && j < a.length; j++) {
				cnv.drawText(
					a[j], 
					S_Game.KonX(GetWindow().GetX()) + S_Game.KonK(GetX0()), 
					S_Game.KonY(GetWindow().GetY()) + S_Game.KonK(GetY0() + dy * lineSpacing), 
					paint
				);
				
				// dy counts wrapped lines across all entries, so each line sits lineSpacing lower.
				dy++;
			}
		}
	}
	public static void UpdateText(Canvas cnv) {
		for (int i = 0; i < tlist.size(); i++) {
			tlist.get(i).DrawText(cnv);
		}
	}
	public static void ShowPastLvl(boolean show, String[] s) {
		// WIN must be assigned before this is called.
		WIN.SetShow(show);
		if (show) {
			WIN.SetInfo(s);
		}
	}
	public void SetInfo(String[] s) {
		colors = new int[s.length];
		info = new String[s.length];
		for (int i = 0; i < s.length; i++) {
			// DecodeColor leaves the text in buff, so the call must come before reading buff.
			colors[i] = DecodeColor(s[i]);
			info[i] = buff;
		}
	}
}
