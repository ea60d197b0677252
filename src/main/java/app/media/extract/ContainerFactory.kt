package app.media.extract

import android.app.Activity
import android.view.ViewGroup
import android.widget.LinearLayout
import app.ad.base.AdManager
import app.config.AppConfig

/** The extra view of the app's dialogs: an ad bar, unless ads are off. */
object ContainerFactory : (Activity, Boolean) -> ViewGroup? {
    override fun invoke(activity: Activity, fullScreen: Boolean): ViewGroup? {
        if (AppConfig.INSTANCE.getCfgApp().isVipMode()) return null
        val container = LinearLayout(activity)
        container.orientation = LinearLayout.VERTICAL
        AdManager.INSTANCE.showBar(container, AdManager.INSTANCE.getUsualBar(), fullScreen)
        return container
    }
}
