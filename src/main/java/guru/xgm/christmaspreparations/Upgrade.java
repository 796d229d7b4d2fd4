/*
 * Buyable upgrade buttons in the decoration window, each with a level from 0 to maxlvl. Run makes
 * the button the selected upd and shows its details on the board; Up buys the selected one when
 * affordable and below maxlvl, raising the level, charging gold and calling Cast. Save stores one
 * level byte per upgrade in creation order, so upgrades must be created in the same order before
 * Load.
 */
package guru.xgm.christmaspreparations;

import android.graphics.Bitmap;
import android.graphics.Color;

import java.util.ArrayList;

public abstract class Upgrade extends S_Button {
    public static final String ISP2 = "";
    public static final String ISP3 = "";
    public static final String ISP4 = "";
    public static final String ISP5 = "";
    public static Board board;
    public static String ISUP0, ISUP1;
    private int cost, lvl, maxlvl;
    private String str;
    public Upgrade(float x0, float y0, Bitmap bitmap, int cost, int maxlvl, String str) {
        super(x0, y0,x0+R,y0+R, bitmap, Dec.wind);
        this.cost = cost;
        this.maxlvl = maxlvl;
        lvl = 0;
        this.str = str;
        ulist.add(this);
    }
    private static final float R=70;

    @Override
    public boolean Run() {
        upd = this;
        board.SetInfo(GetInfo());
        return super.Run();
    }

    public void IfCast(){
        if(IsCost() && IsUp()) {
            lvl++;
            S_Game.game.AddGold(-cost);
            Cast();
        }
    }
    public static Upgrade upd;
    public static void Up(){
        if(upd!=null){
            upd.IfCast();
        }
    }

    public static S_File file;
    private static ArrayList<Upgrade> ulist = new ArrayList<Upgrade>();

    /**
     * Six strings: status text, description, level, max level, cost and gold. Level and cost get a
     * prefix of the int Color.RED between '|' marks, the character Init sets as Board.LINE, when
     * the limit is reached or gold is short.
     */
    public String[] GetInfo(){
        String s = "";
        String[] info = new String[6];
        if(IsUp() && IsCost()){
            info[0] = ISUP0; }
        else{
            info[0] = ISUP1; }
        info[1] = str;
        if(!IsUp()){ s = "|"+Color.RED+"|";}
        info[2] = s + lvl;
        info[3] = "" + maxlvl;
        s = "";
        if(!IsCost()){
            s = "|"+Color.RED+"|";
        }
        info[4] = s + cost;
        info[5] = "" + S_Game.game.GetGold();
        return info;
    }

    public boolean IsUp(){
        return lvl < maxlvl;
    }

    public boolean IsCost(){
        return GetCost() <= S_Game.GetGame().GetGold();
    }

    public int GetCost(){
        return cost;
    }

    private static byte[] buff;
    public static void Save(){
        buff = new byte[ulist.size()];
        for(int i = 0; i<ulist.size(); i++){
            // Levels are cast to byte, so only 0 to 127 survive a save and load.
            buff[i] = (byte)ulist.get(i).GetLvl();
        }
        file.Write(buff);
    }

    public static void Load(){
        // Upgrades beyond the saved bytes keep their level. Each loaded level casts again.
        byte[] levels = file.Read();
        for(int i=0;i<ulist.size() && i<levels.length;i++){
            ulist.get(i).SetLvl(levels[i]);
            for(int l=0;l<levels[i];l++){ ulist.get(i).Cast(); }
        }
    }

    public void SetLvl(int l){
        lvl = l;
    }

    public int GetLvl() {
        return lvl;
    }

    public abstract void Cast();
}
