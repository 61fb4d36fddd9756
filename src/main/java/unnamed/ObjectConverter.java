/*
 * Serializes the source to a Gson JSON tree using the class given to the builder, then
 * deserializes that tree into the target class. A null source returns null without calling Gson.
 */
package unnamed;

import com.google.gson.Gson;

/**
 * Copies an object of one model class into another model class, field by field through their
 * JSON form, so fields of the same JSON name carry over.
 */
public class ObjectConverter {

    private final Gson gson;
    private final Class<?> sourceClass;

    private ObjectConverter(Gson gson, Class<?> sourceClass) {
        this.gson = gson;
        this.sourceClass = sourceClass;
    }

    public <T> T convert(Object source, Class<T> targetClass) {
        if (source == null) {
            return null;
        }
        // The JSON names follow Gson's defaults, so only fields whose names match on both sides
        // carry over, and the rest are dropped.
        return gson.fromJson(gson.toJsonTree(source, sourceClass), targetClass);
    }

    public static class Builder {

        /**
         * Each converter gets its own default-configured Gson.
         */
        public ObjectConverter build(Class<?> sourceClass) {
            return new ObjectConverter(new Gson(), sourceClass);
        }
    }
}
