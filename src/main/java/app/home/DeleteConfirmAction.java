package app.home;

import com.lanmetec.downloader.room.FileEntity;

import app.util.FileUtils;

import unnamed.KindedAction;

public final class DeleteConfirmAction extends j2.v.c.j implements j2.v.b.b {
    public DeleteConfirmAction(DeleteDialogAction owner) {
        super(1);
        this.owner = owner;
    }

    /**
     * The dialog's input is ignored: the owner's file is deleted, with KindedAction(16) passed as
     * the callback.
     */
    @Override
    public Object a(Object o) {
        FileUtils.delete((FileEntity) this.owner.file, new KindedAction(16, this));
        return j2.p.a;
    }

    public final DeleteDialogAction owner;
}
