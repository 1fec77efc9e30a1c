package game.mibejo.dancingpoo;

public final class BuildConfig {
	public final static boolean DEBUG = false;
}
