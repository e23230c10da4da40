/*
 * A static map from technique id to technique, shared by everything that registers or looks up
 * techniques. LinkedHashMap keeps insertion order, so getAllTechniques lists techniques in the
 * order they were first added.
 */
package net.registry;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

import net.ellazo.CustomTechnique;

/**
 * Registered techniques by id, kept in registration order for the selection screen's grid.
 */
public class TechniqueRegistry {
    private static final Map<Integer, CustomTechnique> TECHNIQUES = new LinkedHashMap<>();

    public static void addTechnique(CustomTechnique technique) {
        // Putting an id that already exists replaces the technique but keeps that id's original
        // place in the order.
        TECHNIQUES.put(technique.getTechniqueId(), technique);
    }

    public static CustomTechnique getTechnique(int techniqueId) {
        return TECHNIQUES.get(techniqueId);
    }

    public static boolean hasTechnique(int techniqueId) {
        return TECHNIQUES.containsKey(techniqueId);
    }

    public static Collection<CustomTechnique> getAllTechniques() {
        // Returns the map's live view, not a copy.
        return TECHNIQUES.values();
    }
}
