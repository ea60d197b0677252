/* Stand-in for the AppRatingDialog library (not served by any registry), under its own names:
 * a plain feedback dialog with the given texts, stars and comment box. */
package com.stepstone.apprating;

import android.content.res.Resources;

/** A text given as a string or as a string resource. */
public class StringValue implements java.io.Serializable {
    public String text;
    public int textResId;

    public String resolveText(Resources resources) {
        return textResId != 0 ? resources.getString(textResId) : (text == null ? "" : text);
    }
}
