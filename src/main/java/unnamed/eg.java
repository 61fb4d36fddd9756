package unnamed;

import java.util.Collections;
import java.util.Map;

/**
 * a returns an empty map. b is built from el.a().
 */
public interface eg {
    @Deprecated
    eg a = new eg() {
        @Override
        public Map<String, String> a() {
            return Collections.emptyMap();
        }
    };
    eg b = new el.a().a();

    /**
     * Gets the header map
     * @return the {@link Map} instance
     */
    Map<String, String> a();
}
