// Stand-in for Brigadier's CommandDispatcher: walks the registered nodes word by word and runs the last one's command.
package com.mojang.brigadier;

import com.mojang.brigadier.builder.ArgumentBuilder;
import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.builder.RequiredArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import java.util.ArrayList;
import java.util.List;

public class CommandDispatcher<S> {
	private final List<ArgumentBuilder<S, ?>> roots = new ArrayList<>();

	/**
	 * Brigadier's register builds the node, merges it with an existing root of the same name and
	 * returns it; this stub returns nothing and keeps each registration as a separate root.
	 */
	public void register(LiteralArgumentBuilder<S> command) {
		roots.add(command);
	}

	public List<ArgumentBuilder<S, ?>> getRoots() {
		return roots;
	}

	public int execute(String input, S source) throws CommandSyntaxException {
		CommandContext<S> context = new CommandContext<>(source);
		List<ArgumentBuilder<S, ?>> nodes = roots;
		ArgumentBuilder<S, ?> node = null;
		int cursor = 0;
		for (String word : input.split(" ", -1)) {
			ArgumentBuilder<S, ?> next = null;
			CommandSyntaxException error = null;
			for (ArgumentBuilder<S, ?> child : nodes) {
				if (next != null || !child.getRequirement().test(source))
					continue;
				if (child instanceof LiteralArgumentBuilder<?> literal) {
					if (literal.getLiteral().equals(word))
						next = child;
				} else if (child instanceof RequiredArgumentBuilder<?, ?> argument) {
					try {
						context.arguments.put(argument.getName(), argument.getType().parse(word));
						next = child;
					} catch (CommandSyntaxException e) {
						error = e;
					}
				}
			}
			if (next == null)
				throw (error != null ? error : new CommandSyntaxException(node == null ? "Unknown command" : "Incorrect argument for command")).at(input, cursor);
			node = next;
			nodes = next.getArguments();
			cursor += word.length() + 1;
		}
		if (node.getCommand() == null)
			throw new CommandSyntaxException("Unknown command").at(input, input.length());
		return node.getCommand().run(context);
	}
}
