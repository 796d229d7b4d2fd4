/*
 * Runs one level per tree object. Each level drops randomly chosen decorations at a shrinking
 * interval, counts lives and gold, and ends in Win or Fail. All trees sit in the static tlist in
 * construction order, and ThisTree indexes the current one; Win moves to the next tree only when
 * one exists. The static play and run flags are shared by every tree and read by Dec: play means a
 * level is under way and run means it is not paused. Play, Pause, New, Win and Fail set these
 * flags, and Draw spawns and paints only while show, run and play all hold.
 */
package guru.xgm.christmaspreparations;

import android.graphics.Bitmap;
import android.graphics.Canvas;

import java.util.ArrayList;

public class ChristmasTree extends S_Graff {	
	static int ThisTree = 0;
	static ArrayList<ChristmasTree> tlist = new ArrayList<ChristmasTree>();
	
	static Bitmap BM = null;
	static boolean play = false;
	static boolean run = false;
	
	static int slive = 3;
	
	static float NX = 100;
	static float NY = 150;
	static float MX = 700;
	static float MY = 1150;
	
	static float MAXX = 400;
	static float MINX = 80;
	
	private DecType[] targets;
	private DecType[] types;
	private int startSpeed;
	private int sspeed;
	private int speed;
	private int mspeed;
	private int gold;
	private int live;
	
	/**
	 * Copies trs element by element but keeps tps as given. live is not set here, so New must run
	 * before Dead counts lives.
	 */
	public ChristmasTree(DecType[] trs, DecType[] tps, int startSpeed, int minSpeed) { //Init
		super(NX, NY, MX, MY, BM, Dec.wind);
		
		targets = new DecType [trs.length];
		gold = 0;
		for (int i = 0; i < targets.length; i++) {
			targets[i] = trs[i];
		}
		types = tps;
		this.startSpeed = startSpeed;
		sspeed = startSpeed;
		speed = sspeed;
		mspeed = minSpeed;
		
		tlist.add(this);
	}
	/**
	 * When trs is null, targets stays null and New leaves the targets already set in place.
	 */
	public ChristmasTree(byte[] trs, byte[] tps, int startSpeed, int minSpeed) { //Init
		super(NX, NY, MX, MY, BM, Dec.wind);
		
		SetShow(false);
		play = false;
		run = false;
		
		if (trs != null) {
			targets = DecType.GetTypes(trs);
		}
		types = DecType.GetTypes(tps);
		this.startSpeed = startSpeed;
		sspeed = startSpeed;
		speed = sspeed;
		mspeed = minSpeed;
		gold = 0;
		
		tlist.add(this);
	}
	public static void AddGold(int g) {
		GetTree().TreeAddGold(g);
	}
	public static ChristmasTree GetTree() {
		return tlist.get(ThisTree);
	}
	public void TreeAddGold(int g) {
		gold += g;
	}
	public int GetGold() {
		return gold;
	}
	public static void NextTree() {
		ThisTree++;
	}
	/**
	 * Index 0 of dlist is skipped, as SetTypes fills targets from index 1. The level is won once
	 * no later target is open.
	 */
	public static void IfWin() {
		boolean is = false;
		
		for (int i = 1; i < DecTarget.dlist.size(); i++) {
			if (DecTarget.dlist.get(i).IsOpen()) {
				is = true;
				break;
			}
		}
		
		if (!is) {
			GetTree().Win();
		}
	}
	public void Win() {
		S_Game.GetGame().AddGold(GetGold());
		
		SetShow(false);
		
		DecTarget.SetShowAll(false);
		Spell.ShowAll(false);
		
		run = false;
		play = false;

		S_Game.live.SetShow(false);
		
		// Advances only when a later tree exists, so after the last tree Menu.play stays hidden.
		if (tlist.size() - 1 > ThisTree) {
			NextTree();
			Menu.play.SetShow(true);
		}
	}
	public void New() {
		SetShow(true);
		
		if (targets != null) {
			DecTarget.SetTypes(targets);
		}
		gold = 0;
		live = slive;
		sspeed = startSpeed;
		speed = sspeed;
		
		S_Game.live.SetShow(true);
		S_Game.lgold.SetShow(true);
		DecTarget.Box.SetShow(true);
		Spell.ShowAll(true);
		
		play = true;
		run = true;
	}
	@Override
	public void Draw(Canvas cnv) {
		if (GetShow() && run && play) {
			// speed counts frames down to the next spawn, and each spawn cuts the interval sspeed
			// by 2 while it is above mspeed. For example, startSpeed 60 and minSpeed 30 give
			// intervals of 60, 58 and so on down to 30.
			speed--;
			
			if (speed == 0) {
				if (sspeed > mspeed) {
					sspeed -= 2;
				}
				
				// The x position is a random whole number from 0 to MAXX-1 plus MINX, so 80 to 479
				// with the defaults.
				new Dec(types[DecType.rand.nextInt(types.length)], DecType.rand.nextInt((int)MAXX) + MINX);
				
				speed = sspeed;
			}
			
			if (GetShow()) {
				cnv.drawBitmap(
					GetBm(), 
					S_Game.KonX(GetWindow().GetX()) + S_Game.KonK(GetX0()), 
					S_Game.KonY(GetWindow().GetY()) + S_Game.KonK(GetY0()), 
					null
				);
			}
		}
	}
	public void SetPlay(boolean p) {
		play = p;
	}
	public boolean IsPlay() {
		return play;
	}
	/**
	 * Resumes a level that is under way; otherwise starts a fresh one through New.
	 */
	public void Play() {
		if (play) {
			run = true;
		} else {
			New();
		}
	}
	public void Pause() {
		run = false;
	}
	public void Fail() {
		SetShow(false);
		gold = 0;
		
		DecTarget.SetShowAll(false);
		Spell.ShowAll(false);
		
		run = false;
		play = false;

		S_Game.live.SetShow(false);
		S_Game.lgold.SetShow(false);
	}
	/**
	 * Fail runs once live reaches zero, so starting from slive 3 the third loss ends the level.
	 */
	public void Dead() {
		live--;
		if (live <= 0) {
			Fail();
		}
	}
	public int GetLive() {
		return live;
	}
}
