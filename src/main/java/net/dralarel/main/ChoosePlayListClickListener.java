/*
 * Sends each of the play-list screen's three buttons to its own action by view id. The new-list
 * path stores its EditText on the screen so the dialog's OK handler can read it. It writes through
 * a short-lived CourseDatabase and then has the screen reload its lists.
 */
package net.dralarel.main;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import net.dralarel.database.CourseDatabase;
import net.dralarel.main.act.MainActivity;

/**
 * Done closes the screen; "new play list" asks for a name and adds the list; "view play lists"
 * goes to the main screen, as Back does.
 */
class ChoosePlayListClickListener implements View.OnClickListener {

    private final ChoosePlayList screen;

    ChoosePlayListClickListener(ChoosePlayList screen) {
        this.screen = screen;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.btn_hd_done) {
            screen.finish();
        } else if (id == R.id.btn_createNewPlayList_acp) {
            // Each dialog gets a new field, so text typed into a cancelled dialog is never reused.
            screen.nameEdit = new EditText(screen);
            new AlertDialog.Builder(screen)
                    .setTitle(screen.createButton.getText())
                    .setView(screen.nameEdit)
                    .setNegativeButton(android.R.string.cancel, null)
                    .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            String name = screen.nameEdit.getText().toString().trim();
                            // Blank or whitespace-only names are dropped. Duplicate names are
                            // allowed, because the playlist table has no unique name.
                            if (name.length() > 0) {
                                CourseDatabase database = new CourseDatabase(screen);
                                // The database is opened just for this one insert and closed right
                                // after.
                                database.open();
                                database.createPlayList(name);
                                database.close();
                                // The reload lets the adapter show the new list.
                                screen.reloadPlayLists();
                            }
                        }
                    })
                    .show();
        } else if (id == R.id.btn_goToPlayList_acp) {
            screen.startActivity(new Intent(screen, MainActivity.class));
            screen.finish();
        }
    }
}
