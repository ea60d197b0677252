package appkit.dialog.base.listener;

/** Hears which button of a ConfirmDialog was pressed. */
public interface DialogListener {
    void onConfirm();

    void onCancel();
}
