/*
 * Checks that a score equal to the stored high score leaves both the saved and the shown value at
 * 50.
 */
package game.mibejo.dancingpoo;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import org.andengine.entity.text.Text;
import org.junit.Test;

public class HighScoreKeptTest extends GameTestCase {
	@Test
	public void aScoreNotAboveTheHighScoreIsNotSaved() {
		start();
		// The high score is written after start() and before the paper game opens.
		activity.getPreferences(Context.MODE_PRIVATE).edit().putInt("highscore", 50).commit();
		tap(420, 55);

		scoreThenMeetAMonster(); // 50
		frames(0.1, null);
		assertEquals(50, activity.getPreferences(Context.MODE_PRIVATE).getInt("highscore", 0));
		assertEquals("50", children(activity.getEngine().getCamera().getHUD(), Text.class).get(1).getText().toString());
	}
}
