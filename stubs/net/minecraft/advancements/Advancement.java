// Stand-in for Minecraft's Advancement: an id and its named criteria.
package net.minecraft.advancements;

import java.util.List;

import net.minecraft.resources.ResourceLocation;

public class Advancement {
    public final ResourceLocation id;
    public final List<String> criteria;

    public Advancement(ResourceLocation id, String... criteria) {
        this.id = id;
        this.criteria = List.of(criteria);
    }
}
