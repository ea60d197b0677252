package app.download.ui;

/** A divider row between sections. */
public class DividerItem {
}
