/*
 * Shows one slide: an image that Picasso loads from a resource id, with a description text under
 * it. Callers build it with newInstance or the two-argument constructor. Both values are kept only
 * in fields, not in arguments, so a fragment rebuilt through the empty constructor has neither.
 */
package ma.fitnessma.fragments;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.squareup.picasso.Picasso;

import java.util.ArrayList;

import ma.fitnessma.R;

@SuppressLint("ValidFragment")
public final class ImageSlideFragment extends Fragment {
	/**
	 * Shared by all instances; each onCreateView increments it and wraps it back to 0 at 3, so it
	 * cycles 1, 2, 0.
	 */
	static int inc = 0;
	ArrayList<String> fileNames;
	Integer imageResourceUrl;
	Context context = getActivity();
	String description;
	
	@SuppressLint("ValidFragment")
	public ImageSlideFragment(final Integer i,String description)
	{
		this.imageResourceUrl = i;
		this.description=description;
	}
	public ImageSlideFragment()
	{
	}
	
	
	/**
	 * Same as the two-argument constructor: the returned fragment shows image i with description.
	 */
	public static ImageSlideFragment newInstance(final Integer i,String description)
	{
		final ImageSlideFragment fragment = new ImageSlideFragment(i, description);
		return fragment;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {

		final View myFragmentView = inflater.inflate(R.layout.item_actualite_slider,
				container, false);
		final ImageView imageView = (ImageView) myFragmentView
				.findViewById(R.id.image);
		
		final TextView textView = (TextView) myFragmentView
				.findViewById(R.id.tv_desc1);
		textView.setText(description);
		
		// Picasso loads the resource id asynchronously into the image view.
		Picasso.with(getActivity()).load(imageResourceUrl).into(imageView);

		inc = inc + 1;
		if (inc == 3)
			inc = 0;
		return myFragmentView;
	}

}
