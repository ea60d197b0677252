/*
 * Banner placement that keeps one MoPubView and reuses it across loads. loadAdInto creates the
 * view on first use and hands loadView an action that loads the ad and attaches the view to the
 * placeholder. When the banner is closed, the view is destroyed and cleared so the next load
 * builds a new one. updateContainerLayout switches the banner's parent between a fixed expanded
 * height with a board background and wrap-content with a transparent background.
 */
package app.ad.base

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import app.media.extract.AppResources
import com.mopub.mobileads.MoPubView

class BannerAd(postKey: String) : AdBase(postKey) {
  @JvmField
  var mopubView: MoPubView? = null
  @JvmField
  var autoRefreshEnabled = false
  /**
   * Affects only the current view; with no view yet, only the log line happens. autoRefreshEnabled
   * is not changed here.
   */
  fun setAutoRefresh(value: Boolean, context: String?): BannerAd {
    mopubView?.setAutorefreshEnabled(value)
    eventLogger.log { "autoRefresh=$value from $context" }
    return this
  }

  override fun loadAdInto(activity: Activity,
                          placeholder: ViewGroup?,
                          adCallback: AdLifecycle) {
    fun createBannerView(): MoPubView {
      val view = MoPubView(activity)
      view.setAdUnitId(getAdUnitId())
      view.setBannerAdListener(BannerListener(this@BannerAd, adCallback))
      eventLogger.log { "banner view created" }
      view.addOnLayoutChangeListener(unnamed.LayoutShiftListener(1, this@BannerAd, view))
      return view
    }

    fun loadAdView(view: MoPubView) {
      // This lambda is the load action that runs once the SDK is initialized.
      loadView(activity, adCallback, view) {
        view.loadAd()
        // Closing collapses the container, destroys the view and nulls mopubView, so the next
        // loadAdInto creates a new banner.
        attachView(placeholder, view,
            onClose = {
              updateContainerLayout(view, false)
              view.destroy()
              mopubView = null
            }, onRemoveView = {
          updateContainerLayout(view, false)
        })
      }
    }
    // The existing view is reused, so listeners are attached only when it is created.
    mopubView = mopubView ?: createBannerView()
    mopubView?.let { loadAdView(it) }
  }

  fun updateContainerLayout(view: View?, value: Boolean) {
    fun updateContainerBackground(view: View?, value: Boolean) {
      view?.let {
        // Nothing changes unless the view has a ViewGroup parent.
        it.parent.let { parent ->
          if (parent != null && parent is ViewGroup) {
            mopubView?.let { banner ->
              if (banner.layoutParams != null && banner.layoutParams is LinearLayout.LayoutParams) {
                (banner.layoutParams as LinearLayout.LayoutParams).apply {
                  val margin = AppResources.margin().toInt()
                  this.setMargins(
                      0, if (!value) 0 else margin, 0, 0)
                }
              }
            }
            val layoutParams = parent.layoutParams
            val background: Int
            if (value) {
              // true means expanded, with the height taken from mini_native_height.
              layoutParams.height = AppResources.toPx(R.dimen.mini_native_height).toInt()
              background = R.drawable.ad_board
            } else {
              layoutParams.height = FrameLayout.LayoutParams.WRAP_CONTENT
              background = R.drawable.transparent
            }
            parent.setBackgroundResource(background)
            eventLogger.log { "container $parent expanded=$value" }
          }
        }
      }
    }

    updateContainerBackground(view, value)
  }
}
