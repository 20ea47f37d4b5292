/*
 * Inflates the static fragment_planning_danse layout. The fragment keeps no state and sets nothing
 * in the layout, so any change to the dance planning shown is made there.
 */
package ma.fitnessma.fragments;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import ma.fitnessma.R;

/**
 * The weekly dance planning.
 */
public class PlanningDanseFragment extends Fragment {

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		return inflater.inflate(R.layout.fragment_planning_danse, container, false);
	}
}
