/* Stand-in for the MoPub ads SDK (not served by any registry): an ad "loads" at once as a plain
 * view that shows, with no network, and the SDK's listeners are called as the SDK would call them. */
package com.mopub.nativeads;

/** A native layout and the ids of its views. The other binders are the same with other names. */
public class ViewBinder {
    public final int layoutId;
    public final int titleId;
    public final int textId;

    protected ViewBinder(BaseBuilder<?, ?> builder) {
        this.layoutId = builder.layoutId;
        this.titleId = builder.titleId;
        this.textId = builder.textId;
    }

    @SuppressWarnings("unchecked")
    public abstract static class BaseBuilder<B extends BaseBuilder<B, T>, T extends ViewBinder> {
        final int layoutId;
        int titleId;
        int textId;

        protected BaseBuilder(int layoutId) {
            this.layoutId = layoutId;
        }

        public B titleId(int id) {
            titleId = id;
            return (B) this;
        }

        public B textId(int id) {
            textId = id;
            return (B) this;
        }

        public B mainImageId(int id) {
            return (B) this;
        }

        public B iconImageId(int id) {
            return (B) this;
        }

        public B callToActionId(int id) {
            return (B) this;
        }

        public B privacyInformationIconImageId(int id) {
            return (B) this;
        }

        public B mediaLayoutId(int id) {
            return (B) this;
        }

        public abstract T build();
    }

    public static final class Builder extends BaseBuilder<Builder, ViewBinder> {
        public Builder(int layoutId) {
            super(layoutId);
        }

        @Override
        public ViewBinder build() {
            return new ViewBinder(this);
        }
    }
}
