/*
 * An event built in two steps: newBuilder fixes the type, code, reply JSON and success flag,
 * bundle adds keyed extras, and build hands them all to the private constructor. Fields are final
 * and have no setters.
 */
package com.telvedor.retrofitnet.actions;

import java.util.HashMap;
import java.util.Map;

/**
 * Event that ActionCreator posts on EventBus: the type, a code, the reply JSON, whether the
 * request worked, and any further values by key.
 */
public class Action {
    private final String type;
    private final int whatCode;
    private final String messageJson;
    private final boolean netSuccess;
    /**
     * This is the builder's own map, not a copy, so bundle calls made after build also show in
     * actions already built from that builder.
     */
    private final Map<String, Object> data;

    private Action(String type, int whatCode, String messageJson, boolean netSuccess, Map<String, Object> data) {
        this.type = type;
        this.whatCode = whatCode;
        this.messageJson = messageJson;
        this.netSuccess = netSuccess;
        this.data = data;
    }

    public static Builder newBuilder(String type, int whatCode, String messageJson, boolean netSuccess) {
        return new Builder(type, whatCode, messageJson, netSuccess);
    }

    public static class Builder {
        private final String type;
        private final int whatCode;
        private final String messageJson;
        private final boolean netSuccess;
        private final Map<String, Object> data = new HashMap<>();

        /**
         * Package-private, so code outside this package starts through newBuilder.
         */
        Builder(String type, int whatCode, String messageJson, boolean netSuccess) {
            this.type = type;
            this.whatCode = whatCode;
            this.messageJson = messageJson;
            this.netSuccess = netSuccess;
        }

        public Builder bundle(String key, Object value) {
            // A repeated key replaces the earlier value; HashMap also accepts null keys and
            // values.
            data.put(key, value);
            return this;
        }

        public Action build() {
            return new Action(type, whatCode, messageJson, netSuccess, data);
        }
    }
}
