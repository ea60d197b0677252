package app.config;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PrefBooleanDelegateTest {

    @Test
    public void keepsTheFlagInThePreferences() {
        SharedPreferences prefs = RuntimeEnvironment.getApplication()
                .getSharedPreferences("AppPreferences", Context.MODE_PRIVATE);
        PrefBooleanDelegate rated = new PrefBooleanDelegate("rated", false, prefs);
        j2.v.c.n property = new j2.v.c.n(j2.v.c.u.a(PrefBooleanDelegateTest.class), "rated", "getRated()Z");

        assertFalse((Boolean) rated.a(this, property));
        rated.a(this, property, true);
        assertTrue(prefs.getBoolean("rated", false));
        assertTrue((Boolean) rated.a(this, property));
    }
}
