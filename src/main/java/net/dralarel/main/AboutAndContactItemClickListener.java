package net.dralarel.main;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.AdapterView;

import unnamed.CacheUtil;

/**
 * The rows of contactsOfArray in order: the service number opens the dialer with it, the
 * address a new mail to it, online service the QQ chat with the service number the app's
 * config gave.
 */
class AboutAndContactItemClickListener implements AdapterView.OnItemClickListener {

    private final AboutAndContact screen;

    AboutAndContactItemClickListener(AboutAndContact screen) {
        this.screen = screen;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Intent intent;
        if (position == 0) {
            intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + parent.getItemAtPosition(position)));
        } else if (position == 1) {
            intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + parent.getItemAtPosition(position)));
        } else {
            intent = new Intent(Intent.ACTION_VIEW, Uri.parse("mqqwpa://im/chat?chat_type=wpa&uin="
                    + CacheUtil.getString2(screen, "kfqq")));
        }
        screen.startActivity(intent);
    }
}
