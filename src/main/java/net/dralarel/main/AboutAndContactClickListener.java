/*
 * Holds its AboutAndContact screen and finishes it on any click, whatever view was clicked.
 */
package net.dralarel.main;

import android.view.View;

/** The title bar's back button closes the screen. */
class AboutAndContactClickListener implements View.OnClickListener {

    private final AboutAndContact screen;

    AboutAndContactClickListener(AboutAndContact screen) {
        this.screen = screen;
    }

    @Override
    public void onClick(View v) {
        screen.finish();
    }
}
