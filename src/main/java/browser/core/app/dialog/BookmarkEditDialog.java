/*
 * Building the object is the whole action: the constructor creates three single-line text boxes
 * filled with the bookmark's title, address and folder, stacks them vertically, and shows them in
 * an AlertDialog. There is no separate show call.
 */
package browser.core.app.dialog;

import android.app.Activity;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.appcompat.app.AlertDialog;

import app.browser.support.database.Bookmark;
import app.video.main.R;

import browser.app.core.callback.ResultCallback;
import browser.app.core.presenter.PagePresenter;

import unnamed.DialogClickListener2;

/** Edits a bookmark's title, address and folder; the controller hears when the edit is stored. */
public final class BookmarkEditDialog {
    public final EditText title;
    public final EditText url;
    public final EditText folder;
    public final Bookmark bookmark;
    public final PagePresenter dialogBuilder;
    /**
     * The OK button's listener receives this whole object. Through these public fields it reaches
     * the boxes' current text, the original bookmark, the presenter and the controller.
     */
    public final ResultCallback controller;

    public BookmarkEditDialog(Activity activity, PagePresenter dialogBuilder, Bookmark bookmark, ResultCallback controller) {
        this.bookmark = bookmark;
        this.dialogBuilder = dialogBuilder;
        this.controller = controller;
        title = field(activity, bookmark.title);
        url = field(activity, bookmark.url);
        folder = field(activity, bookmark.folder);
        LinearLayout fields = new LinearLayout(activity);
        fields.setOrientation(LinearLayout.VERTICAL);
        fields.addView(title);
        fields.addView(url);
        fields.addView(folder);
        // Only a positive button is set. Closing the dialog any other way runs no listener, so
        // nothing is stored.
        new AlertDialog.Builder(activity).setTitle(R.string.title_edit_bookmark).setView(fields)
                .setPositiveButton(R.string.action_ok, new DialogClickListener2(1, this)).show();
    }

    private static EditText field(Activity activity, String text) {
        EditText field = new EditText(activity);
        field.setSingleLine(true);
        field.setText(text);
        return field;
    }
}
