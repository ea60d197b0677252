/*
 * Holds one drawable resource ID as a compile-time int constant.
 */
package app.adblock;

public abstract class DrawableRes {

    public static final int ic_launcher = 0x7f0e0001;

}
