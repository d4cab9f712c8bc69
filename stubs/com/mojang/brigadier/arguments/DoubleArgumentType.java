// Stand-in for Brigadier's DoubleArgumentType: a double with a minimum.
package com.mojang.brigadier.arguments;

import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

public class DoubleArgumentType implements ArgumentType<Double> {
	private final double minimum;

	private DoubleArgumentType(double minimum) {
		this.minimum = minimum;
	}

	public static DoubleArgumentType doubleArg(double min) {
		return new DoubleArgumentType(min);
	}

	public static double getDouble(CommandContext<?> context, String name) {
		return context.getArgument(name, Double.class);
	}

	@Override
	public Double parse(String word) throws CommandSyntaxException {
		double result;
		try {
			result = Double.parseDouble(word);
		} catch (NumberFormatException e) {
			throw new CommandSyntaxException(word.isEmpty() ? "Expected double" : "Invalid double '" + word + "'");
		}
		// Brigadier also checks a maximum here; this stub checks only the minimum.
		if (result < minimum)
			throw new CommandSyntaxException("Double must not be less than " + minimum + ", found " + result);
		return result;
	}
}
