package app.video.main;

import app.media.extract.EventLogger;

/** The process-wide local video loader, kept so the home screen reuses its folders. */
public final class AppServices {
    public static final AppServices INSTANCE = new AppServices();
    private final EventLogger logger = new EventLogger("home");
    private final LocalDirectoryLoader localLoader = new LocalDirectoryLoader();

    private AppServices() {
    }

    public final EventLogger getLogger() {
        return logger;
    }

    public final LocalDirectoryLoader getLocalLoader() {
        return localLoader;
    }
}
