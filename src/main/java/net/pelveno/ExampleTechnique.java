/*
 * Defines the sample technique with id 9999, which puts three skills into slots 5, 6 and 20 and
 * reports domain id 99. Each call for the active domain is passed to ExampleDomainActiveLogic. The
 * x, y and z arguments are dropped there, because that logic reads its centre from the entity's
 * persistent data. The remaining overrides supply the category, the description and the display
 * item.
 */
package net.pelveno;

import net.ellazo.CustomTechnique;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.LevelAccessor;

public class ExampleTechnique extends CustomTechnique {

    public static final int DOMAIN_ID = 99;
    
    public ExampleTechnique() {
        super(9999, "Example Technique");
        
        // Register the skills in their slots
        registerSkill(5, new ExampleInfinitySkill());
        registerSkill(6, new ExampleBlastSkill());
        // Slot 20 holds the domain skill, whose effect drives executeDomainActive.
        registerSkill(20, new ExampleDomainSkill());
    }

    @Override
    public int getDomainId() {
        return DOMAIN_ID;
    }
    
    @Override
    public void executeDomainActive(LevelAccessor world, double x, double y, double z, Entity entity) {
        ExampleDomainActiveLogic.execute(world, entity);
    }

    @Override
    public String getCategory() {
        return "Custom";
    }

    @Override
    public Component getDescription() {
        return Component.m_237113_("A sample technique demonstrating separated skill procedures and Domain Active loops.");
    }

    @Override
    public ItemStack getDisplayStack() {
        return new ItemStack(Items.f_42616_);
    }
}
