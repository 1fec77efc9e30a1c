package game.mibejo.dancingpoo;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import game.mibejo.dancingpoo.object.PooMonsterPink;
import game.mibejo.dancingpoo.object.ToiletPaper;
import game.mibejo.dancingpoo.object.ToiletPaperGold;

import org.andengine.entity.Entity;
import org.andengine.entity.IEntity;
import org.andengine.entity.sprite.Sprite;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/**
 * Starts GameActivity once (SceneManager keeps the first engine for the JVM), sends touches to
 * its view at camera coordinates and runs game time on the main looper.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class GameTestCase {
	protected GameActivity activity;

	protected void start() {
		// setup() runs create, start and resume, so the engine, scene and ads are ready on return.
		activity = Robolectric.buildActivity(GameActivity.class).setup().get();
	}

	protected void touch(int action, float x, float y) {
		// The content view's only child is the engine's render view.
		View view = ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
		long now = SystemClock.uptimeMillis();
		// Camera y points up and view y points down, so y is flipped and both axes are scaled. On
		// an 800-pixel-tall view, camera y = 55 becomes 745.
		view.dispatchTouchEvent(MotionEvent.obtain(now, now, action,
				x * view.getWidth() / 480f, (800 - y) * view.getHeight() / 800f, 0));
	}

	protected void tap(float x, float y) {
		touch(MotionEvent.ACTION_DOWN, x, y);
		touch(MotionEvent.ACTION_UP, x, y);
	}

	protected void run(double seconds) {
		// This advances the main looper's clock and runs every task that falls due, including
		// engine updates.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis((long) (seconds * 1000)));
	}

	/**
	 * Runs one frame of the paper game with the falling items and monsters held at x = 460, away
	 * from the player, and the target, if any, over the player (x = 240).
	 */
	protected void frame(Object target) {
		for (Sprite sprite : children(activity.getEngine().getScene(), Sprite.class)) {
			if (sprite instanceof ToiletPaper || sprite instanceof ToiletPaperGold || sprite instanceof PooMonsterPink) {
				// Only x is moved, so items keep falling at their own speed.
				sprite.setPosition(sprite == target ? 240 : 460, sprite.getY());
			}
		}
		// 0.016 s is about one frame at 60 fps.
		run(0.016); // one engine update
	}

	protected void frames(double seconds, Object target) {
		// The frame count is rounded: 1 s gives 62.5, which rounds to 63 frames, and 0.25 s gives
		// 16.
		for (long i = Math.round(seconds / 0.016); i > 0; i--) {
			frame(target);
		}
	}

	/** The first falling item of the type that is in play, after running frames until there is one. */
	protected <T extends Sprite> T nextInPlay(Class<T> type) {
		// It gives up after 600 frames, about 9.6 s.
		for (int i = 0; i < 600; i++) {
			for (T item : children(activity.getEngine().getScene(), type)) {
				// Updating and above y = 300 means the item still has a long way to fall before it
				// reaches the player at y = 55.
				if (!item.isIgnoreUpdate() && item.getY() > 300) {
					return item;
				}
			}
			frame(null);
		}
		throw new AssertionError("no " + type.getSimpleName() + " in play");
	}

	/** Holds the item over the player until it has fallen to the bottom. */
	protected void catchItem(Sprite item) {
		while (item.getY() > 0) {
			frame(item);
		}
	}

	/** Catches a paper, then holds a monster over the player until the game is over. */
	protected void scoreThenMeetAMonster() {
		catchItem(nextInPlay(ToiletPaper.class));
		PooMonsterPink monster = nextInPlay(PooMonsterPink.class);
		// The scene ignores updates once the game is over.
		while (!activity.getEngine().getScene().isIgnoreUpdate()) {
			frame(monster);
		}
	}

	/** The messages logged under the tag, in order. */
	protected static List<String> logs(String tag) {
		List<String> messages = new ArrayList<>();
		// Robolectric keeps every android Log call, which is how sounds, music and ads are
		// recorded here.
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
			messages.add(item.msg);
		}
		return messages;
	}

	/** The children of the entity that are of the type. */
	protected static <T> List<T> children(Entity entity, Class<T> type) {
		List<T> found = new ArrayList<>();
		for (int i = 0; i < entity.getChildCount(); i++) {
			IEntity child = entity.getChildByIndex(i);
			if (type.isInstance(child)) {
				found.add(type.cast(child));
			}
		}
		return found;
	}
}
