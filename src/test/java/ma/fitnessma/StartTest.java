/*
 * Checks the app after startup: the splash's loading fills MainApplication's lists before the home
 * slideshow shows, each of the nine navigation items shows its own fragment, and choosing a
 * section after a course detail leaves that section alone on screen; main, select, clickRow and
 * shown come from ScreenTest.
 */
package ma.fitnessma;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.view.ViewGroup;

import org.junit.Test;

import ma.fitnessma.fragments.AbonnementFragment;
import ma.fitnessma.fragments.ChronometreFragment;
import ma.fitnessma.fragments.CoachFragment;
import ma.fitnessma.fragments.CoachPersoFragment;
import ma.fitnessma.fragments.CoursFragment;
import ma.fitnessma.fragments.CoursPresentationFragment;
import ma.fitnessma.fragments.ImageSlideShowFragment;
import ma.fitnessma.fragments.ImcFragment;
import ma.fitnessma.fragments.PlanningFragment;
import ma.fitnessma.fragments.VideoFragment;

public class StartTest extends ScreenTest {

	@Test
	public void splashLoadsDatabaseAndWebServiceThenOpensHome() {
		assertEquals(5, MainApplication.getCoursList().size());
		assertEquals("Zumba.", MainApplication.getCoursList().get(4).getNom_cours());
		assertEquals(3, MainApplication.getCategorieList().size());
		assertEquals("Samira", MainApplication.getCoachList().get(1).getNom_coach());
		// Five photos and the title at video index 1 match the rows the web service answers with.
		assertEquals(5, MainApplication.getPhotos().size());
		assertEquals("Soirée Zumba", MainApplication.getVideos().get(1).getTitre());
		assertEquals(ImageSlideShowFragment.class, shown().getClass());
	}

	@Test
	public void eachNavigationItemShowsItsSection() {
		String[] items = {"Accueil", "Cours", "Coachs", "Planning", "Abonnement", "Coach perso", "Chronomètre", "IMC", "Vidéos"};
		Class<?>[] sections = {ImageSlideShowFragment.class, CoursFragment.class, CoachFragment.class,
				PlanningFragment.class, AbonnementFragment.class, CoachPersoFragment.class,
				ChronometreFragment.class, ImcFragment.class, VideoFragment.class};
		assertEquals(items.length, main.getActionBar().getNavigationItemCount());
		// Going from the last item down means each select switches away from the section already
		// shown, ending back on Accueil.
		for (int i = items.length - 1; i >= 0; i--) {
			select(i);
			assertEquals(items[i], main.getActionBar().getTabAt(i).getText());
			assertEquals(sections[i], shown().getClass());
		}
	}

	@Test
	public void choosingASectionAfterADetailShowsThatSectionAlone() {
		select(1);
		clickRow(0);
		assertEquals(CoursPresentationFragment.class, shown().getClass());
		select(6);
		ViewGroup container = (ViewGroup) main.findViewById(R.id.frame_container);
		// Exactly one child, the new section's view, proves the course detail did not stay beneath
		// it.
		assertEquals(1, container.getChildCount());
		assertSame(shown().getView(), container.getChildAt(0));
		assertEquals(ChronometreFragment.class, shown().getClass());
	}
}
