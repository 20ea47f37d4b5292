/*
 * Base class for screen tests. Before each test it launches the app and keeps the MainActivity.
 * Its helpers select tabs, find views in the fragment shown in frame_container, click them, and
 * run queued main-looper work so each result is visible at once.
 */
package ma.fitnessma;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.ListFragment;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import ma.fitnessma.activities.MainActivity;
import stubs.StartApp;

/** Starts the app from its launcher, as a user does, before each test. */
@RunWith(RobolectricTestRunner.class)
public abstract class ScreenTest {
	MainActivity main;

	@Before
	public void startApp() throws Exception {
		main = (MainActivity) StartApp.launch();
	}

	void select(int item) {
		main.getActionBar().setSelectedNavigationItem(item);
		// Without idling the main looper, the fragment transaction for the tab would not yet be
		// committed.
		idle();
	}

	Fragment shown() {
		return main.getSupportFragmentManager().findFragmentById(R.id.frame_container);
	}

	@SuppressWarnings("unchecked")
	<T extends View> T find(int id) {
		return (T) shown().getView().findViewById(id);
	}

	String text(int id) {
		return ((TextView) find(id)).getText().toString();
	}

	void click(int id) {
		find(id).performClick();
		idle();
	}

	View row(int position) {
		ListView list = ((ListFragment) shown()).getListView();
		// Asks the adapter for a fresh view, passing no recycled one, so the row is built even if
		// the list has not laid it out.
		return list.getAdapter().getView(position, null, list);
	}

	void clickRow(int position) {
		ListView list = ((ListFragment) shown()).getListView();
		list.performItemClick(row(position), position, 0);
		idle();
	}

	static void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}
}
