/*
 * Runs once the delete dialog is confirmed, and deletes the file entity held by the DeleteAction
 * that opened the dialog.
 */
package app.selriza.ui;

import com.lanmetec.downloader.room.FileEntity;

import app.util.FileUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import unnamed.KindedAction;

public final class DeleteInputCallback extends Lambda implements Function1 {
	public final DeleteAction action;

	@Override
	public Object invoke(Object input) {
		// The dialog's input text is ignored, and the follow-up action is bound to this callback.
		FileUtils.delete((FileEntity) this.action.item, new KindedAction(24, this));
		return Unit.INSTANCE;
	}

	public DeleteInputCallback(DeleteAction action) {
		super(1);
		this.action = action;
	}
}
