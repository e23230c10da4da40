/*
 * Builds the technique-picker screen: a centred 419×246 panel textured from one image, with one
 * button per registered technique in a five-column grid and a bottom row of Random, Clear and Main
 * Menu buttons. The technique list is copied from the registry each time the widgets are built. A
 * button tells the server the choice by packet and then closes the screen. No selection state is
 * kept on the client.
 */
package net.garrobex.screen;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import net.ellazo.CustomTechnique;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.network.PacketHandler;
import net.network.server.OpenJJCMenuPacket;
import net.network.server.SelectTechniquePacket;
import net.registry.TechniqueRegistry;
import net.world.inventory.TechniqueSelectionMenu;

import org.jetbrains.annotations.NotNull;

public class TechniqueSelectionScreen extends AbstractContainerScreen<TechniqueSelectionMenu> {
    private static final ResourceLocation TEXTURE = new ResourceLocation("jujutsucraft", "textures/screens/select_technique.png");
    
    private List<CustomTechnique> techniques;
    private final Random random = new Random();

    public TechniqueSelectionScreen(TechniqueSelectionMenu menu, Inventory playerInventory, Component title) {
        super(menu, playerInventory, title);
        // The panel size equals the texture size passed to the background draw, so the image is
        // drawn at 1:1 scale.
        this.f_97726_ = 419;
        this.f_97727_ = 246;
    }

    @Override
    protected void m_7856_() {
        super.m_7856_();
        
        // Fetch the registered techniques
        this.techniques = new ArrayList<>(TechniqueRegistry.getAllTechniques());
        
        // Centres the panel. For example, a 854-wide screen gives (854 − 419) / 2 = 217 as the
        // left edge.
        int startX = (this.f_96543_ - this.f_97726_) / 2;
        int startY = (this.f_96544_ - this.f_97727_) / 2;
        
        int btnWidth = 77;
        int btnHeight = 20;
        // A spacing of 81 with 77-wide buttons leaves a 4-pixel gap. Five columns span 11 + 4·81 +
        // 77 = 412 of the 419-pixel panel.
        int spacingX = 81; 
        int spacingY = 24;
        int cols = 5;
        
        // Create dynamic grid for available techniques
        for (int i = 0; i < this.techniques.size(); i++) {
            CustomTechnique tech = this.techniques.get(i);
            // Fills the grid row by row. For example, i = 7 gives row 1 and column 2, so the
            // button sits at (startX + 173, startY + 49). Rows 0–7, the first 40 techniques, end
            // above the bottom row at offset 216.
            int row = i / cols;
            int col = i % cols;
            int x = startX + 11 + col * spacingX;
            int y = startY + 25 + row * spacingY;
            
            // The lambda captures this iteration's technique, so each button sends its own id and
            // then closes the screen.
            this.m_142416_(Button.m_253074_(Component.m_237113_(tech.getDisplayName()), b -> {
                PacketHandler.sendToServer(new SelectTechniquePacket(tech.getTechniqueId()));
                this.m_7379_();
            }).m_252987_(x, y, btnWidth, btnHeight).m_253136_());
        }
        
        // Bottom functional row (Random, Clear, Main Menu)
        int bottomY = startY + this.f_97727_ - 30;
        
        // Random
        this.m_142416_(Button.m_253074_(Component.m_237113_("Random"), b -> {
            // Picks a technique uniformly at random. An empty list falls back to id 0, which is
            // the same packet the Clear button sends.
            int randomId = 0;
            if (!techniques.isEmpty()) {
                randomId = techniques.get(random.nextInt(techniques.size())).getTechniqueId();
            }
            PacketHandler.sendToServer(new SelectTechniquePacket(randomId));
            this.m_7379_();
        }).m_252987_(startX + 11, bottomY, btnWidth, btnHeight).m_253136_());
        
        // Clear
        this.m_142416_(Button.m_253074_(Component.m_237113_("Clear"), b -> {
            PacketHandler.sendToServer(new SelectTechniquePacket(0));
            this.m_7379_();
        }).m_252987_(startX + 11 + spacingX, bottomY, btnWidth, btnHeight).m_253136_());

        // Main Menu
        this.m_142416_(Button.m_253074_(Component.m_237113_("Main Menu"), b -> {
            PacketHandler.sendToServer(new OpenJJCMenuPacket());
            // The width of 2·77 + 4 = 158 makes this button span columns 2 and 3 exactly.
            this.m_7379_();
        }).m_252987_(startX + 11 + (spacingX * 2), bottomY, btnWidth * 2 + (spacingX - btnWidth), btnHeight).m_253136_());
    }

    @Override
    public void m_88315_(@NotNull GuiGraphics graphics, int mouseX, int mouseY, float partialTick) {
        // The background is drawn first and tooltips last, so tooltips appear above the buttons
        // drawn by the parent.
        this.m_280273_(graphics);
        super.m_88315_(graphics, mouseX, mouseY, partialTick);
        this.m_280072_(graphics, mouseX, mouseY);
    }

    @Override
    protected void m_7286_(@NotNull GuiGraphics graphics, float partialTick, int mouseX, int mouseY) {
        // Resets the tint and turns on blending so the texture's alpha is honoured. Blending is
        // turned off again afterwards so later drawing is not affected.
        RenderSystem.setShaderColor(1.0F, 1.0F, 1.0F, 1.0F);
        RenderSystem.enableBlend();
        RenderSystem.defaultBlendFunc();
        int x = (this.f_96543_ - this.f_97726_) / 2;
        int y = (this.f_96544_ - this.f_97727_) / 2;
        graphics.m_280163_(TEXTURE, x, y, 0, 0, this.f_97726_, this.f_97727_, this.f_97726_, this.f_97727_);
        RenderSystem.disableBlend();
    }

    @Override
    protected void m_280003_(@NotNull GuiGraphics graphics, int mouseX, int mouseY) {
        // The title is drawn 11 pixels in from the panel's top-left corner, with no shadow.
        graphics.m_280614_(this.f_96547_, Component.m_237113_("Custom Techniques Library"), 11, 11, -12829636, false);
    }
}
