package unnamed

import com.iyps.activities.MultiPwdActivity
import kotlin.math.log2

class PwdListAction(
    activity: MultiPwdActivity,
    private val result: PwdListParams,
    private val firstList: List<*>,
    private val secondList: List<*>,
    val kind: Int
) : suspend (Any?) -> Any? {
    // Kind 0: one row per password; the label is secondList's entry for the count of firstList's
    // bit thresholds reached.
    override suspend fun invoke(value: Any?): Any? = (value as List<*>).map {
        val pwd = it as String
        val pool = (if (pwd.any(Char::isUpperCase)) 26 else 0) +
                (if (pwd.any(Char::isLowerCase)) 26 else 0) +
                (if (pwd.any(Char::isDigit)) 10 else 0) +
                (if (pwd.any { c -> !c.isLetterOrDigit() }) 32 else 0)
        val bits = pwd.length * log2(pool.coerceAtLeast(1).toDouble())
        result.format.format(pwd, bits, secondList[firstList.count { t -> bits >= (t as Int) }])
    }
}
