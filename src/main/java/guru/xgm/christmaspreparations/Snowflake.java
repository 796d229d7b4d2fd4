/*
 * Falling snowflake, 12 units square, in the decoration window: it starts at x 100 to 799 and a y
 * that steps 90 per flake, and each Draw moves it by (-8, 16), wrapping to x 700 or y 1.
 */
package guru.xgm.christmaspreparations;

import android.graphics.Bitmap;
import android.graphics.Canvas;

public class Snowflake extends S_Graff {
    static float DX=-8,DY=16,R=12, MAXY=1500;
    static int MAXX=700, NDY = 1;
    public Snowflake(float x0) {
        super(x0, NDY,x0+R,NDY+R, sbm, Dec.wind);
    }
    static Bitmap sbm;
    public static void Rand(){
        new Snowflake(DecType.rand.nextInt(MAXX)+100);
        NDY += 90;
        if(NDY > MAXY){
            NDY -= MAXY;
        }
    }

    @Override
    public void Draw(Canvas canvas) {
        super.Draw(canvas);
        AddXY(DX,DY);
        if(GetX0() < 0){
            SetX(MAXX);
        }
        if(GetY1() > MAXY){
            SetY(1);
        }
    }
}
