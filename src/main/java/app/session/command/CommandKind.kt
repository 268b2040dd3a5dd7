package app.session.command

/**
 * The three freeze-frame data (FFD) kinds of the meter: FFD01 bike info, FFD02 resistance info,
 * FFD03 hub info. [code] is what a status request sends for the kind.
 */
enum class CommandKind(val code: Int) {
    FFD01(1),
    FFD02(2),
    FFD03(3)
}
