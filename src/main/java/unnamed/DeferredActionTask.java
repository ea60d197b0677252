/*
 * Captures one DownloadHelper call with its arguments so it can run later as a zero-argument
 * function. When invoked, it casts the stored objects to the types that the chosen call expects
 * and returns Unit.
 */
package unnamed;

import android.app.Activity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import browser.kit.core.action.ActionData;
import browser.kit.core.action.ActionParams;
import browser.kit.core.download.DownloadHelper;
import browser.kit.core.sniff.SniffResult;

public final class DeferredActionTask extends Lambda implements Function0 {
   /**
    * 0 calls handleDownload, 1 starts a download through the helper's downloader, and 2 calls
    * handleResult; any other value throws when invoked.
    */
   public final int kind;
   public final Object owner;
   public final Object activity;
   public final Object firstArg;
   public final Object secondArg;

   @Override
   public final Object invoke() {
      int kind = this.kind;
      switch (kind) {
         case 0:
            ((DownloadHelper) this.owner).handleDownload((Activity) this.activity, (SniffResult) this.firstArg, (ActionParams) this.secondArg);
            return Unit.INSTANCE;
         case 1:
            DownloadHelper helper = (DownloadHelper) this.owner;
            // The helper's fileInfo is read when the task runs, not when it is built, and both
            // arguments must be Strings or the casts throw.
            helper.downloader.startDownload((Activity) this.activity, helper.fileInfo, (String) this.firstArg, (String) this.secondArg, "attachment", null, "");
            return Unit.INSTANCE;
         case 2:
            ((DownloadHelper) this.owner).handleResult((Activity) this.activity, (SniffResult) this.firstArg, (ActionData) this.secondArg);
            return Unit.INSTANCE;
         default:
            throw (RuntimeException) null;
      }
   }

   public DeferredActionTask(int kind, Object owner, Object activity, Object firstArg, Object secondArg) {
      super(0);
      this.kind = kind;
      this.owner = owner;
      this.activity = activity;
      this.firstArg = firstArg;
      this.secondArg = secondArg;
   }
}
