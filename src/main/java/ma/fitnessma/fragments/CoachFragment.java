/*
 * Lists the coaches held in MainApplication and, on a tap, opens a CoachPresentationFragment for
 * that coach on top of the list. The list is copied and bound to a CoachAdapter once the activity
 * exists. The same coachList copy is used to resolve the tapped position, so rows and data stay in
 * step.
 */
package ma.fitnessma.fragments;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.app.ListFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import java.util.ArrayList;
import java.util.List;

import ma.fitnessma.MainApplication;
import ma.fitnessma.R;
import ma.fitnessma.adapters.CoachAdapter;
import ma.fitnessma.models.Coach;

@SuppressLint("ValidFragment")
public class CoachFragment extends ListFragment implements AdapterView.OnItemClickListener {
	static View view;
	
	CoachAdapter adapter;
	List<Coach> coachList;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// The inflated layout has to contain the list that getListView returns in
		// onActivityCreated.
		return view = inflater.inflate(R.layout.fragment_list_coach, null,
				false);
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		try {
			// A NullPointerException, for example when MainApplication has no coach list yet, is
			// swallowed and leaves the list without an adapter.
			coachList = new ArrayList<Coach>();
			coachList.addAll(MainApplication.getCoachList());
			adapter = new CoachAdapter(getActivity(), coachList);
			setListAdapter(adapter);
			getListView().setOnItemClickListener(this);
		} catch (NullPointerException ex) {
		}

	}

	@Override
	public void onResume() {
		super.onResume();
		// Marks navigation item 2 of the action bar as selected each time this screen resumes.
		getActivity().getActionBar().setSelectedNavigationItem(2);
	}
	
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		// position indexes coachList, the same list the adapter shows.
		Fragment fragment = new CoachPresentationFragment(coachList.get(position).getNom_coach(), coachList.get(position).getDescription());
		FragmentManager fragmentManager = getActivity()
				.getSupportFragmentManager();
		// add rather than replace keeps the list underneath, and addToBackStack lets Back remove
		// the detail screen again.
		fragmentManager
				.beginTransaction()
				.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
				.add(R.id.frame_container, fragment).addToBackStack(null)
				.commit();
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		view = null;
		// Requests a garbage collection after releasing the static view.
		System.gc();
	}

}
