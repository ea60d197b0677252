/*
 * Logs success when the MoPub SDK finishes initializing and sets the static AdBase.initialized
 * flag, which every adapter shares and which is never cleared here.
 */
package app.ad.base;

import com.mopub.common.SdkInitializationListener;

import unnamed.DebugLogSupplier;

public final class SdkInitListener implements SdkInitializationListener {

  public final AdBase adapter;

  public SdkInitListener(AdBase adapter) {
    this.adapter = adapter;
  }

  @Override
  public final void onInitializationFinished() {
    adapter.eventLogger.log(DebugLogSupplier.sdkInitSucceed);
    AdBase.initialized = true;
  }
}
