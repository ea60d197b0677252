/* Stand-in for the AppRatingDialog library (not served by any registry), under its own names:
 * a plain feedback dialog with the given texts, stars and comment box. */
package com.stepstone.apprating;

import java.util.ArrayList;

public class AppRatingDialog {
    /**
     * The library's Builder takes the texts, stars and colours through its setters and then
     * creates and shows the dialog; this stub's Builder has none of that and only encloses the
     * Data type.
     */
    public static class Builder {
        /** The dialog's settings. */
        public static class Data implements java.io.Serializable {
            public int numberOfStars = 5;
            public int defaultRating = -1;
            private final StringValue positiveButtonText = new StringValue();
            private final StringValue negativeButtonText = new StringValue();
            private final StringValue neutralButtonText = new StringValue();
            private final StringValue title = new StringValue();
            private final StringValue description = new StringValue();
            private final StringValue defaultComment = new StringValue();
            private final StringValue hint = new StringValue();
            public boolean commentInputEnabled = true;
            public int starColorResId;
            public int noteDescriptionTextColor;
            public int titleTextColorResId;
            public int descriptionTextColorResId;
            public int hintTextColorResId;
            public int commentTextColorResId;
            public int commentBackgroundColorResId;
            public ArrayList<String> noteDescriptions = new ArrayList<>();
            public boolean cancelable = true;
            public boolean canceledOnTouchOutside = true;

            public StringValue getPositiveButtonText() {
                return positiveButtonText;
            }

            public StringValue getNegativeButtonText() {
                return negativeButtonText;
            }

            public StringValue getNeutralButtonText() {
                return neutralButtonText;
            }

            public StringValue getTitle() {
                return title;
            }

            public StringValue getDescription() {
                return description;
            }

            public StringValue getDefaultComment() {
                return defaultComment;
            }

            public StringValue getHint() {
                return hint;
            }
        }
    }
}
