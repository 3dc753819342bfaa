/*
 * Same request and reply path as AuthorLoadThread; only the class differs.
 */
package net.dralarel.main;

/** Fetches the teacher list again; AuthorHandler then updates the list already shown. */
class AuthorRefreshThread extends AuthorLoadThread {

    AuthorRefreshThread(Author author) {
        super(author);
    }
}
