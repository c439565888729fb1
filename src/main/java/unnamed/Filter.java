package unnamed;

import java.io.IOException;
import java.io.InputStream;

public interface Filter {
    InputStream open() throws IOException;
}
