/*
 * Turns a tapped contact row into an intent chosen by the row's position, and starts it from the
 * screen.
 */
package net.dralarel.main;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Toast;

import unnamed.CacheUtil;

/**
 * The rows of contactsOfArray in order: the service number opens the dialer with it, the
 * address a new mail to it, online service the QQ chat with the service number the app's
 * config gave. Without an app that opens it, a toast says so.
 */
class AboutAndContactItemClickListener implements AdapterView.OnItemClickListener {

    private final AboutAndContact screen;

    AboutAndContactItemClickListener(AboutAndContact screen) {
        this.screen = screen;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Intent intent;
        // Rows 0 and 1 use the row's own text, so a phone row "x" gives tel:x. Every row from 2 on
        // builds the QQ link, not only the third.
        if (position == 0) {
            intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + parent.getItemAtPosition(position)));
        } else if (position == 1) {
            intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + parent.getItemAtPosition(position)));
        } else {
            // The uin comes from the cached kfqq value, not from the row.
            intent = new Intent(Intent.ACTION_VIEW, Uri.parse("mqqwpa://im/chat?chat_type=wpa&uin="
                    + CacheUtil.getString(screen, "kfqq")));
        }
        // Catching here keeps the screen from crashing on a device with no dialer, mail or QQ app.
        try {
            screen.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(screen, "没有可以打开它的应用", Toast.LENGTH_SHORT).show();
        }
    }
}
