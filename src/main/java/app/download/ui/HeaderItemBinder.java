package app.download.ui;

import android.view.View;

import app.downloader.LayoutRes;

import kotlin.jvm.functions.Function5;

/** A section title; a tap on its icon (History's clear-all) goes to the click. */
public class HeaderItemBinder extends TitleBinder<HeaderItem> {
    public HeaderItemBinder(Function5 onItemClick) {
        super(onItemClick, LayoutRes.item_header);
    }

    @Override
    protected View[] bind(Holder holder, HeaderItem item) {
        show(holder.title, item.title);
        show(holder.icon, item.iconRes);
        return new View[] {holder.icon};
    }
}
