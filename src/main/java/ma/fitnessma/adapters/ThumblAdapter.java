package ma.fitnessma.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.squareup.picasso.Picasso;

import java.util.List;

import ma.fitnessma.R;
import ma.fitnessma.models.Videos;
import ma.fitnessma.utils.Typefaces;

/**
 * List adapter that shows one video per row: its thumbnail, loaded by Picasso, and its title.
 */
public class ThumblAdapter extends BaseAdapter {
	LayoutInflater mInflater = null;
	Context context;
	List<Videos> videos;
	public ThumblAdapter(Context context, List<Videos> mlisteVideos) {
		super();
		this.context = context;
		this.videos = mlisteVideos;
		mInflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}

	@Override
	public int getCount() {
		return videos.size();
	}

	@Override
	public Object getItem(int position) {
		return videos.get(position);
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if(convertView == null){
			convertView = mInflater.inflate(R.layout.item_thumbl, null);
		}
		((TextView) convertView.findViewById(R.id.tv_titre_video)).setText(this.videos.get(position).getTitre());
		((TextView) convertView.findViewById(R.id.tv_titre_video)).setTypeface(Typefaces.get(context, "Roboto-Black"));

		// Picasso refuses an empty path; a null one clears the row, so a recycled row shows no
		// other video's thumbnail for a video without one.
		ImageView thumb_image = (ImageView) convertView.findViewById(R.id.iv_thumbl);
		String image = this.videos.get(position).getImage();
		Picasso.with(context).load(image.isEmpty() ? null : image).into(thumb_image);
		return convertView;
	}

}
