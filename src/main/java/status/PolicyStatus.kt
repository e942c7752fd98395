package status

import android.os.Bundle

/**
 * Status of the app at the policy manager: result 1 is success, 2 failure; rcode tells why.
 */
data class PolicyStatus(val result: Int, val rcode: Int, val rmsg: String?) {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle?): PolicyStatus =
            if (bundle == null) PolicyStatus(2, 90000000, "There is no result")
            else PolicyStatus(bundle.getInt("result", 2), bundle.getInt("rcode", 0), bundle.getString("rmsg"))
    }
}
