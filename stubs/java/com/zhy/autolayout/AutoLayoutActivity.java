// Stand-in for com.zhy.autolayout.AutoLayoutActivity (com.zhy:autolayout), which no registry serves:
// an AppCompatActivity whose layout inflation turns plain LinearLayout, RelativeLayout and FrameLayout
// tags into their Auto* subclasses.
package com.zhy.autolayout;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.AttributeSet;
import android.view.View;

import com.zhy.autolayout.utils.AutoUtils;

public class AutoLayoutActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        AutoUtils.init(this);
        super.onCreate(savedInstanceState);
    }

    /**
     * Called by the inflater when the appcompat factory made no view for the tag (it makes none for
     * layouts), so plain layout tags come here.
     */
    @Override
    public View onCreateView(String name, Context context, AttributeSet attrs) {
        switch (name) {
            case "LinearLayout":
                return new AutoLinearLayout(context, attrs);
            case "RelativeLayout":
                return new AutoRelativeLayout(context, attrs);
            case "FrameLayout":
                return new AutoFrameLayout(context, attrs);
            default:
                return super.onCreateView(name, context, attrs);
        }
    }
}
