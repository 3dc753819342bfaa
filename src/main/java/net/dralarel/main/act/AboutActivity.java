/*
 * Picks a title and a body text from the type extra, binds them into activity_about, and makes the
 * back button finish the screen.
 */
package net.dralarel.main.act;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import net.dralarel.main.R;
import net.dralarel.main.base.BaseActivity;

import unnamed.AboutActivityBinding;
import android.databinding.DataBindingUtil;

/**
 * Shows one of the app's texts: the user agreement (TYPE_TREATY), the privacy policy (2) or the
 * about page (TYPE_ABOUT).
 */
public class AboutActivity extends BaseActivity<AboutActivityBinding> {
    public static final int TYPE_TREATY = 1;
    public static final int TYPE_PRIVACY = 2;
    public static final int TYPE_ABOUT = 3;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // mBinding stays null until this line, so every use of its views must come after it.
        mBinding = DataBindingUtil.setContentView(mContext, R.layout.activity_about);
        setStatusBar();
        // A missing extra falls back to the about page, and so does any value other than 1 or 2.
        int type = getIntent().getIntExtra("type", TYPE_ABOUT);
        if (type == TYPE_TREATY) {
            mBinding.titleText.setText(R.string.about_treaty_title);
            mBinding.asRegardsText.setText(R.string.about_treaty);
        } else if (type == TYPE_PRIVACY) {
            mBinding.titleText.setText(R.string.about_privacy_title);
            mBinding.asRegardsText.setText(R.string.about_privacy);
        } else {
            mBinding.titleText.setText(R.string.about_title);
            // about_us is a format string that gets the app name and the build's version name.
            mBinding.asRegardsText.setText(getString(R.string.about_us, getString(R.string.app_name), unnamed.BuildConfig.VERSION_NAME));
        }
        mBinding.backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * Starts the screen with the type extra; pass TYPE_TREATY, TYPE_PRIVACY or TYPE_ABOUT.
     */
    public static void launch(Context context, int type) {
        Intent starter = new Intent(context, AboutActivity.class);
        starter.putExtra("type", type);
        context.startActivity(starter);
    }
}
