/*
 * Confirm callback for the delete dialog: it ignores the value the dialog passes in and hands the
 * dialog owner's file to FileUtils.delete, together with a KindedAction that wraps this callback.
 */
package app.home;

import com.lanmetec.downloader.room.FileEntity;

import app.util.FileUtils;

import unnamed.KindedAction;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class DeleteConfirmAction extends Lambda implements Function1 {
    public DeleteConfirmAction(DeleteDialogAction owner) {
        super(1);
        this.owner = owner;
    }

    @Override
    public Object invoke(Object o) {
        FileUtils.delete((FileEntity) this.owner.file, new KindedAction(16, this));
        return Unit.INSTANCE;
    }

    public final DeleteDialogAction owner;
}
