// Stand-in for Minecraft's Attributes: armour and armour toughness.
package net.minecraft.world.entity.ai.attributes;

public class Attributes {
    public static final Attribute f_22284_ = new Attribute();
    public static final Attribute f_22285_ = new Attribute();
}
