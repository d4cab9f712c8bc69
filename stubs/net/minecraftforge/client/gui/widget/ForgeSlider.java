// Stand-in for Forge's ForgeSlider: a value between a minimum and a maximum, snapped to its step, set by dragging.
package net.minecraftforge.client.gui.widget;

import net.minecraft.client.gui.components.AbstractWidget;
import net.minecraft.network.chat.Component;

public class ForgeSlider extends AbstractWidget {
	public final Component prefix, suffix;
	public final double minValue, maxValue, stepSize;
	protected double value;

	public ForgeSlider(int x, int y, int width, int height, Component prefix, Component suffix, double minValue, double maxValue, double currentValue, double stepSize, int precision, boolean drawString) {
		super(x, y, width, height, prefix);
		this.prefix = prefix;
		this.suffix = suffix;
		this.minValue = minValue;
		this.maxValue = maxValue;
		this.stepSize = stepSize;
		// The start value is not snapped to the step here, unlike Forge, which snaps it.
		this.value = (currentValue - minValue) / (maxValue - minValue);
	}

	public double getValue() {
		return value * (maxValue - minValue) + minValue;
	}

	/**
	 * As AbstractSliderButton's: takes the position between 0 and 1.
	 */
	private void m_93611_(double position) {
		double old = value;
		value = Math.max(0, Math.min(1, position));
		if (old != value)
			m_5697_();
	}

	/**
	 * Forge's: sets the value itself, snapped to the step, without applying it.
	 */
	public void setValue(double target) {
		value = position(target);
	}

	private double position(double target) {
		double snapped = Math.max(minValue, Math.min(maxValue, minValue + stepSize * Math.round((target - minValue) / stepSize)));
		return (snapped - minValue) / (maxValue - minValue);
	}

	@Override
	public boolean m_7979_(double mouseX, double mouseY, int button, double dragX, double dragY) {
		m_93611_(position(minValue + (mouseX - (x + 4)) / (width - 8) * (maxValue - minValue)));
		return true;
	}

	protected void m_5697_() {
	}
}
