/*
 * Plain value holder for a contact's name and mobile number.
 */
package com.tortafen.yamaha.model

data class ContactPerson(
        val mobile: String,
        val name: String)
