package com.bririno.ui.drawables;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.TextPaint;
import android.util.TypedValue;

/**
 * Drawable that draws a short text, such as a currency symbol, so it can sit next to a field as a
 * compound drawable or fill an image button. Its intrinsic size is the size of the text.
 */
public class TextDrawable extends Drawable {

    /**
     * Size in sp, so it follows the user's font scale; it is turned into pixels once, in the
     * constructor.
     */
    private static final float DEFAULT_TEXT_SIZE_SP = 18;

    private final TextPaint paint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
    private String text = "";

    public TextDrawable(Context context) {
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, DEFAULT_TEXT_SIZE_SP,
                context.getResources().getDisplayMetrics()));
        // With centre alignment the x passed to drawText is the middle of the text, which is why
        // draw passes the bounds' centre X.
        paint.setTextAlign(Paint.Align.CENTER);
        // The theme's primary text colour, so the text reads like the field next to it.
        TypedArray a = context.obtainStyledAttributes(new int[]{android.R.attr.textColorPrimary});
        ColorStateList colors = a.getColorStateList(0);
        a.recycle();
        paint.setColor(colors != null ? colors.getDefaultColor() : Color.BLACK);
    }

    public void setText(String text) {
        // Null becomes "", so measuring and drawing never get null.
        this.text = text != null ? text : "";
        invalidateSelf();
    }

    public void setTextColor(int color) {
        paint.setColor(color);
        invalidateSelf();
    }

    @Override
    public int getIntrinsicWidth() {
        // Rounded up so the last glyph is not clipped: 12.3 px of text gives 13.
        return (int) Math.ceil(paint.measureText(text));
    }

    @Override
    public int getIntrinsicHeight() {
        Paint.FontMetricsInt metrics = paint.getFontMetricsInt();
        // Ascent is negative, so this is the full line height: descent 5 minus ascent -19 gives
        // 24.
        return metrics.descent - metrics.ascent;
    }

    @Override
    public void draw(Canvas canvas) {
        Rect bounds = getBounds();
        Paint.FontMetrics metrics = paint.getFontMetrics();
        // Centred in the bounds: the baseline sits half the text height below the centre line.
        float baseline = bounds.exactCenterY() - (metrics.ascent + metrics.descent) / 2f;
        canvas.drawText(text, bounds.exactCenterX(), baseline, paint);
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
        invalidateSelf();
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
        invalidateSelf();
    }

    @Override
    public int getOpacity() {
        // Translucent because everything around the glyphs is transparent.
        return PixelFormat.TRANSLUCENT;
    }
}
