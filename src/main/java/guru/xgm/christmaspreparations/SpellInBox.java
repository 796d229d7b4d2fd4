/*
 * Spell that destroys moving decorations for a short span: Cast arms it unless it is armed or
 * active, the next Draw turns armed into active, and the Draw after that clears both, so Action
 * acts only while active.
 */
package guru.xgm.christmaspreparations;

import android.graphics.Bitmap;
import android.graphics.Canvas;

public class SpellInBox extends Spell {
    private boolean cast = false, iscast = false;
    @Override
    public void Cast() {
        debug = "1";
        if(cast || iscast){
            return;
        }
        debug = "2";
        cast = true;
        iscast = false;
    }

    public SpellInBox(float x0, float y0, Bitmap bitmap, int cost) {
        super(x0, y0, bitmap, cost);
        spell = this;
    }
    public static Spell spell;

    @Override
    public void Draw(Canvas canvas) {
        if(iscast){
            iscast = false;
            cast = false;
        }
        if(cast){
            cast = false;
            iscast = true;
        }
        super.Draw(canvas);
    }

    @Override
    protected void Action(Dec dec) {
        if(iscast && dec.IsMove()){
            debug = "5";
            dec.Destroy();
        }
    }

}
