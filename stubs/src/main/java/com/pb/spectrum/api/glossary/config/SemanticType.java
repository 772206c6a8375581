// Stand-in for the host platform, which loads this module and is not available here.
package com.pb.spectrum.api.glossary.config;

public class SemanticType {
    private final String name;

    public SemanticType(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
