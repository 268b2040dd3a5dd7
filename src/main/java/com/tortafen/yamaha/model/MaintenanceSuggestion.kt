/*
 * One maintenance suggestion; selected is its only mutable field, so it can be toggled in place.
 */
package com.tortafen.yamaha.model

class MaintenanceSuggestion(
        val date:String,
        val detail:String,
        val isread:Boolean,
        val suggestionID:Int,
        val title:String,
        var selected:Boolean){
}
