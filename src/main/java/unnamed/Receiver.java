package unnamed;

import java.util.List;
import java.util.Map;

public abstract class Receiver {
    public abstract boolean isSlanted();

    public abstract Map<Character, List<String>> build();
}
