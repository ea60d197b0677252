package app.media.extract.crypto;

/**
 * The codec of the bundled config. The bundled config is hidden and this build decodes none of
 * it: getDecryptedString gives back what it is given.
 */
public final class Encrypt {
    public static final Companion Companion = new Companion();
    private static final Encrypt INSTANCE = new Encrypt();

    public String getDecryptedString(String text) {
        return text;
    }

    public static final class Companion {
        public Encrypt getInstance() {
            return INSTANCE;
        }
    }
}
