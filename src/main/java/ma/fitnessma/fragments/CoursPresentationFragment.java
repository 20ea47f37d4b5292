/*
 * Shows one course: its title, description and coach text over a category icon and a background
 * picture read from the app's assets, plus four buttons. The constructor values are also written
 * into the fragment arguments and read back in onCreate, so Android can rebuild the fragment
 * through the empty constructor. The planning button opens a CustomDialogFragment. The photo and
 * video buttons push PhotoFragment or ThumblFragment when a network is available. The share button
 * saves a screenshot to external storage and offers it through a send chooser.
 */
package ma.fitnessma.fragments;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.Context;
import android.content.Intent;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import ma.fitnessma.R;
import ma.fitnessma.utils.Typefaces;

public class CoursPresentationFragment extends Fragment implements
		View.OnClickListener {

	/**
	 * Static, so it is shared across instances; cleared in onDestroyView.
	 */
	static View view;
	TextView tv_titre;
	TextView tv_description;
	TextView tv_coach;
	String titre;
	String description;
	String coach;
	String categorie;
	String planning;

	/**
	 * Android rebuilds the fragment through this constructor, for example on a rotation; onCreate
	 * then reads the String fields back from the arguments.
	 */
	public CoursPresentationFragment() {

	}

	/**
	 * Values go both into fields and into the arguments Bundle; onCreate then overwrites the
	 * fields from the Bundle, so the Bundle is what survives a rebuild.
	 */
	@SuppressLint("ValidFragment")
	public CoursPresentationFragment(String titre, String description,
			String coach, String categorie, String planning) {
		this.titre = titre;
		this.description = description;
		this.coach = coach;
		this.categorie = categorie;
		this.planning = planning;
		Bundle arguments = new Bundle();
		arguments.putString("titre", titre);
		arguments.putString("description", description);
		arguments.putString("coach", coach);
		arguments.putString("categorie", categorie);
		arguments.putString("planning", planning);
		setArguments(arguments);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Requires arguments to be set; getArguments returns null when none were, and the reads
		// below would then throw.
		Bundle arguments = getArguments();
		titre = arguments.getString("titre");
		description = arguments.getString("description");
		coach = arguments.getString("coach");
		categorie = arguments.getString("categorie");
		planning = arguments.getString("planning");
	}

	@Override
	@TargetApi(Build.VERSION_CODES.JELLY_BEAN)
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {

		view = inflater.inflate(R.layout.fragment_cours, container, false);

		tv_titre = (TextView) view.findViewById(R.id.titre_cours);

		tv_description = (TextView) view.findViewById(R.id.desciption_cours);

		tv_coach = (TextView) view.findViewById(R.id.coach_cours);

		tv_titre.setTypeface(Typefaces.get(getActivity(), "Roboto-Bold"));
		tv_titre.setTextColor(Color.WHITE);
		tv_description.setTypeface(Typefaces.get(getActivity(),
				"Roboto-MediumItalic"));
		tv_description.setTextColor(Color.WHITE);

		// Asset names are built from the text; for example categorie "Yoga" loads
		// categories/YOGA.png. A missing asset throws an IOException, which is caught and skips
		// the rest of this block, including the background.
		try {

			((ImageView) view.findViewById(R.id.iv_cours))
					.setImageBitmap(getBitmapFromAsset("categories/"
							+ categorie.toUpperCase() + ".png"));

			// Drops one trailing dot: "Spinning." becomes "Spinning".
			if (titre.lastIndexOf(".") == (titre.length() - 1))
				titre = titre.substring(0, (titre.length() - 1));//last character is .
			// Some titles map to fixed asset names; any titre containing "Aéro" loads
			// categorie/BODY SCULPT STRETCH.jpeg. Because titre is a field, the rewritten value is
			// also shown by onActivityCreated and used for the dialog title and the screenshot
			// name.
			if(titre.contains("Aéro"))
				titre = "body sculpt stretch";
			else if(titre.contains("Théâtre"))
				titre = "theatre";
			else if(titre.contains("Biking"))
				titre = "biking";
			((ImageView) view.findViewById(R.id.bg_cours))
					.setImageBitmap(getBitmapFromAsset("categorie/"
							+ titre.toUpperCase() + ".jpeg"));
			((ImageView) view.findViewById(R.id.bg_cours))
			.setScaleType(ImageView.ScaleType.FIT_XY);
		} catch (IOException e) {
			
		}

		((Button) view.findViewById(R.id.btn_planning))
				.setOnClickListener(this);

		((Button) view.findViewById(R.id.btn_photo)).setOnClickListener(this);

		((Button) view.findViewById(R.id.btn_video)).setOnClickListener(this);
		
		((Button) view.findViewById(R.id.btn_partager)).setOnClickListener(this);

		return view;
	}

	/**
	 * Opens the named asset, decodes it and closes the stream; a missing file throws IOException
	 * to the caller.
	 */
	private Bitmap getBitmapFromAsset(String strName) throws IOException {
		AssetManager assetManager = getActivity().getAssets();

		InputStream istr = assetManager.open(strName);
		Bitmap bitmap = BitmapFactory.decodeStream(istr);
		istr.close();

		return bitmap;
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		// Runs after onCreateView, so the text views exist and titre already carries the rewrites
		// made there.
		tv_titre.setText(titre);
		tv_description.setText(description);
		tv_coach.setText(coach);
	}

	@Override
	public void onResume() {
		super.onResume();
		getActivity().getActionBar().setSelectedNavigationItem(1);
	}

	/**
	 * The dialog gets the upper-cased current titre and the planning text.
	 */
	public void showDialog() {
		FragmentManager fragmentManager = getActivity()
				.getSupportFragmentManager();
		CustomDialogFragment dialogFragment = new CustomDialogFragment(
				this.titre.toUpperCase(), planning);
		dialogFragment.show(fragmentManager, "dialog");
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.btn_photo: {
			// isOnline is checked before the new screen is added; offline, a short toast is shown
			// instead.
			if(isOnline())
			{
				showPhoto();
			}
			else
			{
				Toast.makeText(getActivity(), "Oops, Pas de connexion !", Toast.LENGTH_SHORT).show();
			}
			break;
		}
		case R.id.btn_video: {
			if(isOnline())
			{
				showVideo();
			}
			else
			{
				Toast.makeText(getActivity(), "Oops, Pas de connexion !", Toast.LENGTH_SHORT).show();
			}
			break;
		}
		case R.id.btn_planning: {
			showDialog();
			break;
		}
		
		case R.id.btn_partager: {
			Intent shareIntent = new Intent(Intent.ACTION_SEND);
			shareIntent.setType("image/jpg");

			shareIntent.putExtra(Intent.EXTRA_STREAM, Uri.parse("file://"+getScreenShoot()));
			startActivity(Intent.createChooser(shareIntent, "GymApp"));
			break;
		}
		
		default:
			break;
		}
	}

	public void showPhoto() 
	{
		Fragment fragment = new PhotoFragment();
		FragmentManager fragmentManager = getActivity()
				.getSupportFragmentManager();
		fragmentManager.beginTransaction().add(R.id.frame_container, fragment)
				.addToBackStack(null).commit();
	}

	public void showVideo() 
	{
		Fragment fragment = new ThumblFragment();
		FragmentManager fragmentManager = getActivity()
				.getSupportFragmentManager();
		fragmentManager.beginTransaction().add(R.id.frame_container, fragment)
				.addToBackStack(null).commit();
	}
	
	public String getScreenShoot()
	{
		// The file name comes from titre; for example titre "biking" gives biking.jpg in external
		// storage, and a later capture with the same title overwrites it.
		String mPath = Environment.getExternalStorageDirectory().toString() + "/" + this.titre + ".jpg";

        // create bitmap screen capture
        View v1 = getActivity().getWindow().getDecorView().getRootView();
        // The drawing cache is enabled only long enough to copy it into a new Bitmap, so the copy
        // stays valid after the cache is switched off.
        v1.setDrawingCacheEnabled(true);
        Bitmap bitmap = Bitmap.createBitmap(v1.getDrawingCache());
        v1.setDrawingCacheEnabled(false);

        File imageFile = new File(mPath);

        FileOutputStream outputStream;
		try {
			outputStream = new FileOutputStream(imageFile);
			// JPEG quality on the 0 to 100 scale.
			int quality = 90;
			bitmap.compress(Bitmap.CompressFormat.JPEG, quality, outputStream);
			outputStream.flush();
			outputStream.close();
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
		
		return mPath;
	}
	
	public boolean isOnline() {
	    ConnectivityManager cm =
	        (ConnectivityManager) getActivity().getSystemService(Context.CONNECTIVITY_SERVICE);
	    NetworkInfo netInfo = cm.getActiveNetworkInfo();
	    // True when there is an active network that is connected or still connecting.
	    return netInfo != null && netInfo.isConnectedOrConnecting();
	}
	
	@Override
	public void onDestroyView() {
		super.onDestroyView();
		view = null;
		System.gc();
	}
}
