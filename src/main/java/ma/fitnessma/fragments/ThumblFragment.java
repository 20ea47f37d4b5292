/*
 * Lists the videos held by MainApplication and opens the player for the one tapped. The layout is
 * inflated in onCreateView, and the adapter is attached later in onActivityCreated, once
 * getListView can find the list. A tap hands the chosen video's url and titre to
 * VideoPLayerActivity as intent extras.
 */
package ma.fitnessma.fragments;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.ListFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import java.util.ArrayList;
import java.util.List;

import ma.fitnessma.MainApplication;
import ma.fitnessma.R;
import ma.fitnessma.activities.VideoPLayerActivity;
import ma.fitnessma.adapters.ThumblAdapter;
import ma.fitnessma.models.Videos;

@SuppressLint("ValidFragment")
public class ThumblFragment extends ListFragment implements
        AdapterView.OnItemClickListener {

    static View view;
    ThumblAdapter adapter;
    List<Videos> videosList;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        return view = inflater.inflate(R.layout.fragment_thumbl, null, false);

    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The videos go into a fresh list that both the adapter and onItemClick read, so click
        // positions follow that list's order.
        videosList = new ArrayList<Videos>();
        // If getVideos returns null, addAll throws and the catch leaves the list empty with no
        // adapter attached.
        try {
            videosList.addAll(MainApplication.getVideos());

            adapter = new ThumblAdapter(getActivity(), videosList);

            setListAdapter(adapter);
            // The click listener is registered only after the adapter is set, so a failed load
            // registers neither.
            getListView().setOnItemClickListener(this);

        } catch (NullPointerException ex) {
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position,
                            long id) {
        Intent i = new Intent(getActivity(), VideoPLayerActivity.class);
        i.putExtra("url", videosList.get(position).getUrl());
        i.putExtra("titre", videosList.get(position).getTitre());
        getActivity().startActivity(i);

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        view = null;
        System.gc();
    }

}
