/*
 * Shows two entries, fitness and dance, and swaps in the matching planning screen when one is
 * tapped. Each tap replaces whatever is in the activity's frame_container with a new fragment and
 * adds the change to the back stack, so Back returns to this screen. The inflated view is kept in
 * a static field that onDestroyView clears.
 */
package ma.fitnessma.fragments;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import ma.fitnessma.R;

@SuppressLint("ValidFragment")
public class PlanningFragment extends Fragment {

    /**
     * Static, so one reference is shared by every instance, and the most recently inflated view
     * overwrites earlier ones.
     */
    static View view;
    TextView tvPlanningFitness,tvPlanningDanse;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        view = inflater.inflate(R.layout.fragment_planning, container, false);
        tvPlanningFitness = (TextView) view.findViewById(R.id.tv_planning_fitness);
        tvPlanningDanse = (TextView) view.findViewById(R.id.tv_planning_danse);

        tvPlanningFitness.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Fragment fragment = new PlanningFitnessFragment();
                if (fragment != null) {
                    // getActivity is read at tap time, so the listener relies on the fragment
                    // still being attached to its activity when the entry is tapped.
                    FragmentManager fragmentManager = getActivity()
                            .getSupportFragmentManager();
                    // addToBackStack comes before commit, so pressing Back pops this transaction
                    // and brings this fragment back instead of leaving the screen.
                    fragmentManager
                            .beginTransaction()
                            .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
                            .addToBackStack(null)
                            .replace(R.id.frame_container, fragment).commit();
                }
            }
        });

        tvPlanningDanse.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Fragment fragment = new PlanningDanseFragment();
                if (fragment != null) {
                    FragmentManager fragmentManager = getActivity()
                            .getSupportFragmentManager();
                    // Same transaction as the fitness entry, differing only in the fragment placed
                    // in frame_container.
                    fragmentManager
                            .beginTransaction()
                            .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
                            .addToBackStack(null)
                            .replace(R.id.frame_container, fragment).commit();
                }
            }
        });

        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing the static reference stops it from keeping the destroyed view, and the context
        // it holds, alive after the view is torn down.
        view = null;
        System.gc();
    }
}
