/*
 * Compiles a regex once and walks its matches in a string as a chain of Match objects that share
 * one Matcher.
 */
package unnamed;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class StringFormatter {
    public final Pattern pattern;

    public StringFormatter(String regex) {
        pattern = Pattern.compile(regex);
    }

    public static Match find(StringFormatter regex, String input) {
        return Match.of(regex.pattern.matcher(input));
    }

    // One match; range() is the match itself, with an inclusive end.
    public static final class Match {
        public final int start, end;
        public final String value;
        final Matcher matcher;

        Match(Matcher m) {
            matcher = m;
            start = m.start();
            // end is inclusive: "42" matched at index 3 gives start 3 and end 4.
            end = m.end() - 1;
            value = m.group();
        }

        static Match of(Matcher m) {
            return m.find() ? new Match(m) : null;
        }

        public Match range() {
            return this;
        }

        /**
         * Advances the shared matcher, so two calls on one Match skip a match; returns null once
         * none remain.
         */
        public Match next() {
            return of(matcher);
        }
    }
}
