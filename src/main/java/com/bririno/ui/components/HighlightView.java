package com.bririno.ui.components;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.util.AttributeSet;
import android.view.View;

import com.bririno.R;

public class HighlightView extends View {

	private Paint eraserPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private int x, y, r;

	public HighlightView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		init();
	}

	public HighlightView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init();
	}

	public HighlightView(Context context) {
		super(context);
		init();
	}

	private void init() {
		eraserPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
		eraserPaint.setStrokeWidth(4);
		eraserPaint.setStyle(Paint.Style.FILL);
		// CLEAR mode punches a fully transparent hole through the dimmed overlay; the view draws in
		// its own layer, so the hole clears only the overlay and not the window down to black.
		eraserPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
		setLayerType(LAYER_TYPE_SOFTWARE, null);
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);

		int semiTransparentBlack = getResources().getColor(R.color.semi_transparent_black);
		// Fills the whole view with the dim color, then the circle erases a transparent spot.
		canvas.drawColor(semiTransparentBlack);
		canvas.drawCircle(x, y, r, eraserPaint);
	}

	/**
	 * Coordinates are in this view's pixel space; ray is the circle radius.
	 */
	public void setCircleHightlight(int x, int y, int ray) {
		this.x = x;
		this.y = y;
		this.r = ray;
		invalidate();
	}

}
