/*
 * Wraps a GridLayout of image tiles in a scroll view inside this frame. setup builds the grid and
 * its scroller once per constructor: three columns under a vertical scroller, or three rows filled
 * column by column under a horizontal one. addPatchImages then appends tiles sized from the screen
 * width, and tiles at indexes 0, 5, 10 and so on span two cells each way.
 */
package com.welrovio.quiltview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.GridLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.ScrollView;

import java.util.ArrayList;

/**
 * Lays images out as a scrolling quilt of three tiles across, every fifth tile twice as large.
 * Vertical quilts scroll down, horizontal ones sideways; an inflated quilt is vertical.
 */
public class QuiltView extends FrameLayout {
	GridLayout quilt;

	public QuiltView(Context context, boolean isVertical) {
		super(context);
		setup(isVertical);
	}

	public QuiltView(Context context, AttributeSet attrs) {
		super(context, attrs);
		setup(true);
	}

	void setup(boolean isVertical) {
		quilt = new GridLayout(getContext());
		FrameLayout scroll;
		if (isVertical) {
			quilt.setColumnCount(3);
			scroll = new ScrollView(getContext());
		} else {
			// Filling columns first with three rows lets the grid grow sideways inside the
			// horizontal scroller.
			quilt.setOrientation(GridLayout.VERTICAL);
			quilt.setRowCount(3);
			scroll = new HorizontalScrollView(getContext());
		}
		scroll.addView(quilt);
		addView(scroll);
	}

	public void addPatchImages(ArrayList<ImageView> images) {
		// The side is a third of the screen width in both orientations.
		int side = getResources().getDisplayMetrics().widthPixels / 3;
		for (int i = 0; i < images.size(); i++) {
			// Example with 7 images on a 1080-pixel-wide screen: indexes 0 and 5 span 2 and are
			// 720 pixels square, and the other five are 360.
			int span = i % 5 == 0 ? 2 : 1;
			GridLayout.LayoutParams params = new GridLayout.LayoutParams(
					GridLayout.spec(GridLayout.UNDEFINED, span), GridLayout.spec(GridLayout.UNDEFINED, span));
			params.width = side * span;
			params.height = side * span;
			quilt.addView(images.get(i), params);
		}
	}
}
