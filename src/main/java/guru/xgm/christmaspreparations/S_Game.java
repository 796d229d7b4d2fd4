/*
 * Runs the game on one SurfaceView: the constructor registers the view as its own holder callback,
 * publishes it through the static game field and starts a java.util.Timer whose S_Updater task
 * calls Update about every 40 ms. Update derives the scale factors kx, ky and kk that map a fixed
 * logical space of 768 by 1536 units (swapped in landscape) to view pixels, runs Init once on the
 * first frame, then draws the background, every registered S_Graff, the decoration targets,
 * windows, board text and counters. Most fields are static and are read and written by the other
 * game classes.
 */
package guru.xgm.christmaspreparations;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

public class S_Game extends SurfaceView implements SurfaceHolder.Callback {

    private int gold = 0;
    static int Reit = 0;
    public S_Game(Context context) {
        super(context);
        this.getHolder().addCallback(this);
        game = this;
        sinh0 = false;
        sinh1 = false;
        sinh2 = true;
        // A one-character string's hashCode equals that character's code, so GetStrings compares
        // each character's string hash with this value to find spaces.
        spacekey = " ".hashCode();
        paint = new Paint();
        paint.setColor(Color.LTGRAY);
        paint.setTextSize(20f);
        NewTimer();
    }
    public void AddGold(int i){
        gold +=i;
    }
    public int GetGold(){
        return gold;
    }
    public static S_Game GetGame(){
        return game;
    }
    static Live live, lgold, lallgold;
    public static void SetDebug(float r){
        debug0 = ""+r;
    }
    public static void SetDebug(String r){
        debug0 = r;
    }
    static Bitmap background;
    /**
     * True only in portrait; a square view counts as landscape.
     */
    public boolean Check(){
         return this.getWidth() < this.getHeight();
    }
    @Override
    public void surfaceCreated(SurfaceHolder surfaceHolder) {
        //Nothing
    }

