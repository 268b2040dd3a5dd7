package com.tortafen.engine.struct;

import androidx.annotation.Keep;

/**
 * Filled by the engine; the app reads none of its fields.
 */
@Keep
public final class RG_HIWAY_INFO {

	public RG_HIWAY_INFO() {
	}
}
