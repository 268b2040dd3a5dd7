package com.tortafen.engine.struct;

import androidx.annotation.Keep;

/**
 * Filled by the engine; the app reads none of its fields.
 */
@Keep
public final class RECENT_DEST_ITEM {

	public RECENT_DEST_ITEM() {
	}
}
