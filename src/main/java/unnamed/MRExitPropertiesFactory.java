package unnamed;

import java.util.HashMap;

/**
 * Supplies a new empty map for MRExitSectionTrackingEvent's lazy property holder; the single
 * INSTANCE is shared by all events.
 */
final class MRExitPropertiesFactory extends LambdaBase implements NoArgFunction {
    @Override
    public Object invoke() {
        return this.newProperties();
    }

    public final HashMap<String, String> newProperties() {
        return new HashMap<>();
    }

    MRExitPropertiesFactory() {
        super(0);
    }

    public static final MRExitPropertiesFactory INSTANCE;

    static {
        INSTANCE = new MRExitPropertiesFactory();
    }
}
