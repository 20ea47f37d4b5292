/*
 * Robolectric tests for the other main-screen tabs: the home slider captions, coach list and
 * detail, planning menus and Back, the information pages' fonts, the stopwatch, the body mass
 * index calculator and the video gallery. wait advances the main looper's clock, which drives
 * posted Runnables such as the Chronometer tick.
 */
package ma.fitnessma;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import com.daimajia.slider.library.SliderLayout;

import org.junit.Test;

import java.time.Duration;
import java.util.Arrays;

import ma.fitnessma.activities.VideoPLayerActivity;
import ma.fitnessma.adapters.CoachAdapter;
import ma.fitnessma.fragments.CoachPresentationFragment;
import ma.fitnessma.fragments.PlanningDanseFragment;
import ma.fitnessma.fragments.PlanningFitnessFragment;
import ma.fitnessma.fragments.PlanningFragment;
import ma.fitnessma.models.Coach;
import ma.fitnessma.utils.Typefaces;
import stubs.StartApp;

public class SectionsTest extends ScreenTest {

	/**
	 * Runs everything posted to the main looper within the next millis of its clock; the timing
	 * tests rely on this instead of sleeping.
	 */
	static void wait(int millis) {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
	}

	@Test
	public void homeCaptionFollowsTheSlideShown() throws Exception {
		String[] captions = {"Sportez-vous bien \nau Club Vitalis",
				"Devenez souple, de corps & d'ésprit\n Otenez un corps de rêve, le sourire en prime!",
				"Dopez-vous d'Energie, \n Force et Bonne Humeur!",
				"Sculptez votre corps grâce \n à nos coachs expérimentés"};
		SliderLayout slider = find(R.id.slider);
		// Auto cycling is stopped so that only setCurrentPosition moves the slider.
		slider.stopAutoCycle();
		for (int i = 0; i < 4; i++) {
			slider.setCurrentPosition(i, false);
			StartApp.settle();
			assertEquals(captions[i], text(R.id.tv_description_slider));
		}
		// Moving next from the fourth slide wraps around to slide 0.
		slider.moveNextPosition(false);
		assertEquals(0, slider.getCurrentPosition());
	}

	@Test
	public void leavingHomeStopsItsCaptionTimer() {
		SliderLayout slider = find(R.id.slider);
		TextView caption = find(R.id.tv_description_slider);
		slider.stopAutoCycle();
		select(1);
		// The caption is captured after leaving home. Changing the slide and waiting two seconds
		// must not change it, which shows that the caption timer has stopped.
		String captionWhenLeft = caption.getText().toString();
		slider.setCurrentPosition((slider.getCurrentPosition() + 1) % 4, false);
		wait(2000);
		assertEquals(captionWhenLeft, caption.getText().toString());
	}

	@Test
	public void coachesListAndTappedCoachDetail() {
		select(2);
		assertEquals("Ali", ((TextView) row(0).findViewById(R.id.tv_nom_coach)).getText().toString());
		assertNotNull(((ImageView) row(0).findViewById(R.id.iv_logo_coach)).getDrawable());
		clickRow(1);
		assertEquals(CoachPresentationFragment.class, shown().getClass());
		assertEquals("Samira", text(R.id.tv_nom_coach));
		assertEquals("Professeure de danse : Zumba et Théâtre danse.", text(R.id.tv_description_coach));
		assertNotNull(((ImageView) find(R.id.iv_logo_coach)).getDrawable());
		// Android rebuilds the screen on a rotation; the coach detail must come back without a crash.
		main.recreate();
		idle();
	}

	@Test
	public void recycledCoachRowWithoutPictureShowsNone() {
		Coach ali = new Coach(), nadia = new Coach();
		ali.setNom_coach("Ali");
		nadia.setNom_coach("Nadia");
		CoachAdapter adapter = new CoachAdapter(main, Arrays.asList(ali, nadia));
		// Row 0 gets Ali's picture, as the coach list test shows. Rebinding the same view to Nadia
		// must clear that picture instead of keeping Ali's.
		View row = adapter.getView(0, null, null);
		adapter.getView(1, row, null);
		assertNull(((ImageView) row.findViewById(R.id.iv_logo_coach)).getDrawable());
	}

	@Test
	public void planningEntriesOpenTheirScreensAndBackReturns() {
		select(3);
		click(R.id.tv_planning_fitness);
		assertEquals(PlanningFitnessFragment.class, shown().getClass());
		// Back pops the fitness screen that the planning menu pushed on the back stack.
		main.onBackPressed();
		idle();
		assertEquals(PlanningFragment.class, shown().getClass());
		click(R.id.tv_planning_danse);
		assertEquals(PlanningDanseFragment.class, shown().getClass());
	}

	@Test
	public void backFromAPlanningScreenAfterACoachDetailReturnsToTheMenu() {
		select(2);
		// The coach detail pushed here must be dropped by the tab change, so Back from the fitness
		// planning returns to the planning menu.
		clickRow(0);
		select(3);
		click(R.id.tv_planning_fitness);
		main.onBackPressed();
		idle();
		assertEquals(PlanningFragment.class, shown().getClass());
	}

