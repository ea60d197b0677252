/* Stand-in for the MoPub ads SDK (not served by any registry): an ad "loads" at once as a plain
 * view that shows, with no network, and the SDK's listeners are called as the SDK would call them. */
package com.mopub.nativeads;

public class FacebookAdRenderer extends MoPubAdRenderer {
    public FacebookAdRenderer(FacebookViewBinder binder) {
        super(binder);
    }

    public static final class FacebookViewBinder extends ViewBinder {
        private FacebookViewBinder(Builder builder) {
            super(builder);
        }

        public static final class Builder extends BaseBuilder<Builder, FacebookViewBinder> {
            public Builder(int layoutId) {
                super(layoutId);
            }

            public Builder mediaViewId(int id) {
                return this;
            }

            public Builder adIconViewId(int id) {
                return this;
            }

            public Builder adChoicesRelativeLayoutId(int id) {
                return this;
            }

            public Builder advertiserNameId(int id) {
                return this;
            }

            @Override
            public FacebookViewBinder build() {
                return new FacebookViewBinder(this);
            }
        }
    }
}
