// Stand-in for com.amplitude.api.Identify (com.amplitude:android-sdk, not served): a batch of
// user-property operations, "$set" overwriting a value and "$setOnce" keeping the first one.
package com.amplitude.api;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class Identify {

    public static final String OP_SET = "$set";
    public static final String OP_SET_ONCE = "$setOnce";

    /** One user-property operation, in the order it was added. */
    public static final class Operation {
        public final String op;
        public final String key;
        public final String value;

        Operation(String op, String key, String value) {
            this.op = op;
            this.key = key;
            this.value = value;
        }
    }

    private final List<Operation> operations = new ArrayList<>();

    /**
     * The library ignores a later operation on a property already used in the same Identify, but
     * this stub records every one.
     */
    public Identify set(String property, String value) {
        operations.add(new Operation(OP_SET, property, value));
        return this;
    }

    public Identify setOnce(String property, String value) {
        operations.add(new Operation(OP_SET_ONCE, property, value));
        return this;
    }

    public List<Operation> getOperations() {
        return Collections.unmodifiableList(operations);
    }
}
