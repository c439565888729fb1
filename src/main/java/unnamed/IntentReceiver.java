package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class IntentReceiver extends Receiver {
    final String layout;
    final int variant;

    public IntentReceiver(String layout, int variant) {
        this.layout = layout;
        this.variant = variant;
    }

    public boolean isSlanted() {
        return variant == 0;
    }

    public Map<Character, List<String>> build() {
        Map<Integer, String> pos = new HashMap<>();
        String[] lines = layout.split("\n");
        int unit = layout.trim().split("\\s+")[0].length() + 1;
        for (int y = 0; y < lines.length; y++) {
            int slant = isSlanted() ? y - 1 : 0, at = 0;
            for (String t : lines[y].trim().split("\\s+")) {
                if (t.isEmpty()) continue;
                at = lines[y].indexOf(t, at);
                pos.put(Math.floorDiv(at - slant, unit) * 1000 + y, t);
                at += t.length();
            }
        }
        int[] d = isSlanted() ? new int[]{-1000, -1, 999, 1000, 1, -999}
                : new int[]{-1000, -1001, -1, 999, 1000, 1001, 1, -999};
        Map<Character, List<String>> graph = new HashMap<>();
        pos.forEach((p, t) -> {
            List<String> adj = new ArrayList<>();
            for (int o : d) adj.add(pos.get(p + o));
            for (char c : t.toCharArray()) graph.put(c, adj);
        });
        return graph;
    }
}
