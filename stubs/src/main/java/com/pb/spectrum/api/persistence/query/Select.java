// Stand-in for the host platform, which loads this module and is not available here.
package com.pb.spectrum.api.persistence.query;

/**
 * Selects every stored entity of one type.
 */
public class Select {
    private final Class<?> type;

    public Select(Class<?> type) {
        this.type = type;
    }

    public Class<?> getType() {
        return type;
    }
}
