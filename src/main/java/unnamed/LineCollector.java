/*
 * Feeds text lines into entries, keeping first-line state in a LineReader and the lines already
 * seen in a LineWriter.
 */
package unnamed;

import java.util.ArrayList;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

// Takes each non-blank line once, as one entry.
public final class LineCollector implements Function1<Object, Object> {
    public final LineWriter writer;
    public final ArrayList<String> entries;
    public final LineReader reader;

    public LineCollector(LineWriter writer, ArrayList<String> entries, LineReader reader, int kind) {
        this.writer = writer;
        this.entries = entries;
        this.reader = reader;
    }

    @Override
    public Object invoke(Object o) {
        var line = (String) o;
        if (!reader.started) {
            reader.started = true;
            // The mark is stripped before the duplicate check, so a first line of the mark plus
            // abc and a later abc count as one entry.
            if (line.startsWith("\uFEFF")) line = line.substring(1);
        }
        // Lines are compared exactly, so abc and abc with a trailing space become two entries;
        // blank lines never enter seen.
        if (!line.isBlank() && writer.seen.add(line)) entries.add(line);
        return Unit.INSTANCE;
    }
}
