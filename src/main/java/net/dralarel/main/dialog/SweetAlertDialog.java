/*
 * Builds the whole view tree in the constructor: a vertical white panel holding an optional
 * warning ring, the title, the content and a row with the cancel and confirm buttons. The title,
 * the content and the cancel button start hidden. The chained setters fill in text and switch
 * visibility, and the listeners are read only at tap time, so they can be set before or after
 * show. All sizes go through dp, which depends on the density read first in the constructor.
 */
package net.dralarel.main.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A small alert: optional title and content text over a confirm button and an optional cancel
 * button. The warning type adds a "!" mark above the title. A button without a listener just
 * dismisses the dialog. Views are built in code.
 */
public class SweetAlertDialog extends Dialog {

    /** Title, text and buttons only. */
    public static final int TYPE_NORMAL = 0;
    /** Adds a warning mark; used for confirmations such as delete or mobile-data prompts. */
    public static final int TYPE_WARNING = 3;

    /** Told when the user taps the confirm or cancel button. */
    public interface OnSweetClickListener {
        void onClick(SweetAlertDialog dialog);
    }

    /**
     * Colors are ARGB with full alpha; the accent paints both the mark and its ring.
     */
    private static final int ACCENT = 0xFFF0A030;
    private static final int CONFIRM_COLOR = 0xFF4A90D9;
    private static final int CANCEL_COLOR = 0xFFA0A0A0;

    private final float density;
    private final TextView titleView;
    private final TextView contentView;
    private final TextView confirmButton;
    private final TextView cancelButton;
    private OnSweetClickListener confirmListener;
    private OnSweetClickListener cancelListener;

    public SweetAlertDialog(Context context) {
        this(context, TYPE_NORMAL);
    }

    public SweetAlertDialog(Context context, int type) {
        super(context);
        // This must be read before any dp call below. Otherwise density would still be 0 and every
        // size would come out as zero.
        density = context.getResources().getDisplayMetrics().density;
        // Window features must be requested before setContentView, so this comes ahead of building
        // the content.
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER_HORIZONTAL);
        root.setPadding(dp(20), dp(20), dp(20), dp(20));
        root.setMinimumWidth(dp(280));
        root.setBackground(rounded(Color.WHITE));

        // Any type other than TYPE_WARNING, including unknown values, gives the plain layout.
        if (type == TYPE_WARNING) {
            TextView mark = new TextView(context);
            mark.setText("!");
            mark.setTextColor(ACCENT);
            mark.setTextSize(TypedValue.COMPLEX_UNIT_SP, 32);
            mark.setGravity(Gravity.CENTER);
            // A 64dp square view with an oval stroke as its background draws the ring around the
            // centered mark.
            GradientDrawable ring = new GradientDrawable();
            ring.setShape(GradientDrawable.OVAL);
            ring.setStroke(dp(3), ACCENT);
            mark.setBackground(ring);
            root.addView(mark, new LinearLayout.LayoutParams(dp(64), dp(64)));
        }

        titleView = new TextView(context);
        titleView.setTextColor(0xFF575757);
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
        titleView.setTypeface(Typeface.DEFAULT_BOLD);
        titleView.setGravity(Gravity.CENTER);
        // Stays hidden until setTitleText gets non-empty text, so a dialog without a title leaves
        // no gap.
        titleView.setVisibility(View.GONE);
        root.addView(titleView, textParams());

        contentView = new TextView(context);
        contentView.setTextColor(0xFF797979);
        contentView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        contentView.setGravity(Gravity.CENTER);
        contentView.setVisibility(View.GONE);
        root.addView(contentView, textParams());

        LinearLayout buttons = new LinearLayout(context);
        buttons.setOrientation(LinearLayout.HORIZONTAL);
        buttons.setGravity(Gravity.CENTER);
        LinearLayout.LayoutParams buttonsParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        buttonsParams.topMargin = dp(20);
        root.addView(buttons, buttonsParams);

        // Added before the confirm button, so when shown it sits on the left.
        cancelButton = button(context, "取消", CANCEL_COLOR);
        cancelButton.setVisibility(View.GONE);
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With a listener set, the dialog stays open; the listener receives the dialog and
                // must dismiss it itself.
                if (cancelListener != null) {
                    cancelListener.onClick(SweetAlertDialog.this);
                } else {
                    dismiss();
                }
            }
        });
        buttons.addView(cancelButton);

        confirmButton = button(context, "确定", CONFIRM_COLOR);
        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (confirmListener != null) {
                    confirmListener.onClick(SweetAlertDialog.this);
                } else {
                    dismiss();
                }
            }
        });
        buttons.addView(confirmButton);

        setContentView(root);
        // Only the rounded panel shows, not the window's own frame.
        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }

    public SweetAlertDialog setTitleText(String text) {
        titleView.setText(text);
        // Null or empty text hides the title again, so a title can be cleared.
        titleView.setVisibility(TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE);
        return this;
    }

    public SweetAlertDialog setContentText(String text) {
        contentView.setText(text);
        contentView.setVisibility(TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE);
        return this;
    }

    public SweetAlertDialog setConfirmText(String text) {
        confirmButton.setText(text);
        return this;
    }

    /**
     * Setting the text does not show the cancel button; showCancelButton(true) is still needed.
     */
    public SweetAlertDialog setCancelText(String text) {
        cancelButton.setText(text);
        return this;
    }

    public SweetAlertDialog showCancelButton(boolean show) {
        cancelButton.setVisibility(show ? View.VISIBLE : View.GONE);
        return this;
    }

    /**
     * Passing null restores the default of simply dismissing on tap.
     */
    public SweetAlertDialog setConfirmClickListener(OnSweetClickListener listener) {
        confirmListener = listener;
        return this;
    }

    public SweetAlertDialog setCancelClickListener(OnSweetClickListener listener) {
        cancelListener = listener;
        return this;
    }

    /**
     * Each button is white text on a rounded fill of the given color, at least 96dp wide. The 8dp
     * side margins leave 16dp between the two buttons.
     */
    private TextView button(Context context, String text, int color) {
        TextView button = new TextView(context);
        button.setText(text);
        button.setTextColor(Color.WHITE);
        button.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        button.setGravity(Gravity.CENTER);
        button.setMinWidth(dp(96));
        button.setPadding(dp(16), dp(10), dp(16), dp(10));
        button.setBackground(rounded(color));
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.leftMargin = dp(8);
        params.rightMargin = dp(8);
        button.setLayoutParams(params);
        return button;
    }

    /**
     * A fresh params object for each view. It matches the panel's width so that centered text
     * centers within the panel, and puts 12dp above the view.
     */
    private LinearLayout.LayoutParams textParams() {
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.topMargin = dp(12);
        return params;
    }

    /**
     * Corner radius is 6dp; used for the panel and both buttons.
     */
    private GradientDrawable rounded(int color) {
        GradientDrawable background = new GradientDrawable();
        background.setColor(color);
        background.setCornerRadius(dp(6));
        return background;
    }

    /**
     * Converts dp to pixels rounded to the nearest whole pixel. For example, density 2.75 gives
     * dp(20) = 55 and dp(3) = round(8.25) = 8.
     */
    private int dp(int value) {
        return Math.round(value * density);
    }
}
