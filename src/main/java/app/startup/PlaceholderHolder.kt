/*
 * Empty class with no members; StartLiveDataHolder keeps an instance in a mutable property.
 */
package app.startup

class PlaceholderHolder
