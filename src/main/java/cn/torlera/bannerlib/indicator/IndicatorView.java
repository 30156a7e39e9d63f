/*
 * Draws a centred row of dots from the count, index and config given to show. show stores them and
 * invalidates, and onDraw lays the whole row out again from those values on each draw.
 */
package cn.torlera.bannerlib.indicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;

import cn.torlera.bannerlib.indicator.animation.type.AnimationType;

/**
 * 指示器: one dot per item, the current one drawn in another colour (a thin worm for THIN_WORM)
 */
public class IndicatorView extends View {
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private IndicatorConfig mConfig;
    private int mCount;
    private int mCurrent;

    public IndicatorView(Context context) {
        super(context);
    }

    public void show(int count, int current, IndicatorConfig config) {
        mCount = count;
        mCurrent = current;
        mConfig = config;
        // "2/5", also readable by accessibility services
        setContentDescription(count == 0 ? null : (current + 1) + "/" + count);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Dot radius of 3dp; at density 2 this gives r = 6 px and step = 30 px.
        float r = 3 * getResources().getDisplayMetrics().density;
        float step = 5 * r;
        // Centres the row: 5 dots span 4 × 30 = 120 px from first to last centre, so at width 300
        // the first sits at x = 90. With count 0 the loop draws nothing.
        float x = (getWidth() - (mCount - 1) * step) / 2;
        float y = getHeight() / 2f;
        boolean worm = mConfig != null && mConfig.getAnimationType() == AnimationType.THIN_WORM;
        for (int i = 0; i < mCount; i++, x += step) {
            boolean on = i == mCurrent;
            mPaint.setColor(on ? Color.WHITE : 0x80FFFFFF);
            // The worm is a pill 4r wide and r tall; without it the current dot is drawn 1.3 times
            // larger than the half-transparent others.
            if (on && worm) {
                canvas.drawRoundRect(x - 2 * r, y - r / 2, x + 2 * r, y + r / 2, r / 2, r / 2, mPaint);
            } else {
                canvas.drawCircle(x, y, on ? r * 1.3f : r, mPaint);
            }
        }
    }
}
