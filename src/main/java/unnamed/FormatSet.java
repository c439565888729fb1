/*
 * An abstract holder of a lazily built replacement map and a matcher; subclasses supply
 * numberFormat().
 */
package unnamed;

import java.util.Map;
import kotlin.Lazy;

// replacements: literal text -> substitute; matcher: the numbers that Replacer puts in numberFormat().
public abstract class FormatSet implements FormatPair {
    public Lazy<Map<String, String>> replacements;
    public StringFormatter matcher;
}
