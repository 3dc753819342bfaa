// Stand-in for com.yanzhenjie.recyclerview.swipe.SwipeMenuItem
// (com.yanzhenjie:recyclerview-swipe 1.0.x), which no registry serves: one button of a swipe menu,
// a coloured box with a label.
package com.yanzhenjie.recyclerview.swipe;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;

public class SwipeMenuItem {
    private final Context context;
    private int backgroundColor = Color.TRANSPARENT;
    private String text;
    private int textColor = Color.BLACK;
    private int textSizeSp = 16;
    private int width;
    private int height = -1;

    public SwipeMenuItem(Context context) {
        this.context = context;
    }

    public SwipeMenuItem setBackgroundColor(int color) {
        this.backgroundColor = color;
        return this;
    }

    public SwipeMenuItem setText(String text) {
        this.text = text;
        return this;
    }

    public SwipeMenuItem setTextColor(int color) {
        this.textColor = color;
        return this;
    }

    /** In sp. */
    public SwipeMenuItem setTextSize(int size) {
        this.textSizeSp = size;
        return this;
    }

    /** In px. */
    public SwipeMenuItem setWidth(int width) {
        this.width = width;
        return this;
    }

    /** In px; -1 (match parent) fills the row's height, and no item is taller than its row. */
    public SwipeMenuItem setHeight(int height) {
        this.height = height;
        return this;
    }

    int backgroundColor() {
        return backgroundColor;
    }

    String text() {
        return text;
    }

    int textColor() {
        return textColor;
    }

    float textSizePx() {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, textSizeSp,
                context.getResources().getDisplayMetrics());
    }

    int width() {
        return width;
    }

    int height() {
        return height;
    }
}
