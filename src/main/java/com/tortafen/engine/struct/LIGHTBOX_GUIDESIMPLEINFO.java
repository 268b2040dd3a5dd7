/*
 * Final type with no members; it cannot be subclassed and holds no data.
 */
package com.tortafen.engine.struct;

public final class LIGHTBOX_GUIDESIMPLEINFO {

}
