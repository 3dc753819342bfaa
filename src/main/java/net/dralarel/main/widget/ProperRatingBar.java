package net.dralarel.main.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * A row of five stars. Touching or dragging over a star rates that many stars; the rating starts
 * at 0 (nothing chosen).
 */
public class ProperRatingBar extends View {

    private static final int STAR_COUNT = 5;
    private static final int STAR_DP = 32;
    private static final int GAP_DP = 6;
    private static final int ON_COLOR = 0xFFFFB300;
    private static final int OFF_COLOR = 0xFFDDDDDD;

    private final int starSize;
    private final int gap;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path star = new Path();
    private int rating;

    public ProperRatingBar(Context context) {
        this(context, null);
    }

    public ProperRatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        starSize = Math.round(STAR_DP * density);
        gap = Math.round(GAP_DP * density);
        buildStar();
        setClickable(true);
    }

    public int getRating() {
        return rating;
    }

    // A five-pointed star filling a starSize square, points alternating outer and inner radius.
    private void buildStar() {
        float c = starSize / 2f;
        float outer = c;
        float inner = outer * 0.4f;
        for (int i = 0; i < 10; i++) {
            double angle = Math.toRadians(-90 + i * 36);
            float r = i % 2 == 0 ? outer : inner;
            float x = c + (float) (r * Math.cos(angle));
            float y = c + (float) (r * Math.sin(angle));
            if (i == 0) {
                star.moveTo(x, y);
            } else {
                star.lineTo(x, y);
            }
        }
        star.close();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = getPaddingLeft() + getPaddingRight() + STAR_COUNT * starSize + (STAR_COUNT - 1) * gap;
        int height = getPaddingTop() + getPaddingBottom() + starSize;
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        for (int i = 0; i < STAR_COUNT; i++) {
            paint.setColor(i < rating ? ON_COLOR : OFF_COLOR);
            canvas.save();
            canvas.translate(getPaddingLeft() + i * (starSize + gap), getPaddingTop());
            canvas.drawPath(star, paint);
            canvas.restore();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                setRatingFromX(event.getX());
                return true;
            case MotionEvent.ACTION_UP:
                setRatingFromX(event.getX());
                performClick();
                return true;
            default:
                return true;
        }
    }

    // The star under x, counted from 1; touches beside the row give 1 or STAR_COUNT.
    private void setRatingFromX(float x) {
        int index = (int) Math.floor((x - getPaddingLeft()) / (starSize + gap));
        int newRating = Math.max(1, Math.min(STAR_COUNT, index + 1));
        if (newRating != rating) {
            rating = newRating;
            invalidate();
        }
    }
}
