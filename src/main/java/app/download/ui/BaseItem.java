/*
 * Empty abstract type. GuideItemClickListener casts its item argument to it.
 */
package app.download.ui;

public abstract class BaseItem {
}
