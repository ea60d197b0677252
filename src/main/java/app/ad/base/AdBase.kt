/*
 * Abstract base for one ad placement, identified by posKey, that resolves the ad unit id from the
 * app's ads config and leaves the actual loading to subclasses through loadAdInto. loadAd skips
 * all work in VIP mode or when no id is found. Subclasses call loadView, which resets the
 * callback, passes test-device extras to the MoPub object, starts the MoPub SDK once per process,
 * and queues the load until the shared initialized flag becomes true. attachView then moves the ad
 * view into its placeholder, optionally wrapped with a close button. sdkInitialized and
 * initialized live in the companion and are shared by every placement.
 */
package app.ad.base

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import app.config.AppConfig
import app.media.extract.EventLogger
import app.media.extract.Trace
import com.mopub.common.MoPub
import com.mopub.common.SdkConfiguration
import com.mopub.common.logging.MoPubLog
import com.mopub.mobileads.MoPubInterstitial
import com.mopub.mobileads.MoPubView
import com.mopub.nativeads.MoPubNative
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.json.JSONObject

abstract class AdBase(@JvmField val posKey: String) {
  /**
   * Key padded on the left to seven characters and quoted, so "top" becomes "'    top'". It is
   * declared before eventLogger because that field's initializer reads it, and a delegate declared
   * later would still be null at that point.
   */
  private val mPosKeyPaddinged: String by lazy {
    "'" + posKey.padStart(7, ' ') + "'"
  }

  companion object {
    @JvmField
    var testDevices = ""
    /**
     * Set by the first loadView that reaches SDK set-up, so only one MoPub.initializeSdk call is
     * made across all instances; nothing here resets it.
     */
    var sdkInitialized = false
    @JvmField
    var initialized = false

    /** The ads' device set-up: the device's id, looked up off the main thread, marks it as a test device. */
    @JvmStatic
    fun create(app: android.app.Application): DeviceIdHelper {
      val helper = DeviceIdHelper(null)
      // The same id is passed as both arguments. The helper is returned before the thread
      // finishes, so callers may see it before it is configured.
      Thread { helper.getDeviceId(app).let { helper.configure(it, it) } }.start()
      return helper
    }

    /** An ad event for the analytics. */
    fun logEvent(key: String, value: String) = app.media.extract.Analytics.logEvent(key, Pair("value", value))
  }

  var removeOnClose = false
  var closeWhenDone = false
  @JvmField
  var isPaused = false
  @JvmField
  var weight = 0
  @JvmField
  var outTimeMillis = -1L
  @JvmField
  var eventLogger = EventLogger("ad_process|" +
      mPosKeyPaddinged)

  @JvmField
  var onInitAction: () -> Any? = {}
  private var adUnitId = ""

  abstract fun loadAdInto(activity: Activity, placeholder: ViewGroup?, adCallback: AdLifecycle)

  /**
   * Caches the first non-blank id only. A missing position object or "id" falls back to an empty
   * value, is logged and is looked up again on the next call. For example, ads JSON
   * {"top":{"id":"X"}} with posKey "top" gives "X".
   */
  fun getAdUnitId(): String {
    if (adUnitId.isBlank()) {
      val json = AppConfig.INSTANCE.getAdsJson()
      var json2 = (try { json.getJSONObject(posKey) } catch (e: Exception) { null }) ?: JSONObject()
      var id = (try { json2.getString("id") } catch (e: Exception) { null }) ?: ""
      if(id.isBlank()) {
        eventLogger.logOnce(AdUnitIdFailMessage(json2, this))
      } else {
        adUnitId = id
      }
    }
    return adUnitId
  }

  fun loadAd(activity: Activity, placeholder: ViewGroup?) {
    if (AppConfig.INSTANCE.getCfgApp().isVipMode()) {
      eventLogger.logOnce { "ads disabled, skip loading" }
    } else {
      // getAdUnitId returns either "" or a cached non-blank id, so the empty check here matches
      // the blank check below.
      if (getAdUnitId().isEmpty()) {
        eventLogger.logOnce { "ad unit id is empty" }
      } else {
        // Each loadAd call gets a fresh AdLifecycle.
        loadAdInto(activity, placeholder, AdLifecycle())
      }
    }
  }

