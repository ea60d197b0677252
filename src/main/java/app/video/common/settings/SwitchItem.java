package app.video.common.settings;

/** A settings cell that is on or off, with an icon for each state. */
public class SwitchItem {
    public static final j2.z.k[] $$delegatedProperties = {
            new j2.v.c.l(j2.v.c.u.a(SwitchItem.class), "checked", "getChecked()Z")};

    public final String key;
    public final int iconOn;
    public final int iconOff;
    public final j2.w.a<Object, Object> checkedDelegate;
    private boolean checked;

    public SwitchItem(String key, boolean checked, int iconOn, int iconOff) {
        this.key = key;
        this.checked = checked;
        this.iconOn = iconOn;
        this.iconOff = iconOff;
        this.checkedDelegate = new j2.w.a<Object, Object>() {
            @Override
            public Object a(Object thisRef, j2.z.k property) {
                return SwitchItem.this.checked;
            }

            @Override
            public void a(Object thisRef, j2.z.k property, Object value) {
                SwitchItem.this.checked = (Boolean) value;
            }
        };
    }

    public boolean getChecked() {
        return checked;
    }
}
