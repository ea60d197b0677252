/*
 * Holds a switch cell's key, its on and off icons and its state. The state lives only in the
 * private checked field. The delegate's getValue and setValue read and write that same field, so a
 * change made through the delegate shows in getChecked at once, and nothing is kept once the
 * object is gone.
 */
package app.video.common.settings;

import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.properties.ReadWriteProperty;
import kotlin.reflect.KProperty;

/** A settings cell that is on or off, with an icon for each state. */
public class SwitchItem {
    public static final KProperty[] $$delegatedProperties = {
            new MutablePropertyReference1Impl(Reflection.getOrCreateKotlinClass(SwitchItem.class), "checked", "getChecked()Z")};

    public final String key;
    public final int iconOn;
    public final int iconOff;
    public final ReadWriteProperty<Object, Object> checkedDelegate;
    private boolean checked;

    public SwitchItem(String key, boolean checked, int iconOn, int iconOff) {
        this.key = key;
        this.checked = checked;
        this.iconOn = iconOn;
        this.iconOff = iconOff;
        this.checkedDelegate = new ReadWriteProperty<Object, Object>() {
            @Override
            public Object getValue(Object thisRef, KProperty property) {
                return SwitchItem.this.checked;
            }

            @Override
            public void setValue(Object thisRef, KProperty property, Object value) {
                // The cast unboxes value, so a null value throws NullPointerException and a value
                // that is not a Boolean throws ClassCastException.
                SwitchItem.this.checked = (Boolean) value;
            }
        };
    }

    public boolean getChecked() {
        return checked;
    }
}
