// Stand-in for Brigadier's CommandDispatcher: walks literal and argument nodes and runs the command reached.
package com.mojang.brigadier;

import com.mojang.brigadier.builder.ArgumentBuilder;
import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.builder.RequiredArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.mojang.brigadier.exceptions.SimpleCommandExceptionType;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CommandDispatcher<S> {
	private static final SimpleCommandExceptionType UNKNOWN = new SimpleCommandExceptionType(() -> "Unknown or incomplete command, see below for error");
	private final List<ArgumentBuilder<S, ?>> roots = new ArrayList<>();

	public void register(LiteralArgumentBuilder<S> command) {
		roots.add(command);
	}

	public int execute(String input, S source) throws CommandSyntaxException {
		StringReader reader = new StringReader(input);
		Map<String, Object> arguments = new HashMap<>();
		ArgumentBuilder<S, ?> node = null;
		List<ArgumentBuilder<S, ?>> children = roots;
		while (reader.canRead()) {
			if (node != null)
				reader.skip();
			int start = reader.getCursor();
			ArgumentBuilder<S, ?> next = null;
			for (ArgumentBuilder<S, ?> child : children) {
				reader.setCursor(start);
				if (child instanceof LiteralArgumentBuilder<?> literal && reader.readUnquotedString().equals(literal.getLiteral())) {
					next = child;
				} else if (child instanceof RequiredArgumentBuilder<?, ?> argument) {
					// Brigadier tries the next child when an argument fails to parse, but here the
					// parse error is thrown at once.
					arguments.put(argument.getName(), argument.getType().parse(reader));
					next = child;
				}
				if (next != null)
					break;
			}
			if (next == null)
				throw UNKNOWN.create();
			node = next;
			children = node.getArguments();
		}
		if (node == null || node.getCommand() == null)
			throw UNKNOWN.create();
		return node.getCommand().run(new CommandContext<>(source, input, arguments));
	}
}
