package ma.fitnessma.utils;

import android.content.Context;
import android.graphics.Typeface;

import java.util.Hashtable;

/**
 * Loads each font of assets/fonts once and keeps it, so screens can ask for it again freely.
 */
public class Typefaces {
	private static final Hashtable<String, Typeface> cache = new Hashtable<String, Typeface>();

	public static Typeface get(Context context, String name) {
		synchronized (cache) {
			if (!cache.containsKey(name)) {
				cache.put(name, Typeface.createFromAsset(context.getAssets(), "fonts/" + name + ".ttf"));
			}
			return cache.get(name);
		}
	}
}
