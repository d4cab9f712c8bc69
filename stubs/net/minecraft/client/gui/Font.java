// Stand-in for Minecraft's Font: the host measures and draws no text.
package net.minecraft.client.gui;

public class Font {
}
