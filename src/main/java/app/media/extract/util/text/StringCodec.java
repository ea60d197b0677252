package app.media.extract.util.text;

/**
 * The device id codec. The codec the app hides its ids with is not part of this build: encode
 * gives back what it is given.
 */
public final class StringCodec {
    private StringCodec() {
    }

    public static String encode(String text) {
        return text;
    }
}
