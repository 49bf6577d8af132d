package org.bukkit;

import java.util.ArrayList;
import java.util.List;

// Stands in for the server's Bukkit API: a world that holds entities.
public class World {
    private final List<Object> entities = new ArrayList<>();

    public void addEntity(Object entity) {
        entities.add(entity);
    }

    public <T> List<T> getEntitiesByClass(Class<T> type) {
        return entities.stream().filter(type::isInstance).map(type::cast).toList();
    }
}
