// Stand-in for the host platform, which loads this module and is not available here.
package com.pb.spectrum.api.persistence;

import java.util.List;

public interface ResultSet<T> {
    List<T> asList();
}
