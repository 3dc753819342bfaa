/*
 * Runs on the main thread after AuthorLoadThread or its refresh subclass posts the raw reply.
 * parseAuthorData fills authorList and firstLetters on the screen before the list is built or
 * updated.
 */
package net.dralarel.main;

import android.os.Handler;
import android.os.Message;

import java.util.ArrayList;

import net.dralarel.adapter.AuthorAdapter;

/**
 * Reads the teacher reply on the main thread. The first list replaces the progress layout; a
 * later one replaces the rows of the list shown, so the SideBar keeps its adapter.
 */
class AuthorHandler extends Handler {

    private final Author author;

    AuthorHandler(Author author) {
        this.author = author;
    }

    @Override
    public void handleMessage(Message msg) {
        // The progress dialog is closed first, so it closes even when the reply is empty or
        // unreadable, or the screen is closing.
        author.dismissProgressDialog();
        // A failed fetch or a closing screen stops here.
        if (msg.obj == null || author.isFinishing()) {
            return;
        }
        try {
            author.parseAuthorData((String) msg.obj);
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        if (author.authorList == null) {
            return;
        }
        if (author.adapter == null) {
            Author.showAuthorList(author);
            author.authors = new ArrayList();
            author.adapter = new AuthorAdapter(author, author.authors);
            author.listView.setAdapter(author.adapter);
            author.sideBar.setListView(author.listView);
        }
        // Copying into authors keeps the list the adapter was built on, so notifyDataSetChanged
        // shows the new rows.
        author.authors.clear();
        author.authors.addAll(author.authorList);
        author.adapter.notifyDataSetChanged();
        author.sideBar.setSections(author.firstLetters);
    }
}
