/*
 * One medal's name, messages, on and off pictures, active flag and progress text, as listed in
 * MedalsResponse.
 */
package com.tortafen.yamaha.model

data class Medals(
    val medalID: String,
    val medalName: String,
    val achieveMessage: String,
    val targetMessage: String,
    val medalPicture: String,
    val medalPictureOff: String,
    val isActivity: Boolean,
    val medalProgress: String)
