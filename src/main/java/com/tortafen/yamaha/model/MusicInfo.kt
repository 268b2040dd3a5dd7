/*
 * Plain value holding a singer, a song name and an isShow flag, with no JSON name mapping.
 */
package com.tortafen.yamaha.model

data class MusicInfo(
    val singer: String,
    val songName: String,
    val isShow: Boolean
)
