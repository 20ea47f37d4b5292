/*
 * Stand-in for the ProgressWheel library, which no registry serves: a plain spinning arc with only
 * the members this app calls. Not the library's own code.
 */
package com.todddavies.components.progressbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

public class ProgressWheel extends View {
	private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private final RectF bounds = new RectF();
	boolean isSpinning = false;
	int progress = 0;

	public ProgressWheel(Context context, AttributeSet attrs) {
		super(context, attrs);
		paint.setColor(Color.rgb(0x33, 0x99, 0xcc));
		paint.setStyle(Paint.Style.STROKE);
		paint.setStrokeWidth(12);
	}

	/** Starts the wheel turning; it keeps turning while it is shown. */
	public void spin() {
		isSpinning = true;
		invalidate();
	}

	/** Advances the arc by one degree. */
	public void incrementProgress() {
		progress = (progress + 1) % 360;
		invalidate();
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		float inset = paint.getStrokeWidth();
		bounds.set(inset, inset, getWidth() - inset, getHeight() - inset);
		canvas.drawArc(bounds, progress - 90, 90, false, paint);
		if (isSpinning) {
			progress = (progress + 10) % 360;
			postInvalidateDelayed(20);
		}
	}
}
