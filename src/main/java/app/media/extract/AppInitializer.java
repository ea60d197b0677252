package app.media.extract;

import android.app.Application;

import app.config.ConfigBase;

/**
 * Runs once the config is loaded: hands the config's ids to the analytics. This build has no
 * analytics service, so they go to its log.
 */
public final class AppInitializer {
    public static final AppInitializer INSTANCE = new AppInitializer();

    private AppInitializer() {
    }

    public void init(Application app) {
        Analytics.INSTANCE.log(() -> "init " + app.getPackageName() + " app=" + ConfigBase.configUrls.getAppId()
                + " flurry=" + ConfigBase.configUrls.getFlurryId() + " api=" + ConfigBase.configUrls.getApiUrl());
    }
}
