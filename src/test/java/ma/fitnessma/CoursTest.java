/*
 * Robolectric screen tests for the course section, tab 1, each starting from the launcher through
 * ScreenTest. They open course rows and check the detail, the planning dialog, rebuilding the
 * activity, the photo quilt, the offline toasts, the video list and player, and the share intent.
 */
package ma.fitnessma;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Environment;
import android.support.v4.app.ListFragment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowVideoView;

import java.io.File;

import ma.fitnessma.activities.VideoPLayerActivity;
import ma.fitnessma.fragments.CoursPresentationFragment;
import ma.fitnessma.fragments.PhotoFragment;
import ma.fitnessma.fragments.ThumblFragment;
import stubs.StartApp;

public class CoursTest extends ScreenTest {

	/**
	 * Switches to the course tab and taps the row at position, which leaves that course's detail
	 * shown.
	 */
	void openCours(int position) {
		select(1);
		clickRow(position);
	}

	/**
	 * True when the ImageView with this id inside view holds a drawable, that is, when some
	 * picture was set.
	 */
	static boolean hasPicture(View view, int id) {
		return ((ImageView) view.findViewById(id)).getDrawable() != null;
	}

	@Test
	public void listShowsEveryCourseWithCategoryAndPicture() {
		select(1);
		View row = row(3);
		// Five rows are expected; row 3 is Body-Pump in the Renforcement category.
		assertEquals(5, ((ListFragment) shown()).getListAdapter().getCount());
		assertEquals("Body-Pump", ((TextView) row.findViewById(R.id.tv_titre_cours)).getText().toString());
		assertEquals("Renforcement", ((TextView) row.findViewById(R.id.tv_categorie_cours)).getText().toString());
		assertTrue(hasPicture(row, R.id.iv_logo_cours));
	}

	@Test
	public void pictureNameRulesFindEveryCoursePicture() {
		select(1);
		// Aéro, Théâtre and Biking map to fixed names, "Zumba." loses its dot, "Body-Pump" its hyphen.
		for (int i = 0; i < 5; i++)
			assertTrue("row " + i, hasPicture(row(i), R.id.iv_logo_cours));
	}

	@Test
	public void tappingCourseShowsItsDetail() {
		openCours(3);
		assertEquals(CoursPresentationFragment.class, shown().getClass());
		assertEquals("Body-Pump", text(R.id.titre_cours));
		assertEquals("Renforcement musculaire avec barre et disques.", text(R.id.desciption_cours));
		assertEquals("Renforcement", text(R.id.coach_cours));
		assertTrue(hasPicture(shown().getView(), R.id.iv_cours));
		assertTrue(hasPicture(shown().getView(), R.id.bg_cours));
	}

	@Test
	public void detailTitleRulesPickBackgrounds() {
		// These are the detail titles expected for rows 0 to 4, and each must also come with a
		// background picture.
		String[] titles = {"body sculpt stretch", "theatre", "biking", "Body-Pump", "Zumba"};
		for (int i = 0; i < 5; i++) {
			openCours(i);
			assertEquals(titles[i], text(R.id.titre_cours));
			assertTrue(titles[i], hasPicture(shown().getView(), R.id.bg_cours));
			// Back is needed because selecting the already selected course tab reaches
			// onTabReselected, which does nothing, so the detail would otherwise stay shown.
			main.onBackPressed();
		}
	}

	@Test
	public void planningOpensDialogWithUpperCasedTitle() {
		// Row 4 is Zumba, and the dialog title is the course name upper-cased.
		openCours(4);
		click(R.id.btn_planning);
		ShadowAlertDialog dialog = shadowOf((AlertDialog) ShadowAlertDialog.getLatestDialog());
		assertEquals("ZUMBA", dialog.getTitle().toString());
		assertEquals("Lundi à 19h, mercredi à 18h, samedi à 11h", dialog.getMessage().toString());
	}

	@Test
	public void detailAndPlanningSurviveTheScreenBeingRebuilt() {
		openCours(3);
		click(R.id.btn_planning);
		// recreate rebuilds the activity and its fragments, and the planning dialog must come back
		// with its title, which it reads from its saved arguments.
		main.recreate();
		idle();
		assertEquals("BODY-PUMP", shadowOf((AlertDialog) ShadowAlertDialog.getLatestDialog()).getTitle().toString());
	}

