/*
 * Holds app-wide data in static lists of coaches, courses, categories, photos, thumbnails, videos
 * and testimonials, plus a shared database helper, so any screen can read what another screen
 * stored. The static getters and setters only read and replace these references, and nothing here
 * fills them, so each one stays null until other code sets it. Helper methods load a font or an
 * asset image and show a no-connection toast. Because everything is static, the values outlive any
 * single activity but not the process.
 */
package ma.fitnessma;

import android.app.Application;
import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.widget.Toast;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;

import ma.fitnessma.models.Categorie;
import ma.fitnessma.models.Coach;
import ma.fitnessma.models.Cours;
import ma.fitnessma.models.Photos;
import ma.fitnessma.models.Temoignages;
import ma.fitnessma.models.Videos;
import ma.fitnessma.sqlitedb.DatabaseHelper;

public class MainApplication extends Application {
	/**
	 * Setters store the list reference as given, so later changes made to that list are seen by
	 * every reader.
	 */
	public static List<Coach> coachList;
	public static List<Cours>	 coursList;
	public static List<Categorie> categorieList;
	public static List<Photos> photos;
	public static List<Videos> videos;
	public static List<Photos> photosThumb;
	public static List<Temoignages> temoignages;
	public  static DatabaseHelper myDbHelper;
	
	public static List<Temoignages> getTemoignages() {
		return temoignages;
	}
	public static void setTemoignages(List<Temoignages> temoignages) {
		MainApplication.temoignages = temoignages;
	}
	public static List<Photos> getPhotosThumb() {
		return photosThumb;
	}
	public static void setPhotosThumb(List<Photos> photosThumb) {
		MainApplication.photosThumb = photosThumb;
	}
	public static List<Videos> getVideos() {
		return videos;
	}
	public static void setVideos(List<Videos> videos) {
		MainApplication.videos = videos;
	}
	public static List<Photos> getPhotos() {
		return photos;
	}
	public static void setPhotos(List<Photos> photos) {
		MainApplication.photos = photos;
	}
	public static List<Coach> getCoachList() {
		return coachList;
	}
	public static void setCoachList(List<Coach> listeCoach) {
		MainApplication.coachList = listeCoach;
	}
	public static List<Cours> getCoursList() {
		return coursList;
	}
	public static void setCoursList(List<Cours> listeCours) {
		MainApplication.coursList = listeCours;
	}
	public static List<Categorie> getCategorieList() {
		return categorieList;
	}
	public static void setCategorieList(List<Categorie> categorieList) {
		MainApplication.categorieList = categorieList;
	}
	
	public static Typeface configTypeFace(Context context){
		String fontPath = "fonts/Roboto-Regular.ttf";
		// A new Typeface is created from the assets on each call, and the font file must exist
		// under assets/fonts or createFromAsset fails.
		return Typeface.createFromAsset(context.getAssets(), fontPath);		
	}
	public static Typeface typeface;
	
	public static void loadImageFromAsset(Context context,CircleImageView mImage, String subfile, String ressource) {	
		try {
			// The asset path is built as subfile, a slash, then ressource; for example, "coachs"
			// and "a.png" open "coachs/a.png".
			InputStream ims = context.getAssets().open(subfile+"/"+ressource);

			Drawable d = Drawable.createFromStream(ims, null);
			ims.close();
			// set image to ImageView
			
			mImage.setImageDrawable(d);
		} catch (IOException ex) {
			// On a missing or unreadable asset, the image view keeps whatever drawable it already
			// had.
			return;
		}
	}
	public static void toastMessage(Context context) {
		Toast toast = new Toast(context);
		toast.setGravity(Gravity.CENTER, 0, 0);
		toast.setDuration(Toast.LENGTH_SHORT);
		// Shows a fixed French no-connection message for the long duration.
		Toast.makeText(context, "Oops, pas de connexion", Toast.LENGTH_LONG).show();
	}
	
}
