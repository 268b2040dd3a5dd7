/*
 * Class with no members of its own that implements Koin's KoinComponent.
 */
package app.login.session

import org.koin.core.component.KoinComponent

class KoinHolder : KoinComponent
