/*
 * Stopwatch screen: two circular buttons start and stop a Chronometer widget from the layout, and
 * the fragment handles both clicks by view id.
 */
package ma.fitnessma.fragments;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import at.markushi.ui.CircleButton;

import ma.fitnessma.R;
import ma.fitnessma.widgets.Chronometer;

public class ChronometreFragment extends Fragment implements View.OnClickListener {

	/**
	 * Set in onCreateView; onClick can use it because the buttons only exist once that view is
	 * inflated.
	 */
	Chronometer chronometer;
	static View view;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		view = inflater.inflate(R.layout.fragment_chronometre, container, false);
		CircleButton buttonStart = (CircleButton) view
				.findViewById(R.id.btn_start);
		buttonStart.setOnClickListener(this);
		CircleButton buttonStop = (CircleButton) view.findViewById(R.id.btn_stop);
		buttonStop.setOnClickListener(this);
		chronometer = (Chronometer) view.findViewById(R.id.chronometer);
		return view;
	}

	@Override
	public void onClick(View v) {
		// Dispatches on the clicked view's id; any other view that reaches this listener is
		// ignored.
		switch (v.getId()) {
		case R.id.btn_start: {
			chronometer.start();
			break;
		}
		case R.id.btn_stop: {
			chronometer.stop();
			break;
		}
		default:
			break;
		}
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		// Drops the static reference so the destroyed view is not kept after the fragment leaves
		// the screen.
		view = null;
	}
}