	@Test
	public void photosShowWebServicePicturesAsTiles() throws Exception {
		openCours(0);
		click(R.id.btn_photo);
		assertEquals(PhotoFragment.class, shown().getClass());
		// Called before the drawables are checked, since Picasso fills the tiles asynchronously.
		StartApp.settle();
		// Inside the quilt the first child is the scroll view and its child is the grid, as
		// QuiltView.setup builds them; five photos give five tiles.
		ViewGroup quilt = (ViewGroup) ((ViewGroup) ((ViewGroup) find(R.id.quilt)).getChildAt(0)).getChildAt(0);
		assertEquals(5, quilt.getChildCount());
		for (int i = 0; i < 5; i++)
			assertNotNull("tile " + i, ((ImageView) quilt.getChildAt(i)).getDrawable());
	}

	@Test
	public void offlinePhotosAndVideosOnlyToast() {
		openCours(0);
		ConnectivityManager cm = (ConnectivityManager) main.getSystemService(Context.CONNECTIVITY_SERVICE);
		// With no active network, the photo and video buttons must only toast and leave the detail
		// shown.
		shadowOf(cm).setActiveNetworkInfo(null);
		click(R.id.btn_photo);
		assertEquals("Oops, Pas de connexion !", ShadowToast.getTextOfLatestToast());
		click(R.id.btn_video);
		// Two toasts in all, one per button.
		assertEquals(2, ShadowToast.shownToastCount());
		assertEquals(CoursPresentationFragment.class, shown().getClass());
	}

	@Test
	public void videosListWebServiceVideosAndOpenPlayer() throws Exception {
		openCours(0);
		click(R.id.btn_video);
		assertEquals(ThumblFragment.class, shown().getClass());
		assertEquals("Body-Pump en vidéo", ((TextView) row(0).findViewById(R.id.tv_titre_video)).getText().toString());
		assertEquals("Soirée Zumba", ((TextView) row(1).findViewById(R.id.tv_titre_video)).getText().toString());
		// A row recycled for the video without a thumbnail keeps no other video's picture.
		View recycled = row(0);
		StartApp.settle();
		assertTrue(hasPicture(recycled, R.id.iv_thumbl));
		((ListFragment) shown()).getListAdapter().getView(1, recycled, null);
		StartApp.settle();
		assertFalse(hasPicture(recycled, R.id.iv_thumbl));
		clickRow(1);
		Intent player = shadowOf(main).getNextStartedActivity();
		assertEquals(VideoPLayerActivity.class.getName(), player.getComponent().getClassName());
		// The player receives the tapped video's url and title as the extras that
		// VideoPLayerActivity reads.
		assertEquals("http://gym-service.example/media/videos/soiree-zumba.mp4", player.getStringExtra("url"));
		assertEquals("Soirée Zumba", player.getStringExtra("titre"));
	}

	@Test
	public void playerShowsTitleAndPlaysUrl() {
		Intent intent = new Intent(main, VideoPLayerActivity.class)
				.putExtra("url", "http://gym-service.example/media/videos/body-pump.mp4").putExtra("titre", "Body-Pump en vidéo");
		// Builds the player directly with its two extras, without going through the list.
		VideoPLayerActivity player = Robolectric.buildActivity(VideoPLayerActivity.class, intent).setup().get();
		assertEquals("Body-Pump en vidéo", ((TextView) player.findViewById(R.id.tv_titre_video)).getText().toString());
		ShadowVideoView video = shadowOf((android.widget.VideoView) player.findViewById(R.id.video_view));
		assertEquals("http://gym-service.example/media/videos/body-pump.mp4", video.getVideoURIString());
		// START means VideoView.start was called in onCreate.
		assertEquals(ShadowVideoView.START, video.getCurrentVideoState());
	}

	@Test
	public void shareWritesScreenshotAndOpensChooser() {
		openCours(3);
		click(R.id.btn_partager);
		// The screenshot is written to external storage under the course name plus .jpg.
		File shot = new File(Environment.getExternalStorageDirectory(), "Body-Pump.jpg");
		assertTrue(shot.length() > 0);
		Intent chooser = shadowOf(main).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		// The chooser wraps the share intent, and the share intent's stream extra must be a file
		// uri to that screenshot.
		assertEquals(Uri.parse("file://" + shot.getPath()), share.getParcelableExtra(Intent.EXTRA_STREAM));
	}
}