    @Override
    public void surfaceChanged(SurfaceHolder surfaceHolder, int format, int width, int height) {
        //Nothing
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder surfaceHolder) {
        //Nothing
    }
    public void NewTimer(){
        upd = new S_Updater(this);
        timer = new java.util.Timer();
        // The first frame comes 250 ms after scheduling and then one every 40 ms, all on the
        // timer's own thread rather than the UI thread.
        timer.schedule(upd,250, 40);
    }
    static String abcd,abcde,abc;
    static String shelp;
    static String str0;
    static float rx,ry,x;
    static int spacekey;
    static Paint paint, paint1;
    /**
     * Splits s into lines that fit the pixel width of the logical span from x to maxx, breaking
     * only at spaces or the last character. Example, assuming "ab " fits but "ab cd" does not: at
     * the space "ab " is kept as the last fitting text; at 'd' the text "ab cd" is too wide, so
     * "ab " becomes line one and the text restarts at index 2, giving "ab " and " cd".
     */
    public String[] GetStrings(String s, float x, Paint pt) {
        String bs = "";
        String[] r = null;
        String bbs = "";
        String[] lines = new String[30];
        // The width is the logical distance from x to the right edge maxx, turned into pixels:
        // with maxx 768 and x 68 that is 700 units divided by kx.
        x = KonX(maxx - x, false);
        wrapWidth = (int)x;
        msr = (int)pt.measureText(s);
        int j = 0;
        int h = 0;
        int endc = s.length()-1;
        for(int i=0;i<s.length();i++){
            String bc = s.charAt(i)+"";
            bs+=bc;
            // A space and the last character are break points.
            if(endc == i || bc.hashCode() == spacekey){
                // On overflow the text up to the previous break (bbs) is emitted and bs restarts
                // at h, that break, so the new line keeps its leading space.
                if(pt.measureText(bs)>x) {
                    lines[j] = bbs;
                    bs = s.substring(h, i+1);
                    j++;
                }
                if(endc == i){
                        lines[j] = bs;
                        j++;
                }
                h=i;
                bbs = bs;
            }
        }
        // j is zero only for an empty s, because the last character always stores a line; the
        // result is then null.
        if(j>0){
            r = new String[j];
            for(int i=0;i<j;i++) {
                r[i] = lines[i];
            }
        }
        return r;
    }
    /**
     * Builds the whole scene. It needs kx, ky and kk already set, because S_Graff constructors
     * such as Snowflake's scale their bitmaps with KonK, and a nonzero view size, because the
     * background is scaled to it.
     */
    public void Init(){
        // The orientation slot is chosen first so each constructor below scales its bitmap into
        // the slot for the current orientation.
        if(getHeight()>getWidth()){ S_Graff.thisindgraff=0; }else{ S_Graff.thisindgraff=1; }
        Window.sbm = BitmapFactory.decodeResource(this.getResources(), R.drawable.window);
        DecTarget.paint = new Paint();
        DecTarget.paint.setAlpha(240);
        Dec.matrix = new Matrix();
        // Logical units: the decoration window covers y 0 to 1430. The spell bar below it reaches
        // smaxy, the bottom of the portrait screen.
        Dec.wind = new Window(0, 0, 760f, 1430f);
        Dec.floor[0] = Dec.wind.GetCy1();
        Spell.wind = new Window(0, 1430f, 760f, smaxy);
        Snowflake.sbm = BitmapFactory.decodeResource(this.getResources(), R.drawable.snowflake);
        // 26 flakes in all; each Rand call starts the next flake 90 units lower, wrapping past
        // 1500, so they spread down the window.
        Snowflake.Rand();Snowflake.Rand(); Snowflake.Rand();Snowflake.Rand();Snowflake.Rand();Snowflake.Rand();
        for(int i=0;i<20;i++) {
            Snowflake.Rand();
        }
        ChristmasTree.BM = GetBitmap(R.drawable.tree);
        live = new Live(600f,50f, GetBitmap(R.drawable.live));
        lgold = new Live(30f,60f,GetBitmap(R.drawable.gold));
        lallgold = new Live(30f,90f,GetBitmap(R.drawable.allgold));
        lallgold.SetShow(true);
        new SpellInBox(0,0,GetBitmap(R.drawable.ic_launcher),2);
        Menu.Init();
        Board.LINE = '|';
        // Upgrade.Save and Upgrade.Load use this field, so it must be set before either is called.
        Upgrade.file = new S_File(getContext(), "upgrades");
        DecType box = new DecType(BitmapFactory.decodeResource(this.getResources(), R.drawable.box), 100);
        DecType[] types = new DecType[2];
        types[0] = new DecType(BitmapFactory.decodeResource(this.getResources(), R.drawable.ballred),
                GetBitmap(R.drawable.ballredbroken), GetBitmap(R.drawable.ballredsocket),60f,4, 3);
        types[1] = new DecType(BitmapFactory.decodeResource(this.getResources(), R.drawable.ballyellow),
                GetBitmap(R.drawable.ballredbroken), GetBitmap(R.drawable.ballyellowsocket),60f,5, 4);
        DecTarget.Box = new DecTarget(400,1150,box);
        new DecTarget(330f, 550f, types[0]);
        new DecTarget(460f, 800f, types[1]);
        new DecTarget(310f, 650f);
        new DecTarget(480f, 630f);
        new DecTarget(440f, 580f);
        new DecTarget(450f, 920f);
        new DecTarget(400f, 690f);
        new DecTarget(190f, 900f);
        new DecTarget(600f, 950f);
        new DecTarget(580f, 840f);
        new DecTarget(400f, 830f);
        new DecTarget(320f, 870f);
        new DecTarget(200f, 810f);
        new DecTarget(320f, 400f);
        new DecTarget(450f, 420f);
        new DecTarget(290f, 700f);
        new DecTarget(350f, 320f);
        new DecTarget(290f, 920f);
        byte bf1[] = {
                0,1,0,1,1,
                0,0,1,1,0,
                0,0,1,1,0,
                1,1,0
        };
        byte bf0[] = {
                0,1
        };
        background = Bitmap.createScaledBitmap(GetBitmap(R.drawable.backgroundvertical),this.getWidth(),this.getHeight(),false);
        ChristmasTree tree = new ChristmasTree(bf1, bf0, 50, 24);
        tree.New();
    }
    public Bitmap GetBitmap(int i){
        return BitmapFactory.decodeResource(this.getResources(), i);
    }
    static int laun;
    public void PickRus(){
        laun = 0;
        Init();
    }
    public static void AddDebug(String ds){
        debug0 +=ds;
    }
    public void PickEng(){
        laun = 1;
        Init();
    }
    public void LInit(){
        Init();
    }
    /**
     * Example in portrait on a 1080 by 2160 view: kx = 768/1080 ≈ 0.711, ky = 1536/2160 ≈ 0.711
     * and kk = kx, so KonK(760) ≈ 1069 pixels. In landscape the logical axes swap to 1536 by 768
     * and kk follows ky.
     */
    public void Update(Canvas cnv) {
        if(getHeight()>getWidth()) {
            maxx = smaxx;
            maxy = smaxy;
            kx = maxx / getWidth();
            ky = maxy / getHeight();
            kk = kx;
            S_Graff.thisindgraff=0;
        }else{
            maxx = smaxy;
            maxy = smaxx;
            kx = maxx / getWidth();
            ky = maxy / getHeight();
            kk = ky;
            S_Graff.thisindgraff=1;
        }
        // Init runs here, after the scale factors above exist, and clearing binit keeps it from
        // repeating.
        if(binit) {
            LInit();binit = false;}
        S_Graff.OnRotAll();
        cnv.drawColor(Color.WHITE);
        cnv.drawBitmap(background,0,0,null);
        S_Graff.Update(cnv);
        DecTarget.AllDraw(cnv);
        Window.Update(cnv);
        Board.UpdateText(cnv);
        // Counters are drawn as text 15 units right of the gold icons or left of the life icon,
        // with the baseline a sixth of the icon height above its bottom, all converted with KonK.
        if(lgold.GetShow()){
            cnv.drawText(ChristmasTree.GetTree().GetGold()+"",KonK(lgold.GetWX1()+15),KonK(lgold.GetWY1() - lgold.GetRY()/6),paint);}
        if(live.GetShow()){
            cnv.drawText(ChristmasTree.GetTree().GetLive()+"",KonK(live.GetWX0()-15),KonK(live.GetWY1() - live.GetRY()/6),paint);}
        cnv.drawText(gold+"",KonK(lallgold.GetWX1()+15),KonK(lallgold.GetWY1() - lallgold.GetRY()/6),paint);
    }
    public void Prv(){
    }
    static boolean ispause, islaun;
    public void Move(float x, float y){
    }
    static Bitmap hfon, bfon;
    static boolean fon;
    static int cfon, Point;
    static float dx,dy,kx,ky,kk;
    public void SetFon(Bitmap b){
        bfon = b;
        fon = true;
    }
    public void SetFon(int i){
        cfon = i;
        fon = false;
    }
    /**
     * nx and ny are the origin that KonX and KonY subtract when fromOrigin is true.
     */
    static float nx = 0f, ny = 0f, mx = 1000f, my = 1000f;
    public static void SetD(float x, float y){
        dx = x;
        dy = y;
    }
    /**
     * smaxx by smaxy is the logical space; maxx and maxy are that space as oriented on screen and
     * are reset by every Update.
     */
    static float maxx = 768, maxy = 1536, smaxx = 768, smaxy = 1536;
    static boolean binit= true;
    /**
     * Logical to pixels. When fromOrigin is true, the origin nx is subtracted first.
     */
    public static float KonX(float x, boolean fromOrigin){
        if(fromOrigin){
        return (x-nx)/kx;}else{ return x/kx; }
    }
    public static float KonX(float x){
        return x/kx;
    }
    /**
     * SX, SY and SK undo KonX, KonY and KonK, turning pixels back into logical units.
     */
    public static float SX(float x){
        return kx*x;
    }
    public static float SY(float y){
        return ky*y;
    }
    public static float SK(float size){
        return kk*size;
    }
    public static float KonY(float y){
        return y/ky;
    }
    public static float KonK(float size){
        return size/kk;
    }
    public static float KonY(float x, boolean fromOrigin){
        if(fromOrigin){
            return (x-ny)/ky;}else{ return x/ky; }
    }
    public static void Pick(float x, float y, int action){
        Window.Pick(x, y, action);
    }
    boolean run1;
    boolean check;
    static String[] helps = new String[7];
    static Bitmap[] mbms = new Bitmap[7];
    static S_Updater upd = null;
    static java.util.Timer timer;
    static boolean fail, help;
    static boolean spcb0 = false, spcb1 = false;
    static int counttime = 0;
    static int endgame = 0;
    static boolean xvsy;
    static boolean play;
    static boolean pause;
    static float[][][] prxy = new float[2][2][2];
    static int wrapWidth = 0;
    static int msr;
    static S_Game game;
    static String debug0 = " ";
    static int freetime = 1000;
    static boolean sinh0, sinh1, sinh2;
}
