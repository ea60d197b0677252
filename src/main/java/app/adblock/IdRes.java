/*
 * Holds three resource IDs as compile-time int constants.
 */
package app.adblock;

public abstract class IdRes {

    public static final int alert = 0x7f100000;
    public static final int silent = 0x7f100002;
    public static final int system = 0x7f100003;

}
