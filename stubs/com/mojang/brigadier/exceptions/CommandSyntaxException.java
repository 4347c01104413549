// Stand-in for Brigadier's CommandSyntaxException: a command that could not be parsed or resolved.
package com.mojang.brigadier.exceptions;

import com.mojang.brigadier.Message;

public class CommandSyntaxException extends Exception {
	public CommandSyntaxException(CommandExceptionType type, Message message) {
		super(message.getString());
	}
}
