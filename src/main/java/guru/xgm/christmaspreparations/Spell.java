/*
 * Spell buttons in the spell window: each registers in a static list, stays hidden until Upgrade
 * is called, and on Run charges its cost and calls Cast. Actions hands a decoration to every
 * registered spell.
 */
package guru.xgm.christmaspreparations;

import android.graphics.Bitmap;

import java.util.ArrayList;

public abstract class Spell extends S_Button {
    public Spell(float x0, float y0, Bitmap bitmap, int cost) {
        super(x0, y0,x0+R,y0+R, bitmap, wind);
        SetShow(false);
        this.cost = cost;
        up = false;
        slist.add(this);
    }

    @Override
    public boolean Run() {
        // Nothing happens while ChristmasTree.run is false; otherwise the click is passed on even
        // when gold is short, but Cast runs only when it is affordable.
        if(!ChristmasTree.run){
            return false;
        }
        if(S_Game.game.GetGold()>=GetCost()) {
            S_Game.game.AddGold(-cost);
            Cast();
        }
        return super.Run();
    }

    public static void ShowAll(boolean t) {
        for(int i = 0; i<slist.size(); i++){
            slist.get(i).SetShow(t);
        }
    }

    @Override
    public void SetShow(boolean show) {
        // Hiding always works; showing only after Upgrade.
        if(up || !show) {
            super.SetShow(show);
        }
    }

    private boolean up;
    public void Upgrade(){
        up = true;
    }
    public static Window wind;
    private static final float R=80;
    private static ArrayList<Spell> slist = new ArrayList<Spell>();
    private int cost;
    public boolean IsUpgrade(){
        return up;
    }
    protected abstract void Action(Dec dec);
    public abstract void Cast();
    public static void Actions(Dec dec){
        for(int i = 0; i<slist.size();i++){
            GetSpell(i).Action(dec);
        }
    }
    public int GetCost(){
        return cost;
    }
    public static Spell GetSpell(int i) {
        return slist.get(i);
    }
    public static String debug = "";
}
