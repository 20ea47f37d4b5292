/*
 * Feeds a view pager with four fixed slides, each one a fragment built from the banner drawable
 * and the description string at the same index. Icon lookups always return 0.
 */
package ma.fitnessma.adapters;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.viewpagerindicator.IconPagerAdapter;

import ma.fitnessma.R;
import ma.fitnessma.fragments.ImageSlideFragment;

public class ImageSlidesFragmentAdapter extends FragmentPagerAdapter implements IconPagerAdapter {
	Integer[] images = {R.drawable.bann1,R.drawable.bann2,R.drawable.bann3, R.drawable.bann4};
	String[] descriptions = {"Desc 1","Desc 2","Desc 3", "Desc 4"};

	public ImageSlidesFragmentAdapter(FragmentManager fm) {
		super(fm);
	}

	@Override
	public int getCount() {
		// getItem indexes images and descriptions by position, so this count must not exceed the
		// length of either array.
		return 4;
	}

	@Override
	public Fragment getItem(int position) {
		Fragment currentFragment = null;
		try {
			// If building the fragment throws, the exception is discarded and null is returned for
			// that position.
			currentFragment = new ImageSlideFragment( images[position], descriptions[position]);
		} catch (Exception e) {
		}
		return currentFragment;
	}

	@Override
	public int getIconResId(int index) {
		return 0;
	}

}
