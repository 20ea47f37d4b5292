/*
 * Puts the action bar in tab mode with one tab per entry of the sections string array, and swaps
 * the matching fragment into frame_container whenever a tab is chosen. The tab order must match
 * the switch in onTabSelected, where positions 0 to 7 pick fixed fragments and any other position
 * falls back to the video gallery. Before each swap the whole back stack is popped, so screens
 * stacked inside one section do not survive a change of tab.
 */
package ma.fitnessma.activities;

import android.app.ActionBar;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;

import ma.fitnessma.R;
import ma.fitnessma.fragments.AbonnementFragment;
import ma.fitnessma.fragments.ChronometreFragment;
import ma.fitnessma.fragments.CoachFragment;
import ma.fitnessma.fragments.CoachPersoFragment;
import ma.fitnessma.fragments.CoursFragment;
import ma.fitnessma.fragments.ImageSlideShowFragment;
import ma.fitnessma.fragments.ImcFragment;
import ma.fitnessma.fragments.PlanningFragment;
import ma.fitnessma.fragments.VideoFragment;

/**
 * Main screen: one action bar tab per section; choosing a tab clears what the previous section
 * opened on top of it (details, photos, videos, planning screens) and replaces frame_container's content.
 * Sections 0, 1 and 2 are the ones the home, course and coach fragments select.
 */
public class MainActivity extends FragmentActivity implements ActionBar.TabListener {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		ActionBar actionBar = getActionBar();
		actionBar.setNavigationMode(ActionBar.NAVIGATION_MODE_TABS);
		for (String section : getResources().getStringArray(R.array.sections))
			actionBar.addTab(actionBar.newTab().setText(section).setTabListener(this));
	}

	@Override
	public void onTabSelected(ActionBar.Tab tab, android.app.FragmentTransaction ft) {
		Fragment fragment;
		switch (tab.getPosition()) {
		case 0: fragment = new ImageSlideShowFragment(); break;
		case 1: fragment = new CoursFragment(); break;
		case 2: fragment = new CoachFragment(); break;
		case 3: fragment = new PlanningFragment(); break;
		case 4: fragment = new AbonnementFragment(); break;
		case 5: fragment = new CoachPersoFragment(); break;
		case 6: fragment = new ChronometreFragment(); break;
		case 7: fragment = new ImcFragment(); break;
		// Any position past 7, such as 8, shows the video gallery.
		default: fragment = new VideoFragment(); break;
		}
		// The platform transaction ft is left unused because the content lives in the support
		// fragment manager.
		FragmentManager fragmentManager = getSupportFragmentManager();
		// Popping with a null name and INCLUSIVE empties the whole back stack. Without it, Back
		// after a tab change would return to a screen from the previous section.
		fragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
		fragmentManager.beginTransaction()
				.replace(R.id.frame_container, fragment).commit();
	}

	/**
	 * Leaving or reselecting a tab does nothing, so choosing the current tab again keeps whatever
	 * detail screen is shown.
	 */
	@Override
	public void onTabUnselected(ActionBar.Tab tab, android.app.FragmentTransaction ft) {
	}

	@Override
	public void onTabReselected(ActionBar.Tab tab, android.app.FragmentTransaction ft) {
	}
}
