/*
 * Builds the game view, keeps this activity in a static field and routes each touch to
 * S_Game.Pick. The game timer is cancelled when the activity is destroyed.
 */
package guru.xgm.christmaspreparations;

import android.app.Activity;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;

public class MainActivity extends Activity implements View.OnTouchListener  {
	public static MainActivity ThisActivity;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		ThisActivity = this;
		setContentView(new S_Game(this));
		S_Game.game.setOnTouchListener(this);
	}
	@Override
	protected void onDestroy() {
		S_Game.timer.cancel();
		super.onDestroy();
	}

	@Override
	public boolean onCreateOptionsMenu(android.view.Menu menu) {
		return true;
	}
	@Override
	public boolean onTouch(View view, MotionEvent event) {
		// Touches are handled while holding S_Game.upd, so they cannot interleave with other code
		// that locks the same object.
		synchronized (S_Game.upd) {
			S_Game.Pick(event.getX(), event.getY(), event.getAction());
			
			return true;			
		}
	}
}