  open fun loadView(activity: Activity, adCallback: AdLifecycle, adView: Any,
               actionLoadAd: () -> Any) {
    eventLogger.log { "load start in ${activity.localClassName}" }
    eventLogger.log { "load ad for $posKey" }
    adCallback.reportEvent("start_load", "")
    // Binds the callback to this ad and clears loaded, so an expired wait reports failure unless
    // this load succeeds.
    adCallback.currentAd = this
    adCallback.loaded = false
    val adLocalExtras = mutableMapOf<String, Any>()
    adLocalExtras["testDevices"] = testDevices
    // Only the three MoPub ad types receive the extras map carrying testDevices; any other adView
    // gets none.
    if (adView is MoPubView) adView.setLocalExtras(adLocalExtras)
    if (adView is MoPubInterstitial) adView.setLocalExtras(adLocalExtras)
    if (adView is MoPubNative) adView.setLocalExtras(adLocalExtras)
    // Starts the load, then binds the dismiss action to the same load; a set wait time drops a late ad.
    val mopubLoadAction: () -> Unit = {
      unnamed.DeferredSearchAction(1, this, object : Function0<Any> { override fun invoke() = actionLoadAd() }, adCallback).invoke()
    }
    fun mopubInit() {
      // Checked again because subclasses may reach loadView without going through loadAd.
      if (getAdUnitId().isBlank()) {
        eventLogger.logOnce { "ad unit id is blank" }
      } else {
        // The load is queued before SDK set-up starts and waits for initialized, so it runs
        // regardless of which call started the SDK.
        GlobalScope.launch {
          RunAfterInitCoroutine(mopubLoadAction).run()
        }
        // Later calls skip this block and only queue their load.
        if (!sdkInitialized) {
          sdkInitialized = true
          eventLogger.log { "mopub init start" }
          val sdkConfiguration = SdkConfiguration.Builder(getAdUnitId())
          if (Trace.isEnabled()) {
            eventLogger.log { "mopub debug log enabled" }
            sdkConfiguration.withLogLevel(MoPubLog.LogLevel.DEBUG)
          }
          MoPub.initializeSdk(activity, sdkConfiguration.build(), SdkInitListener(this))
        }
      }
    }
    mopubInit()
  }

  /**
   * Interstitial and native ads get ShowAfterLoadAction as their dismiss action, while banners get
   * LoadRetryAction. Other subclasses leave onDismissAction untouched, although both actions are
   * still built.
   */
  fun bindCallback(adCallback: AdLifecycle, onCallback: () -> Unit) {
    val showActionOnLoad = ShowAfterLoadAction(this, adCallback, onCallback)
    val autoRefresh = LoadRetryAction(this)
    when (this) {
      is InterstitialAdapter, is NativeAdAdapter -> {
        adCallback.onDismissAction = showActionOnLoad
      }
      is BannerAd -> {
        adCallback.onDismissAction = autoRefresh
      }
    }
  }

  fun attachView(placeholder: ViewGroup?,
                 adView: View,
                 onClose: () -> Unit,
                 onRemoveView: (ViewGroup) -> Unit) {
    if (placeholder != null) {
      // Re-attaching to the same placeholder does nothing, so its contents are not cleared.
      if (adView.parent == placeholder) {
        // already attached to this placeholder
      } else {
        placeholder.removeAllViews()
        var viewContainer = placeholder
        // With removeOnClose, the ad goes into the container returned by wrapWithCloseButton
        // instead of the placeholder itself.
        if (removeOnClose) {
          viewContainer = AdHelper.INSTANCE.wrapWithCloseButton(
              viewContainer, onClose, closeWhenDone)
        }
        // A view can have only one parent, so addView would throw if the ad were still attached
        // elsewhere. onRemoveView lets the caller reset the old container.
        if (adView.parent != null) {
          (adView.parent as ViewGroup).apply {
            removeView(adView)
            onRemoveView(this)
          }
        }
        viewContainer.addView(adView)
      }
    }
  }
}
