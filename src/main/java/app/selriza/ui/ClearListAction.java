/*
 * Empties the owning page's item list, then starts LoadAllDataCoroutine on GlobalScope and returns
 * whatever FileUtils.launch returns.
 */
package app.selriza.ui;

import app.util.FileUtils;

import kotlinx.coroutines.GlobalScope;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ClearListAction extends Lambda implements Function0 {

  public ClearListAction(PageVideoFragment pageVideoFragment) {
    super(0);
    this.owner = pageVideoFragment;
  }

  @Override
  public Object invoke() {
    owner.items.clear();
    return FileUtils.launch(
      GlobalScope.INSTANCE, null, null, new LoadAllDataCoroutine(this, null), 3, null);
  }

  public final PageVideoFragment owner;
}
