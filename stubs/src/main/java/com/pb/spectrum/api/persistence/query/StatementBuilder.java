// Stand-in for the host platform, which loads this module and is not available here.
package com.pb.spectrum.api.persistence.query;

public class StatementBuilder {
    public Select select(Class<?> type) {
        return new Select(type);
    }
}
