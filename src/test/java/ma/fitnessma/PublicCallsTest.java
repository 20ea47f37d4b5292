/*
 * Robolectric tests that call app classes directly instead of going through taps. They cover the
 * banner pager adapter and its slide fragment, the local DataBaseHandlerBack tables, and
 * MainApplication's font, asset image, toast and database helpers.
 */
package ma.fitnessma;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.database.Cursor;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;
import android.widget.Toast;

import de.hdodenhof.circleimageview.CircleImageView;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import ma.fitnessma.adapters.CoachAdapter;
import ma.fitnessma.adapters.ImageSlidesFragmentAdapter;
import ma.fitnessma.fragments.ImageSlideFragment;
import ma.fitnessma.models.Categorie;
import ma.fitnessma.models.Coach;
import ma.fitnessma.models.Cours;
import ma.fitnessma.sqlitedb.DataBaseHandlerBack;
import stubs.StartApp;

public class PublicCallsTest extends ScreenTest {

	@Test
	public void bannerPagerShowsFourBannersWithCaptions() throws Exception {
		// The adapter yields four slide fragments. Each one is put in frame_container in turn and
		// must show the caption Desc n with the matching banner.
		ImageSlidesFragmentAdapter adapter = new ImageSlidesFragmentAdapter(main.getSupportFragmentManager());
		int[] banners = {R.drawable.bann1, R.drawable.bann2, R.drawable.bann3, R.drawable.bann4};
		assertEquals(4, adapter.getCount());
		for (int i = 0; i < 4; i++) {
			main.getSupportFragmentManager().beginTransaction().replace(R.id.frame_container, adapter.getItem(i)).commit();
			StartApp.settle();
			assertEquals("Desc " + (i + 1), text(R.id.tv_desc1));
			BitmapDrawable image = (BitmapDrawable) ((ImageView) find(R.id.image)).getDrawable();
			// getCreatedFromResId tells which drawable resource the bitmap was decoded from, so
			// the banner order is checked by id.
			assertEquals(banners[i], shadowOf(image.getBitmap()).getCreatedFromResId());
		}
		main.getSupportFragmentManager().beginTransaction()
				.replace(R.id.frame_container, ImageSlideFragment.newInstance(R.drawable.bann2, "Desc 2")).commit();
		StartApp.settle();
		assertEquals("Desc 2", text(R.id.tv_desc1));
	}

	@Test
	public void localTablesGiveBackWhatWasAdded() {
		// One row is added to each of three tables and then read back.
		DataBaseHandlerBack tables = new DataBaseHandlerBack(main);
		Categorie categorie = new Categorie();
		categorie.setNom_categorie("Cardio");
		tables.addCategorie(categorie);
		Cours cours = new Cours();
		cours.setNom_cours("Zumba");
		cours.setDescription("Danse fitness");
		cours.setPlaning("Lundi 19h");
		cours.setImage_cours("zumba.png");
		tables.addCours(cours);
		Coach coach = new Coach();
		coach.setNom_coach("Ali");
		coach.setDescription("Musculation");
		coach.setPhoto_profil("ali.png");
		coach.setPhoto_face("ali_face.png");
		tables.addCoach(coach);

		// Only the first category is checked, but the course table must hold exactly the one row
		// added.
		assertEquals("Cardio", tables.getAllCategorie().get(0).getNom_categorie());
		List<Cours> allCours = tables.getAllCours();
		assertEquals(1, allCours.size());
		assertEquals("Zumba", allCours.get(0).getNom_cours());
		assertEquals("Lundi 19h", allCours.get(0).getPlaning());
		assertEquals("zumba.png", allCours.get(0).getImage_cours());
		Coach back = tables.getAllCoach().get(0);
		assertEquals("Ali", back.getNom_coach());
		assertEquals("Musculation", back.getDescription());
		assertEquals("ali_face.png", back.getPhoto_face());
	}

	@Test
	public void appHelpers() {
		assertNotNull(MainApplication.configTypeFace(main));

		CircleImageView image = new CircleImageView(main);
		MainApplication.loadImageFromAsset(main, image, "coachs", "ali.png");
		Drawable ali = image.getDrawable();
		assertNotNull(ali);
		// Loading a missing asset, personne.png, must leave the previous drawable in place rather
		// than clearing it.
		MainApplication.loadImageFromAsset(main, image, "coachs", "personne.png");
		assertSame(ali, image.getDrawable());
		// CoachAdapter has its own instance loadImageFromAsset, and it must replace the picture
		// with a different drawable.
		new CoachAdapter(main, new ArrayList<Coach>()).loadImageFromAsset(image, "coachs", "karim.png");
		assertNotNull(image.getDrawable());
		assertNotSame(ali, image.getDrawable());

		// toastMessage shows its offline text as a long toast.
		MainApplication.toastMessage(main);
		assertEquals("Oops, pas de connexion", ShadowToast.getTextOfLatestToast());
		assertEquals(Toast.LENGTH_LONG, ShadowToast.getLatestToast().getDuration());

		// The bundled database reached through MainApplication.myDbHelper holds three coaches, and
		// id 2 is Samira.
		assertEquals(3, MainApplication.myDbHelper.query("Coach", null, null, null, null, null, null).getCount());
		// The lower-case table name coach still finds the Coach table, since SQLite table names
		// ignore case.
		Cursor samira = MainApplication.myDbHelper.query("coach", new String[]{"nom_coach"}, "id_coach = ?", new String[]{"2"}, null, null, null);
		assertEquals(1, samira.getCount());
		samira.moveToFirst();
		assertEquals("Samira", samira.getString(0));
	}
}
