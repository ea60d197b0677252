/* Stand-in for the MoPub ads SDK (not served by any registry): an ad "loads" at once as a plain
 * view that shows, with no network, and the SDK's listeners are called as the SDK would call them. */
package com.mopub.nativeads;

public final class MediaViewBinder extends ViewBinder {
    private MediaViewBinder(Builder builder) {
        super(builder);
    }

    public static final class Builder extends BaseBuilder<Builder, MediaViewBinder> {
        public Builder(int layoutId) {
            super(layoutId);
        }

        @Override
        public MediaViewBinder build() {
            return new MediaViewBinder(this);
        }
    }
}
