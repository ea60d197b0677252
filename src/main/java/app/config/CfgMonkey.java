package app.config;

/** The second remote config, kept beside CfgApp's under its own name. */
public final class CfgMonkey extends ConfigBase {
    @Override
    public String getConfigName() {
        return "CfgMonkey";
    }

    @Override
    public String getCacheKey() {
        return configUrls.getAppId();
    }
}
