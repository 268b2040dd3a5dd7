package app.pribelio.guide

/**
 * The SCCU pairing's data source, handed to SccuPairingViewModel; the pairing state itself comes
 * from the meter link (HomeSharedState.connected) through PairingStateListener.
 */
class SccuDataRepository
