package unnamed;

import java.util.ArrayList;

public class ArrayList2 extends ArrayList<Character> {
    public ArrayList2(int initialCapacity) {
        super(initialCapacity);
    }
}
