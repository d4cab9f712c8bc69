// Stand-in for Brigadier's CommandSyntaxException: a message with the place in the input where it arose.
package com.mojang.brigadier.exceptions;

public class CommandSyntaxException extends Exception {
	private String input;
	private int cursor;

	public CommandSyntaxException(String message) {
		super(message);
	}

	public CommandSyntaxException at(String input, int cursor) {
		this.input = input;
		this.cursor = Math.min(cursor, input.length());
		return this;
	}

	@Override
	public String getMessage() {
		if (input == null)
			return super.getMessage();
		return super.getMessage() + " at position " + cursor + ": " + (cursor > 10 ? "..." : "") + input.substring(Math.max(0, cursor - 10), cursor) + "<--[HERE]";
	}
}
