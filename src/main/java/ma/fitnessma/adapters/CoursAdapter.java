/*
 * Supplies list rows for courses, using one LayoutInflater made at construction. Each row shows
 * the course name, the category name looked up in the shared database helper by the course's
 * category id, and a round picture whose asset name is built from the course name. The list is
 * kept by reference, so the row count and the items follow the caller's list.
 */
package ma.fitnessma.adapters;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;

import ma.fitnessma.MainApplication;
import ma.fitnessma.R;
import ma.fitnessma.models.Cours;
import ma.fitnessma.utils.Typefaces;

public class CoursAdapter extends BaseAdapter {
	LayoutInflater mInflater = null;
	Context context;
	List<Cours> cours;
	public CoursAdapter(Context context, List<Cours> mlisteCours) {
		super();
		this.context = context;
		this.cours = mlisteCours;
		mInflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}

	@Override
	public int getCount() {
		return cours.size();
	}

	@Override
	public Object getItem(int position) {
		return cours.get(position);
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// Reused rows get every field set again below, and the category lookup needs
		// MainApplication.myDbHelper to be assigned before any row is drawn.
		if(convertView == null){
			convertView = mInflater.inflate(R.layout.item_cours, null);
		}
		((TextView) convertView.findViewById(R.id.tv_titre_cours)).setText(this.cours.get(position).getNom_cours());
		((TextView) convertView.findViewById(R.id.tv_titre_cours)).setTypeface(Typefaces.get(context, "Roboto-Black"));
		
		((TextView) convertView.findViewById(R.id.tv_categorie_cours)).setText(MainApplication.myDbHelper.getCategorieById(this.cours.get(position).getId_categorie()).getNom_categorie());
		((TextView) convertView.findViewById(R.id.tv_categorie_cours)).setTypeface(Typefaces.get(context, "Roboto-Light"));
		
		CircleImageView thumb_image = (CircleImageView) convertView.findViewById(R.id.iv_logo_cours);
		try {
			String imageName = this.cours.get(position).getNom_cours();
			// A trailing dot is dropped, so "Step-Cardio." becomes "Step-Cardio".
			if (imageName.lastIndexOf(".") == imageName.length() - 1)
				imageName = imageName.substring(0, imageName.length() - 1);
			// Names that contain these words map to fixed picture names instead of their own.
			if (imageName.contains("Aéro"))
				imageName = "BODY SCULPT STRETCH";
			else if (imageName.contains("Théâtre"))
				imageName = "THEATRE";
			else if (imageName.contains("Biking"))
				imageName = "BIKING";
			// Hyphens become spaces and letters are uppercased, so "Step-Cardio" opens "cours/STEP
			// CARDIO.png".
			thumb_image.setImageBitmap(getBitmapFromAsset("cours/"+imageName.replace("-", " ").toUpperCase()+".png"));

		} catch (IOException ex) {
			// A missing picture clears the image, so a reused row does not keep the previous
			// course's picture.
			thumb_image.setImageDrawable(null);
			ex.printStackTrace();
		}
		return convertView;
	}
	private Bitmap getBitmapFromAsset(String strName) throws IOException {
		AssetManager assetManager = context.getAssets();
 
		InputStream istr = assetManager.open(strName);
		Bitmap bitmap = BitmapFactory.decodeStream(istr);
		istr.close();
 
		return bitmap;
	}
	
}
