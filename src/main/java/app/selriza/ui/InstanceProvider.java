package app.selriza.ui;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class InstanceProvider {

	public InstanceProvider(DefaultConstructorMarker marker) {
	}

	/**
	 * Creates the shared SelriZaFragment on first call and returns that same one afterwards,
	 * with no locking.
	 */
	public final SelriZaFragment getInstance() {
		if (SelriZaFragment.instance == null) {
			SelriZaFragment.instance = new SelriZaFragment();
		}

		return SelriZaFragment.instance;
	}
}
