/*
 * One entry of the V2 raining-town list, holding an ID, desc and pop.
 */
package com.tortafen.yamaha.model

data class RainingTown(val ID: Int, val desc: String, val pop: String)
