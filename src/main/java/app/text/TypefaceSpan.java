/*
 * A text span that draws and measures its text with a given Typeface and also turns on subpixel
 * text positioning.
 */
package app.text;

import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;

public class TypefaceSpan extends MetricAffectingSpan {
  private Typeface mTypeface;

  /**
   * Applies the given {@link Typeface} to the spanned text.
   */
  public TypefaceSpan(Typeface typeface) {
      mTypeface = typeface;
  }


  @Override
  public void updateDrawState(TextPaint ds) {
    ds.setTypeface(mTypeface);

    ds.setFlags(ds.getFlags() | Paint.SUBPIXEL_TEXT_FLAG);
  }

  @Override
  public void updateMeasureState(TextPaint paint) {
    // Measuring uses the same typeface and flag, so the measured widths match the drawn text.
    paint.setTypeface(mTypeface);

    paint.setFlags(paint.getFlags() | Paint.SUBPIXEL_TEXT_FLAG);
  }
}
