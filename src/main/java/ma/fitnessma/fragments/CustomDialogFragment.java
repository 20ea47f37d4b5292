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
	/** Android rebuilds the dialog through this constructor; the title and planning stay in the arguments. */
	public CustomDialogFragment() {
	}

	public CustomDialogFragment(String titre, String planning) {
		Bundle arguments = new Bundle();
		arguments.putString("titre", titre);
		arguments.putString("planning", planning);
		setArguments(arguments);
	}

	@Override
	public Dialog onCreateDialog(Bundle savedInstanceState) {
		return new AlertDialog.Builder(getActivity()).setTitle(getArguments().getString("titre"))
				.setMessage(getArguments().getString("planning")).setPositiveButton("OK", null).create();
	}
}
