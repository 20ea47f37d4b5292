/*
 * Keeps a start time from elapsedRealtime and a running flag. start posts a Runnable that redraws
 * the text and reposts itself every 10 ms while running. stop draws one last time, then clears the
 * flag and removes the Runnable.
 */
package ma.fitnessma.widgets;

import android.content.Context;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * Stopwatch text: start() counts up from zero as minutes, seconds and hundredths, stop() freezes
 * the time shown.
 */
public class Chronometer extends TextView {
	long base;
	boolean running;

	private final Runnable tick = new Runnable() {
		@Override
		public void run() {
			if (running) {
				updateText();
				postDelayed(this, 10);
			}
		}
	};

	public Chronometer(Context context, AttributeSet attrs) {
		super(context, attrs);
		setText("00:00:00");
	}

	public void start() {
		base = SystemClock.elapsedRealtime();
		running = true;
		// Removing any pending tick first keeps a second start from running two tick chains at
		// once.
		removeCallbacks(tick);
		post(tick);
	}

	public void stop() {
		if (running)
			updateText();
		running = false;
		removeCallbacks(tick);
	}

	void updateText() {
		long elapsed = SystemClock.elapsedRealtime() - base;
		// Example: 62345 ms elapsed gives 01:02:34. Minutes are not wrapped at 60.
		setText(String.format("%02d:%02d:%02d", elapsed / 60000, elapsed / 1000 % 60, elapsed / 10 % 100));
	}
}
