package app.downloader.site

import app.config.AppConfig

/** Remembers the folder each site's videos were last saved to. */
object SiteDirectoryStore {
    fun save(website: String, directory: String) {
        val host = android.net.Uri.parse(website).host ?: return
        AppConfig.INSTANCE.getPreferences().edit().putString("site_dir_$host", directory).apply()
    }
}
