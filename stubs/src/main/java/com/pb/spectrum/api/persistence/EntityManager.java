// Stand-in for the host platform, which loads this module and is not available here.
package com.pb.spectrum.api.persistence;

import com.pb.spectrum.api.persistence.query.Select;
import com.pb.spectrum.api.persistence.query.StatementBuilder;

import java.beans.IntrospectionException;
import java.beans.PropertyDescriptor;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Keeps entities in memory by type and by the value of one bean property, their key.
 */
public class EntityManager {
    private final String keyProperty;
    private final Map<Class<?>, Map<Object, Object>> entities = new ConcurrentHashMap<>();

    public EntityManager(String keyProperty) {
        this.keyProperty = keyProperty;
    }

    private Map<Object, Object> entitiesOf(Class<?> type) {
        return entities.computeIfAbsent(type, t -> new ConcurrentHashMap<>());
    }

    public void persist(Object entity) {
        Object key;
        try {
            key = new PropertyDescriptor(keyProperty, entity.getClass()).getReadMethod().invoke(entity);
        } catch (ReflectiveOperationException | IntrospectionException e) {
            throw new IllegalArgumentException("No key property " + keyProperty, e);
        }
        if (entitiesOf(entity.getClass()).putIfAbsent(key, entity) != null) {
            throw new IllegalStateException("An entity is already stored under the key " + key);
        }
    }

    public Object find(Class<?> type, Object key) {
        return entitiesOf(type).get(key);
    }

    public void remove(Class<?> type, Object key) {
        entitiesOf(type).remove(key);
    }

    public StatementBuilder createStatementBuilder() {
        return new StatementBuilder();
    }

    @SuppressWarnings("unchecked")
    public <T> Query<T> createQuery(Select select) {
        return () -> {
            List<T> rows = new ArrayList<>((Collection<T>) entitiesOf(select.getType()).values());
            return () -> rows;
        };
    }
}
