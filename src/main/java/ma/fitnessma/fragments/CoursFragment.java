/*
 * Lists the courses from MainApplication and opens a CoursPresentationFragment for the tapped
 * course. Category names are looked up through the database helper that SplashLoading stored in
 * MainApplication, so that load must have run before a tap.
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
import ma.fitnessma.adapters.CoursAdapter;
import ma.fitnessma.models.Cours;

@SuppressLint("ValidFragment")
public class CoursFragment extends ListFragment implements AdapterView.OnItemClickListener {

	
	static View view;
	
	CoursAdapter adapter;
	List<Cours> coursList;
	

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {

		return view = inflater
				.inflate(R.layout.fragment_list_cours, null, false);
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		view = null;
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		try {
			// Works on a copy of the shared list. A NullPointerException, such as a missing list,
			// is printed and leaves the list without an adapter.
			coursList = new ArrayList<Cours>();
			coursList.addAll(MainApplication.getCoursList());
			adapter = new CoursAdapter(getActivity(), coursList);
			setListAdapter(adapter);
			getListView().setOnItemClickListener(this);
		} catch (NullPointerException ex) {
			ex.printStackTrace();
		}
	}

	@Override
	public void onResume() {
		super.onResume();
		// Selects navigation item 1, the same index CoursPresentationFragment selects, so the bar
		// does not change when a course opens.
		getActivity().getActionBar().setSelectedNavigationItem(1);

	}
	
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		// Arguments go in the order titre, description, coach, categorie, planning. The category
		// name from getCategorieById for the course's id_categorie fills the categorie slot, which
		// picks the icon asset on the detail screen.
		Fragment fragment = new CoursPresentationFragment(coursList.get(position).getNom_cours(), coursList.get(position).getDescription(), MainApplication.myDbHelper.getCategorieById(coursList.get(position).getId_categorie()).getNom_categorie(), MainApplication.myDbHelper.getCategorieById(coursList.get(position).getId_categorie()).getNom_categorie(), coursList.get(position).getPlaning());
		FragmentManager fragmentManager = getActivity()
				.getSupportFragmentManager();
		// Added over the list with a back stack entry, so Back returns to the list.
		fragmentManager
				.beginTransaction()
				.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
				.add(R.id.frame_container, fragment).addToBackStack(null)
				.commit();
	}

}
