/*
 * Runs the startup loading off the main thread and stores the results in MainApplication. It opens
 * the local SQLite database through DatabaseHelper and copies the courses, categories and coaches
 * it returns. It then fetches photo, video and testimonial lists as JSON from a web service.
 * onPreExecute starts the ProgressWheel spinning on the UI thread, doInBackground does all the
 * loading, and onPostExecute tells the LoadingTaskFinishedListener that the work has ended.
 * Network and JSON failures are printed and swallowed, so the listener still fires with whatever
 * lists were stored.
 */
package ma.fitnessma.asynctask;

import android.content.Context;
import android.database.SQLException;
import android.os.AsyncTask;

import com.todddavies.components.progressbar.ProgressWheel;

import java.io.IOException;
import java.util.ArrayList;

import ma.fitnessma.MainApplication;
import ma.fitnessma.helpers.ServiceHandler;
import ma.fitnessma.models.Photos;
import ma.fitnessma.models.Temoignages;
import ma.fitnessma.models.Videos;
import ma.fitnessma.sqlitedb.DatabaseHelper;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SplashLoading extends AsyncTask<String, Integer, Integer> {

	/**
	 * Context handed to DatabaseHelper; the wheel is only touched from the UI-thread callbacks.
	 */
	Context context;
	ProgressWheel pw;
	ArrayList<Videos> videosList;
	ArrayList<Temoignages> temoignagesList;
	ArrayList<Photos> photosList;

	// JSON Node names
	static final String TAG_ID = "id";
	/**
	 * Together with TAG_ID, these are the keys read from each object of the returned JSON arrays;
	 * TAG_IMAGE is only read for videos and testimonials.
	 */
	static final String TAG_TITRE = "titre";
	static final String TAG_IMAGE = "image";
	static final String TAG_URL = "url";

	public SplashLoading(Context context, ProgressWheel pw,
			LoadingTaskFinishedListener finishedListener) {
		this.pw = pw;
		this.context = context;
		this.finishedListener = finishedListener;
	}

	/**
	 * Set once in the constructor and called from onPostExecute, which runs on the UI thread.
	 */
	private final LoadingTaskFinishedListener finishedListener;

	public interface LoadingTaskFinishedListener {
		void onTaskFinished();
	}

	@Override
	protected void onPreExecute() {
		super.onPreExecute();
		// Runs on the UI thread before doInBackground, so the wheel spins for the whole load.
		pw.spin();
	}

	@Override
	protected Integer doInBackground(String... params) {
		// The helper is kept in the shared MainApplication field; CoursFragment later reads
		// categories through it, so this must have run first.
		MainApplication.myDbHelper = new DatabaseHelper(context);
		try {

			// createDataBase has to succeed before openDataBase; an IOException becomes an Error,
			// which ends the background work so onPostExecute and the listener are never reached.
			MainApplication.myDbHelper.createDataBase();

		} catch (IOException ioe) {

			throw new Error("Unable to create database");

		}

		try {

			MainApplication.myDbHelper.openDataBase();

		} catch (SQLException sqle) {

			throw sqle;

		}
		// Database lists are stored before any network call, so they are available even when every
		// request fails.
		MainApplication.setCoursList(MainApplication.myDbHelper.getAllCours());
		MainApplication.setCategorieList(MainApplication.myDbHelper
				.getAllCategories());
		MainApplication.setCoachList(MainApplication.myDbHelper.getAllCoachs());
		MainApplication.myDbHelper.getCategorieById(3);
		// A new list is made on each run, and each list is handed to MainApplication only after
		// its whole array parses, so a half-read list is never stored.
		photosList = new ArrayList<Photos>();
		videosList = new ArrayList<Videos>();
		temoignagesList = new ArrayList<Temoignages>();

		String jsonStr;
		try {
			ServiceHandler sh = new ServiceHandler();

			jsonStr = sh.makeServiceCall(
					"http://gym-service.example/webservice/get_all_photos.php",
					ServiceHandler.GET);

			// The video and testimonial requests sit inside this branch and its try block. They
			// run only when the photo call returns text and that text parses without a
			// JSONException.
			if (jsonStr != null) {
				try {
					JSONObject jsonObj = new JSONObject(jsonStr);

					// Getting JSON Array node
					JSONArray photos = jsonObj.getJSONArray("photo");

					for (int i = 0; i < photos.length(); i++) {
						JSONObject c = photos.getJSONObject(i);

						String id = c.getString(TAG_ID);
						String titre = c.getString(TAG_TITRE);
						String url = c.getString(TAG_URL);

						photosList.add(new Photos(id, titre, url));
					}

					MainApplication.setPhotos(photosList);

					// A failure while reading videos is caught locally, so the testimonial request
					// below still runs.
					jsonStr = sh.makeServiceCall(
							"http://gym-service.example/webservice/get_all_videos.php",
							ServiceHandler.GET);
					if (jsonStr != null) {
						try {
							JSONObject jsonObj1 = new JSONObject(jsonStr);

							// Getting JSON Array node
							JSONArray videos = jsonObj1.getJSONArray("videos");

							for (int i = 0; i < videos.length(); i++) {
								JSONObject c = videos.getJSONObject(i);

								String id = c.getString(TAG_ID);
								String image = c.getString(TAG_IMAGE);
								String titre = c.getString(TAG_TITRE);
								String url = c.getString(TAG_URL);

								videosList
										.add(new Videos(id, image, titre, url));
							}

							MainApplication.setVideos(videosList);
						} catch (JSONException e) {
							e.printStackTrace();
						}
					}

					jsonStr = sh.makeServiceCall(
							"http://gym-service.example/webservice/get_all_temoignage.php",
							ServiceHandler.GET);

					if (jsonStr != null) {
						try {
							JSONObject jsonObj1 = new JSONObject(jsonStr);

							// Getting JSON Array node
							JSONArray videos = jsonObj1.getJSONArray("videos");

							for (int i = 0; i < videos.length(); i++) {
								JSONObject c = videos.getJSONObject(i);

								String id = c.getString(TAG_ID);
								String image = c.getString(TAG_IMAGE);
								String titre = c.getString(TAG_TITRE);
								String url = c.getString(TAG_URL);

								temoignagesList.add(new Temoignages(id, image,
										titre, url));
							}

							MainApplication.setTemoignages(temoignagesList);
						} catch (JSONException e) {
							e.printStackTrace();
						}
					}

				} catch (JSONException e) {
					e.printStackTrace();
				}
			}

		} catch (Exception e) {
			e.printStackTrace();
		}

		// onPostExecute does not read this value; only completion matters.
		return 1234;
	}

	@Override
	protected void onPostExecute(Integer result) {
		super.onPostExecute(result);
		finishedListener.onTaskFinished(); // Tell whoever was listening we have
		// finished
	}

	@Override
	protected void onProgressUpdate(Integer... values) {
		super.onProgressUpdate(values);
		// Runs on the UI thread once for each publishProgress call, advancing the wheel by one
		// step.
		pw.incrementProgress();
	}
}
