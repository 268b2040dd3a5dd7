package com.tortafen.engine.struct;

import androidx.annotation.Keep;

/**
 * Filled by the engine; the app reads none of its fields.
 */
@Keep
public final class TMC_ROUTE_INFO {

	public TMC_ROUTE_INFO() {
	}
}
