// Stand-in for the host platform, which loads this module and is not available here.
package com.pb.spectrum.api.glossary.config.rule;

public enum RuleType {
    NONE,
    REGEX
}
