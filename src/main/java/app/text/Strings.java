package app.text;

/** Builds log texts: a builder started with a text, and one finished with a task and a suffix. */
public final class Strings {
    private Strings() {
    }

    public static StringBuilder builder(String start) {
        return new StringBuilder(start);
    }

    public static String finish(Object task, StringBuilder builder, String suffix) {
        return builder.append(task).append(suffix).toString();
    }
}
