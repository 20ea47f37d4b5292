/*
 * Inflates the photo layout and builds one center-cropped ImageView per photo that MainApplication
 * holds. It starts a Picasso load into each view and hands the list to the QuiltView with id
 * quilt.
 */
package ma.fitnessma.fragments;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.squareup.picasso.Picasso;
import com.welrovio.quiltview.QuiltView;

import java.util.ArrayList;

import ma.fitnessma.MainApplication;
import ma.fitnessma.R;
import ma.fitnessma.models.Photos;

/**
 * Shows the web service's photos as quilt tiles, each loaded by Picasso from its url.
 */
public class PhotoFragment extends Fragment {

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fragment_photo, container, false);
		ArrayList<ImageView> images = new ArrayList<ImageView>();
		for (Photos photo : MainApplication.getPhotos()) {
			ImageView imageView = new ImageView(getActivity());
			// Center crop fills each square tile without distorting the picture, cutting off its
			// edges instead.
			imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
			// Picasso loads asynchronously, so the tiles are added while still empty and fill in
			// later.
			Picasso.with(getActivity()).load(photo.getUrl()).into(imageView);
			images.add(imageView);
		}
		((QuiltView) view.findViewById(R.id.quilt)).addPatchImages(images);
		return view;
	}
}
