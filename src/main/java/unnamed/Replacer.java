package unnamed;

public final class Replacer {
    public final int kind;
    public final FormatSet formatSet;

    public Replacer(int kind, FormatSet formatSet) {
        this.kind = kind;
        this.formatSet = formatSet;
    }

    public CharSequence replacement(StringFormatter.Match m) {
        return formatSet.numberFormat().format(Double.parseDouble(m.value));
    }
}
