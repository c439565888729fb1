/*
 * Formats each password of a list into a row with its entropy in bits and a strength label.
 */
package unnamed

import com.iyps.activities.MultiPwdActivity
import com.iyps.utils.SummaryFormat

class PwdListAction(
    activity: MultiPwdActivity,
    private val result: PwdListParams,
    private val firstList: List<*>,
    private val secondList: List<*>,
    val kind: Int
) : suspend (Any?) -> Any? {
    private val summary = SummaryFormat(activity)

    // Kind 0: one row per password; the label is secondList's entry for the count of firstList's
    // bit thresholds reached.
    override suspend fun invoke(value: Any?): Any? = (value as List<*>).map {
        val pwd = it as String
        // The bits that the test screen shows for the same text.
        val bits = summary.numberFormat().parse(summary.bits(summary.counts(pwd))).toDouble()
        // Parsing the formatted bits back rounds them to the shown value before thresholds are
        // compared. The count of reached thresholds indexes secondList, which needs firstList.size
        // + 1 entries: thresholds 20, 40, 60 and 59.0 bits pick index 2.
        result.format.format(pwd, bits, secondList[firstList.count { t -> bits >= (t as Int) }])
    }
}
