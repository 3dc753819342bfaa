package net.dralarel.main.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RadioGroup;

/** The RadioGroup the layouts name; it behaves as a plain RadioGroup. */
public class AutoRadioGroup extends RadioGroup {

    public AutoRadioGroup(Context context) {
        super(context);
    }

    public AutoRadioGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
