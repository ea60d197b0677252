/*
 * Checks that PrefBooleanDelegate returns its default until set and writes through to
 * SharedPreferences. The Kotlin property reference is built by hand because Java has no delegated
 * property syntax to produce one.
 */
package app.config;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;

@RunWith(RobolectricTestRunner.class)
public class PrefBooleanDelegateTest {

    @Test
    public void keepsTheFlagInThePreferences() {
        SharedPreferences prefs = RuntimeEnvironment.getApplication()
                .getSharedPreferences("AppPreferences", Context.MODE_PRIVATE);
        PrefBooleanDelegate rated = new PrefBooleanDelegate("rated", false, prefs);
        PropertyReference1Impl property = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(PrefBooleanDelegateTest.class), "rated", "getRated()Z");

        // With nothing stored yet the default false comes back; after setValue the flag is in the
        // preferences under "rated" and reads back as true.
        assertFalse((Boolean) rated.getValue(this, property));
        rated.setValue(this, property, true);
        assertTrue(prefs.getBoolean("rated", false));
        assertTrue((Boolean) rated.getValue(this, property));
    }
}
