package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

public abstract class ReceiverFactory {
    public String name;
    public Filter filter;

    public abstract Receiver createFilter(String layout);

    public Receiver load() throws IOException {
        try (InputStream in = filter.open()) {
            return createFilter(new String(in.readAllBytes(), StandardCharsets.UTF_8));
        }
    }
}
