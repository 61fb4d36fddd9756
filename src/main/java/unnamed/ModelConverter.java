/*
 * Reflection-based copier. The builder fixes the source class. Then map creates the target through
 * its no-argument constructor and walks the source class chain, copying each instance field into
 * the same-named field found anywhere in the target's chain. Each value passes through convert,
 * which returns it as it is when the type already fits, parses text into number or boolean
 * wrappers, and otherwise gives null; a null then leaves the target field as constructed.
 * Reflection failures, such as a target with no no-argument constructor, come out as
 * IllegalArgumentException.
 */
package unnamed;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

/**
 * Maps one model onto another by field name: every non-static field of the source type whose name
 * the target type also declares is copied, converting numbers given as text to the target's
 * number type. Fields that don't match, or text that isn't a number, are left at the target's
 * default.
 */
public final class ModelConverter {

    /**
     * Class whose declared fields, and those of its superclasses, are read; fixed for the life of
     * the converter.
     */
    private final Class<?> sourceType;

    private ModelConverter(Class<?> sourceType) {
        this.sourceType = sourceType;
    }

    /**
     * source is read with the Field objects of sourceType, so it has to be an instance of that
     * type; otherwise Field.get throws an unchecked IllegalArgumentException that the catch below
     * does not wrap.
     */
    public <T> T map(Object source, Class<T> targetType) {
        try {
            T target = targetType.getDeclaredConstructor().newInstance();
            // Subclass fields are copied before superclass fields, so when both declare the same
            // name the superclass value is written last.
            for (Class<?> c = sourceType; c != null && c != Object.class; c = c.getSuperclass()) {
                for (Field from : c.getDeclaredFields()) {
                    // Static fields and compiler-made synthetic fields, such as an inner class's
                    // outer reference, are never copied.
                    if (Modifier.isStatic(from.getModifiers()) || from.isSynthetic()) continue;
                    Field to = findField(targetType, from.getName());
                    // Static or final target fields are never written, and neither are names the
                    // target lacks.
                    if (to == null || Modifier.isStatic(to.getModifiers()) || Modifier.isFinal(to.getModifiers())) continue;
                    from.setAccessible(true);
                    to.setAccessible(true);
                    // Example: a String "12" read for an int target field converts to Integer 12,
                    // which Field.set unboxes.
                    Object value = convert(from.get(source), to.getType());
                    // A null is written only when both fields have the same reference type. A
                    // failed conversion, such as "x1" into an int or Integer field, leaves the
                    // field at the value the constructor gave it.
                    if (value != null || !to.getType().isPrimitive()) {
                        if (value != null || from.getType() == to.getType()) to.set(target, value);
                    }
                }
            }
            return target;
        } catch (ReflectiveOperationException e) {
            // Wraps instantiation and access failures, keeping the cause.
            throw new IllegalArgumentException("cannot map " + sourceType.getName() + " to " + targetType.getName(), e);
        }
    }

    /**
     * Looks in the type, then in each superclass, for a declared field of that name at any
     * visibility. The nearest declaration wins, and null means there is none below Object.
     */
    private static Field findField(Class<?> type, String name) {
        for (Class<?> c = type; c != null && c != Object.class; c = c.getSuperclass()) {
            try {
                return c.getDeclaredField(name);
            } catch (NoSuchFieldException ignored) {
                // look in the superclass
            }
        }
        return null;
    }

    /**
     * Returns null for null input. Returns the value unchanged when it already is the boxed target
     * type. For long, int, double, float or boolean targets, it parses the trimmed toString(). A
     * String target gets the trimmed text, and any other target gets null. Example: Double 3.0
     * bound for an int gives text "3.0", parseInt throws, and the result is null.
     */
    private static Object convert(Object value, Class<?> type) {
        if (value == null) return null;
        Class<?> boxed = box(type);
        // A String copied into a String field is returned here untrimmed; only converted values
        // are trimmed.
        if (boxed.isInstance(value)) return value;
        String text = value.toString().trim();
        try {
            if (boxed == Long.class) return Long.parseLong(text);
            if (boxed == Integer.class) return Integer.parseInt(text);
            if (boxed == Double.class) return Double.parseDouble(text);
            if (boxed == Float.class) return Float.parseFloat(text);
            // This branch never fails: "1" or "true" in any case gives true, and every other text
            // gives false.
            if (boxed == Boolean.class) return "1".equals(text) || Boolean.parseBoolean(text);
        } catch (NumberFormatException e) {
            return null;
        }
        // Reached for String targets and for short, byte and char targets that no branch above
        // parsed; only the String target gets text, e.g. Integer 7 becomes "7".
        if (type == String.class) return text;
        return null;
    }

    /**
     * Maps a primitive to its wrapper so that isInstance can test boxed values; reference types
     * pass through as they are.
     */
    private static Class<?> box(Class<?> type) {
        if (!type.isPrimitive()) return type;
        if (type == long.class) return Long.class;
        if (type == int.class) return Integer.class;
        if (type == double.class) return Double.class;
        if (type == float.class) return Float.class;
        if (type == boolean.class) return Boolean.class;
        if (type == short.class) return Short.class;
        if (type == byte.class) return Byte.class;
        // A field type is never void, so after the seven checks above only char is left.
        return Character.class;
    }

    /**
     * Holds no settings; from() only fixes the source class of the converter it returns.
     */
    public static final class Builder {
        public Builder() {
        }

        public ModelConverter from(Class<?> sourceType) {
            return new ModelConverter(sourceType);
        }
    }
}
