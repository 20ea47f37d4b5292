/*
 * Displays one coach's name and description, each in a Roboto font from Typefaces, plus a round
 * picture from the assets folder coachs. The two-argument constructor stores both values in the
 * arguments bundle, and onCreateView reads them back from there. This is how the screen is
 * restored after a rebuild through the empty constructor.
 */
package ma.fitnessma.fragments;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import de.hdodenhof.circleimageview.CircleImageView;

import ma.fitnessma.MainApplication;
import ma.fitnessma.R;
import ma.fitnessma.utils.Typefaces;

/**
 * Shows one coach: name, description and the round picture coachs/name.png from assets.
 */
@SuppressLint("ValidFragment")
public class CoachPresentationFragment extends Fragment {
	/** Android rebuilds the fragment through this constructor; the name and text stay in the arguments. */
	public CoachPresentationFragment() {
	}

	public CoachPresentationFragment(String nom, String description) {
		Bundle arguments = new Bundle();
		arguments.putString("nom", nom);
		arguments.putString("description", description);
		setArguments(arguments);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// Both values are read from the arguments rather than from fields, which a rebuilt
		// fragment would not have.
		String nom = getArguments().getString("nom");
		String description = getArguments().getString("description");
		View view = inflater.inflate(R.layout.fragment_coach_presentation, container, false);
		TextView tv_nom = (TextView) view.findViewById(R.id.tv_nom_coach);
		tv_nom.setText(nom);
		tv_nom.setTypeface(Typefaces.get(getActivity(), "Roboto-Bold"));
		TextView tv_description = (TextView) view.findViewById(R.id.tv_description_coach);
		tv_description.setText(description);
		tv_description.setTypeface(Typefaces.get(getActivity(), "Roboto-MediumItalic"));
		// The picture name is the lower-cased coach name plus .png, so "Samira" looks up
		// samira.png in coachs.
		MainApplication.loadImageFromAsset(getActivity(),
				(CircleImageView) view.findViewById(R.id.iv_logo_coach), "coachs", nom.toLowerCase() + ".png");
		return view;
	}
}