	@Test
	public void infoPagesShowTitleAndTextInRoboto() {
		select(4);
		assertEquals("Abonnement", text(R.id.tv_titre_abonnement));
		// assertSame works because Typefaces caches each font, so every request for a name returns
		// the same object.
		assertSame(Typefaces.get(main, "Roboto-Black"), ((TextView) find(R.id.tv_titre_abonnement)).getTypeface());
		assertSame(Typefaces.get(main, "Roboto-BlackItalic"), ((TextView) find(R.id.tv_description_abonnement)).getTypeface());
		assertEquals(main.getString(R.string.description_abonnement), text(R.id.tv_description_abonnement));
		select(5);
		assertEquals("Coach perso", text(R.id.tv_titre_coach_perso));
		assertSame(Typefaces.get(main, "Roboto-BlackItalic"), ((TextView) find(R.id.tv_description_coach_perso)).getTypeface());
	}

	@Test
	public void stopwatchCountsFromZeroAndStopFreezes() {
		select(6);
		assertEquals("00:00:00", text(R.id.chronometer));
		click(R.id.btn_start);
		wait(1500);
		// After 1500 ms the text reads about 00:01:50, so only the minutes and seconds are
		// checked.
		assertTrue(text(R.id.chronometer).startsWith("00:01:"));
		click(R.id.btn_stop);
		String frozen = text(R.id.chronometer);
		wait(1000);
		assertEquals(frozen, text(R.id.chronometer));
	}

	@Test
	public void stopwatchRestartsFromZero() {
		select(6);
		// Stopping before any start must leave 00:00:00, since stop redraws only while running.
		click(R.id.btn_stop);
		assertEquals("00:00:00", text(R.id.chronometer));
		click(R.id.btn_start);
		// 62000 ms is one minute two seconds, so the text reads 01:02:00 give or take a few
		// hundredths.
		wait(62000);
		// A frame drawn while waiting can shift the ticks by a few milliseconds.
		assertTrue(text(R.id.chronometer), text(R.id.chronometer).matches("01:(01:9|02:0)\\d"));
		// A second start resets the base, so 300 ms later the minutes and seconds are back to
		// zero.
		click(R.id.btn_start);
		wait(300);
		assertTrue(text(R.id.chronometer).startsWith("00:00:"));
	}

	/**
	 * Fills in weight and height, ticks the sex radio button unless sexe is 0, taps calculate and
	 * returns the result text.
	 */
	String imc(String poids, String taille, int sexe) {
		((EditText) find(R.id.et_poid)).setText(poids);
		((EditText) find(R.id.et_taille)).setText(taille);
		if (sexe != 0)
			((RadioButton) find(sexe)).setChecked(true);
		click(R.id.btn_calculer);
		return text(R.id.tv_result);
	}

	@Test
	public void imcGivesCorpulence() {
		select(7);
		assertEquals("Résultat : corpulence normale", imc("70", "175", R.id.rb_homme));
	}

	@Test
	public void imcBands() {
		select(7);
		// Each weight at height 175 for a woman must fall in the named band; 115 gives the same
		// band for a man.
		String[][] cases = {{"48", "famine"}, {"55", "maigreur"}, {"80", "surpoids"},
				{"100", "obésité modérée"}, {"115", "obésité sévère"}, {"130", "obésité morbide ou massive"}};
		for (String[] c : cases)
			assertEquals("Résultat : " + c[1], imc(c[0], "175", R.id.rb_femme));
		assertEquals("Résultat : obésité sévère", imc("115", "175", R.id.rb_homme));
	}

	@Test
	public void imcNeedsSexAndBothFields() {
		select(7);
		// The result stays empty when no sex is ticked, when a field is empty, or when the weight
		// is only a dot.
		assertEquals("", imc("70", "175", 0));
		assertEquals("", imc("", "175", R.id.rb_homme));
		assertEquals("", imc("70", "", R.id.rb_femme));
		assertEquals("", imc(".", "175", R.id.rb_homme));
	}

	@Test
	public void videoGalleryTilesLoadAndOpenPlayer() throws Exception {
		select(8);
		StartApp.settle();
		// The gallery quilt nests a scroll view and then the grid, and two tiles are expected.
		ViewGroup quilt = (ViewGroup) ((ViewGroup) ((ViewGroup) find(R.id.quilt)).getChildAt(0)).getChildAt(0);
		assertEquals(2, quilt.getChildCount());
		assertNotNull(((ImageView) quilt.getChildAt(0)).getDrawable());
		assertNotNull("fallback picture", ((ImageView) quilt.getChildAt(1)).getDrawable());
		// Tapping the first tile starts the player with that video's url and title.
		quilt.getChildAt(0).performClick();
		Intent player = shadowOf(main).getNextStartedActivity();
		assertEquals(VideoPLayerActivity.class.getName(), player.getComponent().getClassName());
		assertEquals("http://gym-service.example/media/videos/body-pump.mp4", player.getStringExtra("url"));
		assertEquals("Body-Pump en vidéo", player.getStringExtra("titre"));
	}
}
