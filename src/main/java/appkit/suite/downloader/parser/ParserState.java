package appkit.suite.downloader.parser;

/** Whether a page parse is running, and how many were started. */
public final class ParserState {
    public static final ParserState INSTANCE = new ParserState();
    private int running;
    private int started;

    private ParserState() {
    }

    public synchronized void start() {
        running++;
        started++;
    }

    public synchronized void end() {
        running = Math.max(0, running - 1);
    }

    /** A line telling the parser's state. */
    public synchronized String check() {
        return "running=" + running + " started=" + started;
    }
}
