/*
 * Shows the personal-coaching screen: a fixed layout whose title and description text get Roboto
 * typefaces through Typefaces.
 */
package ma.fitnessma.fragments;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import ma.fitnessma.R;
import ma.fitnessma.utils.Typefaces;

@SuppressLint("ValidFragment")
public class CoachPersoFragment extends Fragment {
	/**
	 * Static, so it is shared by all instances; set in onCreateView and cleared in onDestroyView.
	 */
	static View view;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		view = inflater.inflate(R.layout.fragment_coach_perso, null, false);
		TextView tv_coach_perso = (TextView) view
				.findViewById(R.id.tv_titre_coach_perso);
		tv_coach_perso.setTypeface(Typefaces.get(getActivity(), "Roboto-Black"));
		TextView tv_coach_perso_desc = (TextView) view
				.findViewById(R.id.tv_description_coach_perso);
		tv_coach_perso_desc.setTypeface(Typefaces.get(getActivity(),
				"Roboto-BlackItalic"));
		return view;
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		view = null;
	}

}
