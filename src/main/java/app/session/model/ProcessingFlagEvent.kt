package app.session.model

/** A processing-flag packet of the meter (header 5B 08, or 6A 09 on V1.5), kept whole. */
class ProcessingFlagEvent(val rawData: ByteArray)
