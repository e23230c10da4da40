// Stand-in for Minecraft's Screen: its size and its widgets, rebuilt by init.
package net.minecraft.client.gui.screens;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;

public class Screen {
    private final List<Button> children = new ArrayList<>();
    protected Minecraft f_96541_;
    protected final Font f_96547_ = new Font();
    public int f_96543_;
    public int f_96544_;

    public void m_6575_(Minecraft minecraft, int width, int height) {
        this.f_96541_ = minecraft;
        this.f_96543_ = width;
        this.f_96544_ = height;
        children.clear();
        m_7856_();
    }

    protected void m_7856_() {
    }

    protected Button m_142416_(Button widget) {
        children.add(widget);
        return widget;
    }

    public List<Button> m_6702_() {
        return children;
    }

    public void m_7379_() {
        f_96541_.m_91152_(null);
    }

    public void m_280273_(GuiGraphics graphics) {
    }

    /**
     * Draws no widgets, unlike vanilla's render, which draws each renderable that was added.
     */
    public void m_88315_(GuiGraphics graphics, int mouseX, int mouseY, float partialTick) {
    }
}
