/*
 * Reformats a matched number through the FormatSet's number format; matched text that isn't a
 * valid double makes parseDouble throw.
 */
package unnamed;

public final class Replacer {
    public final FormatSet formatSet;

    public Replacer(int kind, FormatSet formatSet) {
        this.formatSet = formatSet;
    }

    public CharSequence replacement(StringFormatter.Match m) {
        return formatSet.numberFormat().format(Double.parseDouble(m.value));
    }
}
