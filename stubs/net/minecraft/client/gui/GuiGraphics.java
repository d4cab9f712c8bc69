// Stand-in for Minecraft's GuiGraphics: records what a screen draws so the host can print it.
package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.List;

import host.Host;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;

public class GuiGraphics {
	public final List<String> drawn = new ArrayList<>();

	public void m_280163_(ResourceLocation texture, int x, int y, float u, float v, int width, int height, int textureWidth, int textureHeight) {
		drawn.add("texture " + texture + " " + width + "x" + height + (Host.resourceExists(texture) ? " (found)" : " (missing)"));
	}

	/**
	 * Returns the start x; Minecraft returns the x after the text.
	 */
	public int m_280614_(Font font, Component text, int x, int y, int color, boolean dropShadow) {
		drawn.add("label \"" + Host.text(text) + "\" at " + x + "," + y);
		return x;
	}
}
