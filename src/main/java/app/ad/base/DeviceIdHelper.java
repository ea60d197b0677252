/*
 * Sets test device ids for the ad networks and produces an encoded device id. getDeviceId prefers
 * the Google advertising id and otherwise derives a UUID from build properties; either result goes
 * through StringCodec.encode and is logged before being returned.
 */
package app.ad.base;

import android.content.Context;
import android.os.Build;

import com.facebook.ads.AdSettings;
import com.google.android.gms.ads.identifier.AdvertisingIdClient;

import java.util.UUID;

import app.media.extract.Analytics;
import app.media.extract.util.text.StringCodec;
import unnamed.LogMessageSupplier;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class DeviceIdHelper {

  public DeviceIdHelper(DefaultConstructorMarker marker) { }

  /**
   * Stores the AdMob test id in the static AdBase.testDevices, shared by every adapter, and
   * registers the Facebook one with AdSettings.
   */
  public final void configure(String admob, String facebook) {
    if (admob == null) {
      Intrinsics.checkNotNullParameter(null, "admob");
      throw null;
    }
    if (facebook == null) {
      Intrinsics.checkNotNullParameter(null, "facebook");
      throw null;
    }
    AdBase.testDevices = admob;
    AdSettings.addTestDevice(facebook);
  }

  public final String getDeviceId(Context ctx) {
    if (ctx == null) {
      Intrinsics.checkNotNullParameter(null, "ctx");
      throw null;
    }
    String advertisingId = "";
    try {
      // Any exception, or a null id, leaves advertisingId empty, and an empty advertisingId selects the fallback
      // branch below.
      AdvertisingIdClient.Info info = AdvertisingIdClient.getAdvertisingIdInfo(ctx);
      if (info != null) {
        advertisingId = info.getId();
        if (advertisingId == null) {
          advertisingId = "";
        }
      }
    } catch (Exception ignored) {

    }
    String value;
    // A whitespace-only id counts as missing too, not just the empty string.
    if (!StringsKt.isBlank(advertisingId)) {
      value = StringCodec.encode(advertisingId);
      Analytics.INSTANCE.log(new LogMessageSupplier(21, value));
    } else {
      // Without an advertising id, derive one from build properties and the serial.
      String MszDevIDShort = "35" + Build.BOARD.length() % 10 + Build.BRAND.length() % 10 +
        Build.DEVICE.length() % 10 + Build.DISPLAY.length() % 10 + Build.HOST.length() % 10 +
        Build.ID.length() % 10 + Build.MANUFACTURER.length() % 10 + Build.MODEL.length() % 10 +
        Build.PRODUCT.length() % 10 + Build.TAGS.length() % 10 + Build.TYPE.length() % 10 +
        Build.USER.length() % 10;
      String serial;
      // Build.SERIAL is read by reflection; any failure, including a missing field or a null value
      // whose toString throws, falls back to the literal serial.
      try {
        serial = Build.class.getField("SERIAL").get(null).toString();
      } catch (Exception ignored) {
        serial = "serial";
      }

      // The short id is "35" plus twelve digits, each a Build field's length mod 10; because the
      // left operand is a String the ints are appended, not summed, so a BOARD of length 7 adds
      // the digit 7. Its hashCode becomes the UUID's high bits and the serial's the low bits, each
      // int sign-extended to long.
      value = new UUID(MszDevIDShort.hashCode(), serial != null ? serial.hashCode() : 0).toString();
      Intrinsics.checkNotNullExpressionValue(value, "UUID(m_szDevIDShort.hash\u2026de().toLong()).toString()");
      value = StringCodec.encode(value);
      Analytics.INSTANCE.log(new LogMessageSupplier(22, value));
    }
    return value;
  }
}
