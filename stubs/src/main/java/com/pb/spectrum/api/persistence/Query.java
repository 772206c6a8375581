// Stand-in for the host platform, which loads this module and is not available here.
package com.pb.spectrum.api.persistence;

public interface Query<T> {
    ResultSet<T> execute();
}
