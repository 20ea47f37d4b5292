/*
 * Stand-in for the Android host: starts the web-service stand-in, launches SplashActivity under
 * Robolectric as Android would, lets the loading finish and follows into the MainActivity it opens.
 * Run as the README says, it prints what the home screen shows and writes its screenshot.
 */
package stubs;

import static org.robolectric.Shadows.shadowOf;

import android.app.ActionBar;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import ma.fitnessma.activities.SplashActivity;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

	/** Launches the app from its launcher activity and returns the main screen it opens. */
	public static Activity launch() throws Exception {
		WebServiceStandIn.start();
		SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
		for (int i = 0; i < 200 && !splash.isFinishing(); i++) {
			Thread.sleep(50);
			shadowOf(Looper.getMainLooper()).idle();
		}
		Intent next = shadowOf(splash).getNextStartedActivity();
		if (next == null)
			throw new AssertionError("the splash screen opened nothing");
		// Android starts the activity that the intent names.
		Activity opened = Robolectric.buildActivity(
				Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
		return opened;
	}

	/** Lets posted work, Picasso's loads among them, reach the screen. */
	public static void settle() throws InterruptedException {
		for (int i = 0; i < 20; i++) {
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
			Thread.sleep(50);
		}
	}

	@Test
	public void start() throws Exception {
		Activity main = launch();
		settle();
		ActionBar actionBar = main.getActionBar();
		StringBuilder items = new StringBuilder("Navigation (selected in brackets):");
		for (int i = 0; i < actionBar.getTabCount(); i++) {
			CharSequence item = actionBar.getTabAt(i).getText();
			items.append(' ').append(i == actionBar.getSelectedNavigationIndex() ? "[" + item + "]" : item);
		}
		System.out.println(items);
		System.out.println("Screen texts:");
		View screen = main.getWindow().getDecorView();
		printTexts(screen);
		Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
		screen.draw(new Canvas(bitmap));
		File png = new File("target/home-screen.png").getAbsoluteFile();
		try (FileOutputStream out = new FileOutputStream(png)) {
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		System.out.println("Screenshot: " + png);
	}

	static void printTexts(View view) {
		if (view.getVisibility() != View.VISIBLE)
			return;
		if (view instanceof TextView && ((TextView) view).getText().length() > 0)
			System.out.println("  " + ((TextView) view).getText().toString().replace("\n", " / "));
		if (view instanceof ViewGroup)
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
				printTexts(((ViewGroup) view).getChildAt(i));
	}
}
