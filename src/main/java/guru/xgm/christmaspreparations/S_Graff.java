/*
 * Base for every drawn object: each instance keeps a rectangle in logical units and registers
 * itself in a static list that Update walks each frame. Coordinates and bitmaps are stored twice,
 * in slots chosen by the static thisindgraff, which S_Game sets to 0 in portrait and 1 in
 * landscape. Drawing goes through the owning Window's DrawGraff; Destroy hides an object and marks
 * it dead, and the next Update removes it from the list instead of drawing it.
 */
package guru.xgm.christmaspreparations;

import android.graphics.Bitmap;
import android.graphics.Canvas;

import java.util.ArrayList;

public class S_Graff {
    /**
     * Both orientation slots get the same corners, but only the bitmap for the current slot is
     * made, scaled to the rectangle's pixel size with KonK; the other slot stays null until SetBm.
     */
    public S_Graff(float ax0, float ay0, float ax1, float ay1, Bitmap bitmap, Window w){
        window = w;
        startX = new float[2];
        startY = new float[2];
        endX = new float[2];
        endY = new float[2];
        float x = ax1 - ax0, y = ay1 - ay0;
        int mx,my;
        if(thisindgraff==0) {
            mx = (int)S_Game.KonK(x);
            my = (int)S_Game.KonK(y);
        }else{
            mx = (int)S_Game.KonK(x);
            my = (int)S_Game.KonK(y);
        }
        if(bitmap != null) {
            if(thisindgraff==0) {
                bitmaps[0] = Bitmap.createScaledBitmap(bitmap, mx, my, false);
            } else {
                bitmaps[1] = Bitmap.createScaledBitmap(bitmap, mx, my, false);
            }
        }
        startX[0] = ax0;
        startY[0] = ay0;
        endX[0] = ax1;
        endY[0] = ay1;
        startX[1] = ax0;
        startY[1] = ay0;
        endX[1] = ax1;
        endY[1] = ay1;
        SetShow(true);
        list.add(this);
    }
    public float GetX0(){ return startX[thisindgraff]; }
    public float GetX0(int d){ return startX[d]; }
    public Bitmap GetBm() { return bitmaps[thisindgraff]; }
    /**
     * Fills both slots at the current width and height, or clears both for null, which stops Draw.
     */
    public void SetBm(Bitmap bm){
        if(bm!=null) {
            bitmaps[0] = Bitmap.createScaledBitmap(bm, (int)S_Game.KonK(GetRX()), (int)S_Game.KonK(GetRY()), false);
            bitmaps[1] = Bitmap.createScaledBitmap(bm, (int)S_Game.KonK(GetRX()), (int)S_Game.KonK(GetRY()), false);
        }
        else{
            bitmaps[0] = null;
            bitmaps[1] = null;
        }
    }
    /**
     * Sets the width by moving the end edge; the start stays put.
     */
    public void SetRx(float rx){
        SetX1(GetX0()+rx);}
    public void SetRy(float ry){
        SetY1(GetY0()+ry);}
    public void SetX0(float x){ startX[thisindgraff] = x; }
    public void SetX0(float x, int d){ startX[d] = x; }
    public float GetX1(){ return endX[thisindgraff]; }
    public float GetX1(int d){ return endX[d]; }
    public void SetX1(float x){ endX[thisindgraff] = x; }
    public void SetX1(float x, int d){ endX[d] = x; }
    public float GetRotate(){
        return rotate;}
    public void SetRotate(float angle){
        rotate = angle;
    }
    public void AddRotate(float angle){
        rotate+=angle;
    }
    public float GetY0(){ return startY[thisindgraff]; }
    public void SetY0(float y){ startY[thisindgraff] = y; }
    /**
     * Adds the window's GetSX offset to the local edge.
     */
    public float GetWX0(){ return (GetWindow().GetSX()+GetX0()); }
    public float GetWY0(){ return (GetWindow().GetSY()+GetY0()); }
    public float GetWX1(){ return (GetWindow().GetSX()+GetX1()); }
    public float GetWY1(){ return (GetWindow().GetSY()+GetY1()); }
    public float GetY1(){ return endY[thisindgraff]; }
    public float GetY1(int d){ return endY[d]; }
    public void SetY1(float y){ endY[thisindgraff] = y; }
    public Window GetWindow(){ return window; }
    protected int owner;
    private boolean isAlive = true;
    private Bitmap[] bitmaps = new Bitmap[2];
    private Window window;
    private float[] startX, startY, endX, endY;
    private boolean show;
    private float rotate;
    static int thisindgraff;
    public static void OnRotAll(){
    }
    public static void Update(Canvas canvas) {
        for(int i =0; i<list.size(); i++){
            list.get(i).SDraw(canvas);
        }
    }
    private void SDraw(Canvas canvas){
        if(isAlive){
            Draw(canvas);
        }else{
            Remove();
        }
    }
    /**
     * Nothing is drawn when the current-orientation bitmap is null or the object is hidden.
     */
    public void Draw(Canvas canvas){
        if(GetBm() != null) {
            if (show) {
                window.DrawGraff(this);
            }
        }
    }
    public boolean IsShow(){
        return show;
    }
    public void SetShow(boolean t){
        show = t;
    }
    public float GetRX(){
        return GetX1() - GetX0();
    }
    public float GetRY(){
        return GetY1() - GetY0();
    }
    /**
     * Moves without resizing: with x0 10 and x1 40, SetX(100) gives 100 to 130.
     */
    public void SetX(float x){
        float rx = GetRX();
        SetX0(x);
        SetX1(rx+x);
    }
    public void SetY(float y){
        float ry = GetRY();
        SetY0(y);
        SetY1(ry+y);
    }
    public void AddXY(float x, float y){
        SetX(GetX0()+x);
        SetY(GetY0()+y);
    }
    /**
     * Takes a pixel x, makes it relative to the window's left edge, converts it to logical units
     * with SK, then tests it strictly between the edges mapped through GetNoScrollX.
     */
    public boolean InKX(float x){
        float fx = S_Game.SK(x - S_Game.KonX(window.GetX()));
        return fx > window.GetNoScrollX(GetX0()) && fx < window.GetNoScrollX(GetX1());
    }
    /**
     * Strict tests, so a point exactly on an edge is outside.
     */
    public boolean InX(float x){
        return x > GetX0() && x < GetX1();
    }
    public boolean InY(float y) {
        return y > GetY0() && y < GetY1();
    }
    public boolean InKY(float y){
        float fy = S_Game.SK(y - S_Game.KonY(window.GetY()));
        return fy > window.GetNoScrollY(GetY0()) && fy < window.GetNoScrollY(GetY1());
    }
    public boolean GetShow() {
        return show;
    }
    public void Destroy(){
        SetShow(false);
        isAlive = false;
    }
    protected void Remove(){
        list.remove(this);
    }
    private static ArrayList<S_Graff> list = new ArrayList<S_Graff>();
}
