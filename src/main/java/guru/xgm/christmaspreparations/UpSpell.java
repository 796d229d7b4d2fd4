/*
 * One-level upgrade using the spell's icon and cost; buying it unlocks showing that spell.
 */
package guru.xgm.christmaspreparations;

public class UpSpell extends Upgrade {
    private Spell spell;
    public UpSpell(float x0, float y0, Spell spell, String s){
        super(x0,y0,spell.GetBm(),spell.GetCost(),1,s);
        this.spell = spell;
    }

    @Override
    public void Cast() {
        spell.Upgrade();
    }
}
