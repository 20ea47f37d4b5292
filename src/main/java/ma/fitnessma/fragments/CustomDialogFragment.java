package ma.fitnessma.fragments;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;

/**
 * Dialog showing a course's planning under its title.
 */
@SuppressLint("ValidFragment")
public class CustomDialogFragment extends DialogFragment {
	String titre;
	String planning;

	public CustomDialogFragment(String titre, String planning) {
		this.titre = titre;
		this.planning = planning;
	}

	@Override
	public Dialog onCreateDialog(Bundle savedInstanceState) {
		return new AlertDialog.Builder(getActivity()).setTitle(titre)
				.setMessage(planning).setPositiveButton("OK", null).create();
	}
}
