/*
 * Supplies list rows for a list of coaches. Each row is inflated from the item_coach layout, or
 * reused when the list hands one back, and is then filled with the coach's name in a bold typeface
 * and a round picture read from the app assets. The adapter keeps the caller's list by reference,
 * so the count and the items follow that list. The separate loadImageFromAsset helper sets a
 * drawable from any asset path, and getView does not use it.
 */
package ma.fitnessma.adapters;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;

import ma.fitnessma.R;
import ma.fitnessma.models.Coach;
import ma.fitnessma.utils.Typefaces;

public class CoachAdapter extends BaseAdapter {
	Context context;
	List<Coach> coach;
	public CoachAdapter(Context context, List<Coach> mlisteCoach) {
		super();
		this.context = context;
		this.coach  = mlisteCoach;
	}

	@Override
	public int getCount() {
		return coach.size();
	}

	@Override
	public Object getItem(int position) {
		return coach.get(position);
	}

	@Override
	public long getItemId(int position) {
		// Returns 0 for every position, so rows can be told apart by position only.
		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// Reusing convertView avoids inflating a new layout for each row, and every field below is
		// set again so no data from the previous coach remains.
		if(convertView ==null){
			LayoutInflater  mInflater = (LayoutInflater)
					context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			convertView = mInflater.inflate(R.layout.item_coach, null);
		}
		((TextView) convertView.findViewById(R.id.tv_nom_coach)).setText(this.coach.get(position).getNom_coach());
		((TextView) convertView.findViewById(R.id.tv_nom_coach)).setTypeface(Typefaces.get(context, "Roboto-Black"));
		
		CircleImageView thumb_image = (CircleImageView) convertView.findViewById(R.id.iv_logo_coach);
		// The picture path comes from the lowercased coach name; for example, "Ali" gives
		// "coachs/ali.png". If the file is missing, the error is logged and the row shows no
		// picture.
		try {
			thumb_image.setImageBitmap(getBitmapFromAsset("coachs/"+this.coach.get(position).getNom_coach().toLowerCase()+".png"));

		} catch (IOException ex) {
			thumb_image.setImageDrawable(null);
			ex.printStackTrace();
		}
		return convertView;
	}
	private Bitmap getBitmapFromAsset(String strName) throws IOException {
		AssetManager assetManager = context.getAssets();
 
		InputStream istr = assetManager.open(strName);
		// When the file opens but is not a decodable image, decodeStream returns null instead of
		// throwing, so the row shows no picture.
		Bitmap bitmap = BitmapFactory.decodeStream(istr);
		istr.close();
 
		return bitmap;
	}

	public void loadImageFromAsset( CircleImageView mImage, String subfile, String ressource) {	
		try {
			InputStream ims = context.getAssets().open(subfile+"/"+ressource);

			Drawable d = Drawable.createFromStream(ims, null);
			ims.close();
			// set image to ImageView
			mImage.setImageDrawable(d);
		} catch (IOException ex) {
			return;
		}
	}
	
}
