package model

/**
 * The outcome of a WhoAmI test sync, sent back to the requesting app.
 */
data class WhoAmIResult(val resultCode: Int, val resultMessage: String)
